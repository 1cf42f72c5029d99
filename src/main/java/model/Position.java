package model;

/** Bridge of app.core.Accessors: the local player walks to a map point (game.sprite.MapWorld.player). */
public final class Position {

    public static void update(int x, int y) {
        game.sprite.MapWorld.player.walkTo(x, y);
    }
}
