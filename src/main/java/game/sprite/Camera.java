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
    /**
     * Vertical shake offset (0 at rest): the units are drawn shifted by it, bubbles subtract it.
     * While the shake (app.sprite.Shake.time, ticks left) runs, it swings 4 px up and down.
     */
    public int scroll;

    /** Centres on (px, py) and keeps the view inside the map; one tick of the shake. */
    public void follow(int px, int py, TileMap map) {
        scroll = app.sprite.Shake.time > 0 ? (--app.sprite.Shake.time % 2 == 0 ? 4 : -4) : 0;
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
