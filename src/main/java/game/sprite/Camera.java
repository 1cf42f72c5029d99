package game.sprite;

/**
 * The view onto the map: its top-left (x, y) in map pixels and its size (the screen's). When
 * the display is mirrored, art is drawn reflected across the map's width.
 */
public final class Camera {

    public int x;
    public int y;
    public int width = 240;
    public int height = 320;
    public boolean mirrored;
    /** Vertical shake offset added by shaking effects (0 at rest); bubbles subtract it. */
    public int scroll;

    /** Centres on (px, py) and keeps the view inside the map. */
    public void follow(int px, int py, TileMap map) {
        x = px - width / 2;
        y = py - height * 2 / 3;
        if (map != null) {
            int maxX = map.pixelWidth() - width;
            int maxY = map.pixelHeight() - height;
            x = x > maxX ? maxX : x;
            y = y > maxY ? maxY : y;
        }
        x = x < 0 ? 0 : x;
        y = y < 0 ? 0 : y;
    }
}
