/*
 * Keeps seven static three-slot tables. The static initializer registers the class and then calls
 * cinitclone to allocate them, and clears sets every field to null, so any use after clears needs
 * cinitclone to run again.
 */
package app.sprite;

import c.Static;

public final class IntTables {
    public static int[] weights;
    public static int[] scores;
    public static int[] lengths;
    public static int[] offsets;
    public static int[][] tiles;
    public static int[][] grid;
    public static BoundedVector[] entries;

    static {
        Static.regClass(42);
        cinitclone();
    }

    public static void cinitclone() {
        weights = new int[3];
        scores = new int[3];
        lengths = new int[3];
        offsets = new int[3];
        // Only the outer arrays are allocated here, so each inner slot of tiles and grid starts as
        // null.
        tiles = new int[3][];
        grid = new int[3][];
        entries = new BoundedVector[3];
    }

    public static void clears() {
        weights = null;
        scores = null;
        lengths = null;
        offsets = null;
        tiles = null;
        grid = null;
        entries = null;
    }
}
