/*
 * Keeps six shared static values with no per-instance state; clears() puts every field back to
 * zero or false.
 */
package game.sprite;

import game.Static;

public final class CapsuleDetail {
  static {
    // Runs once at class load: registers the class with Static, then calls the empty cinitclone
    // hook.
    Static.regClass(1);
    cinitclone();
  }

  public static void cinitclone() {}

  /* Statik değişkenler temizleniyor */ public static void clears() {    count = 0;    labels = 0;    dataPath = 0L;    bandEdges = false;    width = 0;    height = 0;  }
public static long dataPath;
  public static int height;
  public static int width;
  public static int count ;
  public static int labels;

  public static boolean bandEdges ;
}
