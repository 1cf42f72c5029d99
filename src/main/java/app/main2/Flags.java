package app.main2;

/** Gate of the homing bolt's (app.sprite.Dialog) accessors. */
public final class Flags {

    public static int value() {
        return main.IntGate.getKey();
    }


    /** Gate of the homing missile's rendition (app.sprite.Sprite). */
    public static int mode() {
        return main.IntGate.getKey();
    }

    /** Gate of the server-image cache (app.sprite.ImageStore). */
    public static int getLevel() {
        return main.IntGate.getKey();
    }
}
