package app.ui.model;

/** A type that game.data.Accessors takes; no class of the first commit implements it yet. */
public interface Raster {

    void write(int a0, int[] a1, int a2, int a3);
}
