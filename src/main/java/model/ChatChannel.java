package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ChatChannel {

    public final model.Brush brush = null;

    public static model.Card getCard(int a0) {
        return null;
    }

    public final boolean enabled = false;
}
