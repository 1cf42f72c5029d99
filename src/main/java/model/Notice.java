package model;

/** Bridge of app.core.Accessors: a notice on THE notice bubble (game.sprite.MapWorld.notice), shown for its reading time. */
public final class Notice {

    public static void show(String text) {
        game.sprite.MapWorld.notice.appendMessage(text, 0);
    }
}
