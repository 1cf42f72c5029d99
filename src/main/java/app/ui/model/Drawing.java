package app.ui.model;

/** What game.data.Accessors calls here: the sprite manager's draw. */
public final class Drawing {

    /** The sprite manager's draw (class 3, game.sprite.SpriteLoader): sprite a1 at (a2, a3), transform a4, anchor a5. */
    public static void draw(c.render.Painter a0, int a1, int a2, int a3, int a4, int a5) {
        game.sprite.SpriteLoader.drawSprite(a0, a1, a2, a3, a4, a5);
    }
}
