package main;

/** What main.ChatHelper reads here: the first commit holds no code that fills it, so its values are the neutral ones (null, 0, false). */
public final class ChatState {

    public static final model.Looping cursorA = null;

    public static final boolean ready = false;

    public static void sendChatMessage(String a0, int a1) {
    }
}
