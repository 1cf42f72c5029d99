package app.ui.model;

/** Calls that game.data.ClanModeFlags, main.ChatHelper make; where no code stands behind one, it does nothing or answers the neutral value. */
public abstract class ItemPanel {

    public static void writeEntry(int a0, app.ui.model.Item2 a1, int a2) {
    }

    public abstract void setCount(int a0);

    /** Queues a notice on THE notice bubble (game.sprite.MapWorld.notice); kind = its time in seconds, 0 = reading time. */
    public static void drawText(String text, int kind) {
        game.sprite.MapWorld.notice.appendMessage(text, kind);
    }
}
