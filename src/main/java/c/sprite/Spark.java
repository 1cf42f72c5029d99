package c.sprite;

/**
 * A spark of a firework burst (SpriteTicker): it flies from its burst's spot (x, y) along its
 * angle at its speed, falling by its gravity, one step each tickInterval ms, with two trail dots.
 */
public final class Spark {

    public int x;
    public int y;
    public int offsetX;
    public int offsetY;
    public int startOffsetX;
    public int startOffsetY;
    public int angle;
    public int speed;
    public float gravity;
    public int ticks;
    public long lastTickTime;
    public long tickInterval;
    public boolean moving;
    public int size;
    public int[] trailX = new int[3];
    public int[] trailY = new int[3];

    public Spark(int x, int y, int angle, int speed) {
        this.x = x;
        this.y = y;
        this.angle = angle;
        this.speed = speed;
        this.gravity = 1.0F;
        this.tickInterval = 60L;
        this.moving = true;
        this.size = 2;
    }
}
