/*
 * Holds a grid's origin, cell size, spacing, row and column counts and a visibility flag, and a
 * new grid starts hidden.
 */
package app.sprite;

public final class LayoutGrid {
    public int left;
    public int top;
    public int cellWidth;
    public int cellHeight;
    public int spacing;
    public int rows;
    public int columns;
    public boolean visible = false;

    /**
     * Sets every field except columns, which keeps its previous value and starts at zero.
     */
    public final void setBounds(int left, int top, int cellWidth, int cellHeight,
                                int spacing, int rows, boolean visible) {
        this.left = left;
        this.top = top;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.spacing = spacing;
        this.rows = rows;
        this.visible = visible;
    }
}
