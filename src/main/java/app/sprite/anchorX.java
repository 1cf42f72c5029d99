/*
 * Holds six static fields with no behavior of their own; loading the class registers it with
 * Static, and clears() returns every field to zero or false.
 */
package app.sprite;

import app.Static;

public final class anchorX {

    public static int askOverwrite;
    public static int askSwap;
    public static long contextTarget;
    public static boolean shared;
    public static int originY;
    public static int sync;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {
        askOverwrite = 0;
        askSwap = 0;
        contextTarget = 0L;
        shared = false;
        originY = 0;
        sync = 0;
    }
}
