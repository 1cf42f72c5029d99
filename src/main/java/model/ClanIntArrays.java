/*
 * Holds seven static three-slot arrays: the static block registers the class and calls cinitclone
 * to allocate them, and clears sets every one to null, so any index access throws
 * NullPointerException until cinitclone runs again.
 */
package model;

import unnamed.Static;

public final class ClanIntArrays
{
  public static int[] roster;
  public static int[] scores;
  public static int[] sizes;
  public static int[] ranks;
  public static int[][] grid;
  public static int[][] tileGrid;
  public static app.sprite.BoundedVector[] widgets;

  static
  {
    Static.regClass(42);

    cinitclone();
  }

  public static void cinitclone()
  {
    roster = new int[3];
    scores = new int[3];
    sizes = new int[3];
    ranks = new int[3];
    // Only the outer arrays are allocated here; all three rows of grid and tileGrid stay null
    // until assigned.
    grid = new int[3][];
    tileGrid = new int[3][];
    widgets = new app.sprite.BoundedVector[3];
  }

  public static void clears()
  {
    roster = null;
    scores = null;
    sizes = null;
    ranks = null;
    grid = null;
    tileGrid = null;
    widgets = null;
  }
}
