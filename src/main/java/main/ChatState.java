package main;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ChatState {

    public static final model.Looping cursorA = null;

    public static final boolean ready = false;

    public static void sendChatMessage(String a0, int a1) {
    }
}
