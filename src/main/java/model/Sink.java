package model;

/** The text sink game.data.ClanScreenData calls: THE notice bubble. */
public final class Sink {

    /** Shows the text on THE notice bubble (game.sprite.MapWorld.notice) for its reading time. */
    public static void forwardToSink(String a0) {
        game.sprite.MapWorld.notice.appendMessage(a0, 0);
    }
}
