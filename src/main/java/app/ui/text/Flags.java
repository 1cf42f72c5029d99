package app.ui.text;

/** The banner's (app.sprite.ListItem) shown state and a gate. */
public final class Flags {

    /** True while a banner is pending (set by setPending, cleared when its countdown ends). */
    public static boolean isEnabled() {
        return app.sprite.ListItem.hasPending;
    }

    public static int isActive2() {
        return main.LevelGate.getLevel();
    }
}
