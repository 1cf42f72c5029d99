package app.sprite;

/** A point on the map in pixels: the spot a unit walks to (Item2.position). */
public final class Position {

    public int x;
    public int y;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
