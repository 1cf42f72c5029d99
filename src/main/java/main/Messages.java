package main;

/** The message call of main.ByteStreamGate: it reaches the notice bubble. */
public final class Messages {

    /** Shows the text to the player: THE notice bubble, for its reading time. */
    public static void show(String a0) {
        game.sprite.MapWorld.notice.appendMessage(a0, 0);
    }
}
