package game.sprite;

/** JDK wrapper: the length of (dx, dy), whole pixels. */
final class Geometry {

    static int distance(int dx, int dy) {
        return (int) Math.sqrt((double) dx * dx + (double) dy * dy);
    }
}
