package app.sprite;

/** A point of a shot's trail: where the shot was, and how many ticks ago. */
public final class TrailPoint {

    public int x;
    public int y;
    public int age;

    public TrailPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
