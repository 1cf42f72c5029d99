package labels.core;

/** The gate of the image loader's decode of the unmasked bytes. */
public final class Renderer {

    public static int getStatus() {
        return c.support.bridge.Guards.level();
    }

    /**
     * Label.blit's pair. Its rendition (game.sprite.ItemCategory.dispatch) types the pair as
     * named vectors; nothing in the first commit calls either or shows what they are drawn on.
     */
    public static void drawWidget(app.ui.model.Label label, app.sprite.BoundedVector icons,
            app.sprite.BoundedVector sprites, int index) {
        throw new UnsupportedOperationException("no caller in the first commit shows the icon pair's target");
    }
}
