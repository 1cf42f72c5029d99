/*
 * Plain mutable holder of grid origin and size, counters, flags and an Item2 reference; callers
 * read and write its public fields directly.
 */
package app.sprite;

import game.sprite.Item2;

public final class CellSlot {

    public int  originX;
    public int  originY;
    /**
     * lastX and lastY start at -999 rather than 0.
     */
    public int  lastX = -999;
    public int  lastY = -999;
    public int  gridCols;
    public int  gridRows;
    public int  active;
    public int  index;
    public int  count;
    public boolean dirty = true;
    public boolean paused = false;
    public boolean menu = false;
    public Item2 itemRef;
}
