package app.ui.model;

/** A type that game.data.Accessors takes; no class implements it. */
public interface Raster {

    void write(int a0, int[] a1, int a2, int a3);
}
