package app.main;

/** Gate of the touch list's (app.sprite.ClanSlot) box origin (positive: used). */
public final class SessionState {

    public static int current() {
        return main.IntGate.getKey();
    }
}
