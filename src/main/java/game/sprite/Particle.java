package game.sprite;

/**
 * A particle, spark or piece of an effect (ItemFlagHolder): its spot (x, y) and, for a line
 * spark, its other end (width, height = x2, y2, in thousandths), its step (dx, dy), its age in
 * ticks, its frame strip and overlay, and for a homing piece its goal and state.
 */
public final class Particle {

    public int x;
    public int y;
    /** A line spark's second end (x2, y2). */
    public int width;
    public int height;
    /** The step a tick (a spark's velocity, a homing piece's step). */
    public int dx;
    public int dy;
    /** Ticks run, and the ticks it waits before it starts. */
    public int ticks;
    public int delay;
    public int age;
    public SpriteFrame sprite;
    /** The strip it plays once it has arrived (the impact). */
    public SpriteFrame overlay;
    /** Its frame (or direction band). */
    public int frame;
    public int targetX;
    public int targetY;
    public int speed;
    public int slope;
    public boolean arrived;
    public boolean fading;
    public boolean hidden;
    public boolean released;
    public boolean expired;
    /** A spark drawn two pixels wide. */
    public boolean doubled;
    /** Frame group and transform by direction band. */
    public byte[] frameOffsets;
    public byte[] transforms;
}
