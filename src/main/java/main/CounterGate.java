package main;

/** Shared one-line bridges that several files call under this name. */
public final class CounterGate {

    public static String getLabel(int value) {
        return String.valueOf(value);
    }

    /** JDK wrapper: the length that leads a bundled image resource. */
    public static int readSize(java.io.DataInputStream in) throws java.io.IOException {
        return app.main2.Input.readLength(in);
    }

    // The banner rendition's (app.ui.model.TimerSource) calls.

    public static app.util2.TextFont getPendingTag() {
        return app.util2.TextFont.PLAIN;
    }

    /** The banner's countdown ended: it is no longer drawn. */
    public static void stop() {
        app.ui.model.TimerSource.hasPending = false;
    }

    public static int count() {
        return LevelGate.getLevel();
    }

    public static int getCount() {
        return IntGate.getKey();
    }

    public static int getGroup() {
        return LevelGate.getLevel();
    }

    public static int getGroupName() {
        return LevelGate.getLevel();
    }

    public static int getLevel() {
        return IntGate.getKey();
    }

    public static int getRank() {
        return LevelGate.getLevel();
    }

    public static int getRankLabel() {
        return LevelGate.getLevel();
    }

    public static int getRecordCount() {
        return LevelGate.getLevel();
    }

    public static int refresh() {
        return LevelGate.getLevel();
    }

    // The accessor bridges' (main.ChatHelper) reads: nothing holds this counter.

    public static final int enabledValue = 0;

    public static void resetState() {
    }

    // The bonus entry's (app.ui.model.BonusHolder, class 30) clock.

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    // The decoder that the name table (app.ui.model.LookupTable, class 76) and the bonus entry call.

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    // The joystick rendition's (main.Sprite) calls.

    /** The screen's width. */
    public static int getScreenWidth() {
        return app.main.GameScreen.instance.scaledWidth();
    }

    /** Gate of the distance and the press (zero or below: used). */
    public static int getPhase() {
        return LevelGate.getLevel();
    }

    /** True while the pointer is down. */
    public static boolean isActive() {
        return app.main.GameScreen.pointerDown;
    }

    /** The player's control state. */
    public static int getState(Object control) {
        return ((game.sprite.Control) control).state;
    }

    /** The key slots pressed (raised on a press; the taker clears them). */
    public static boolean[] getFlags() {
        return app.main.GameScreen.keyPressed;
    }

    /** Gate of game.data.app.ui.model.ClanModeFlags. */
    public static int readBonusFlag() {
        return LevelGate.getLevel();
    }

    /** Gate of the auto-play task handle's attack step (model.TimerTask; zero or below: it runs). */
    public static int getValue() {
        return LevelGate.getLevel();
    }
}
