package app.values;

/** The supervisor's (app.layout.ChatState) controller, thread start, skill restore, decoder and gate. */
public final class Accessors {

    /** Gate of the supervisor's table (zero or below: the table is used). */
    public static int getBaseValue() {
        return main.LevelGate.getLevel();
    }

    /** THE auto-hunt controller. */
    public static app.access.ChatState getInstance() {
        return app.access.ChatState.getInstance();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static void runThread(Thread thread) {
        thread.start();
    }

    /** The player's skill in use becomes the one at the index. */
    public static void select(c.sprite.Layer[] skills, int index) {
        c.sprite.Layer.current = skills[index];
    }
}
