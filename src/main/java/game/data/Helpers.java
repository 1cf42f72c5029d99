package game.data;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Helpers {

    public static final int getRecordValue = 0;

    public static app.ui.model.ChatMessage getChatMessage() {
        return null;
    }
}
