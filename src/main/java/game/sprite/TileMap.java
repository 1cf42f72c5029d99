package game.sprite;

import c.render.Painter;

/**
 * The tile map of the current map: cols x rows cells of 24 px. Each cell has a tile id (0 empty,
 * it picks the colour/art) and flag bits: 2 ground (a unit stands on its top), 4 wall on the
 * left, 8 wall on the right. A cell with tile id 1 is ground, 2 is wall (ground and both walls).
 */
public final class TileMap {

    public static final int SIZE = 24;
    public static final int GROUND = 2;
    public static final int WALL_LEFT = 4;
    public static final int WALL_RIGHT = 8;

    public final int cols;
    public final int rows;
    public final byte[] tiles;
    public final byte[] flags;

    public TileMap(int cols, int rows) {
        this.cols = cols;
        this.rows = rows;
        this.tiles = new byte[cols * rows];
        this.flags = new byte[cols * rows];
    }

    /** Sets a cell's tile; its flags follow from the id (1 ground, 2 or more wall). */
    public void set(int col, int row, int tile) {
        if (col < 0 || row < 0 || col >= cols || row >= rows) {
            return;
        }
        tiles[row * cols + col] = (byte) tile;
        flags[row * cols + col] = (byte) (tile == 0 ? 0 : (tile == 1 ? GROUND : GROUND | WALL_LEFT | WALL_RIGHT));
    }

    /** The tile id of a cell; 0 outside the map. */
    public int tileAt(int col, int row) {
        if (col < 0 || row < 0 || col >= cols || row >= rows) {
            return 0;
        }
        return tiles[row * cols + col];
    }

    public int flagsAt(int col, int row) {
        if (col < 0 || row < 0 || col >= cols || row >= rows) {
            return 0;
        }
        return flags[row * cols + col];
    }

    /** True when the cell under pixel (x, y) has any of the flag bits in mask. */
    public boolean isSolid(int x, int y, int mask) {
        if (x < 0 || y < 0) {
            return false;
        }
        return (flagsAt(x / SIZE, y / SIZE) & mask) != 0;
    }

    /** A wall at pixel (x, y): walking units stop there. */
    public boolean isBlocked(int x, int y) {
        return isSolid(x, y, WALL_LEFT | WALL_RIGHT);
    }

    /** Pixel width and height of the map. */
    public int pixelWidth() {
        return cols * SIZE;
    }

    public int pixelHeight() {
        return rows * SIZE;
    }

    /** The top of the ground at or below pixel y in column of x (y itself if none). */
    public int groundBelow(int x, int y) {
        for (int row = y / SIZE; row < rows; row++) {
            if (row >= 0 && (flagsAt(x / SIZE, row) & GROUND) != 0) {
                return row * SIZE;
            }
        }
        return y;
    }

    /** Paints the cells the camera sees, in map coordinates (the screen translates). */
    public void paint(Painter painter, Camera camera) {
        int c0 = camera.x / SIZE;
        int r0 = camera.y / SIZE;
        int c1 = (camera.x + camera.width) / SIZE;
        int r1 = (camera.y + camera.height) / SIZE;
        for (int row = r0 < 0 ? 0 : r0; row <= r1 && row < rows; row++) {
            for (int col = c0 < 0 ? 0 : c0; col <= c1 && col < cols; col++) {
                int tile = tileAt(col, row);
                if (tile != 0) {
                    int color = tile == 1 ? 0x7A5230 : 0x555566;
                    painter.fillRect3(col * SIZE, row * SIZE, SIZE, SIZE, color);
                    painter.fillRect3(col * SIZE, row * SIZE, SIZE, 3, tile == 1 ? 0x3FA040 : 0x777788);
                }
            }
        }
    }
}
