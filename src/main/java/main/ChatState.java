package main;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ChatState {

    public static final model.Looping cursorA = null;


    /** Queues the message on THE notice bubble (game.sprite.MapWorld.notice); kind = its time in seconds, 0 = reading time. */
    public static void sendChatMessage(String a0, int a1) {
        game.sprite.MapWorld.notice.appendMessage(a0, a1);
    }
}
