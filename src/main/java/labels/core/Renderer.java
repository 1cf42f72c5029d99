package labels.core;

/** The gate of the image loader's decode of the unmasked bytes. */
public final class Renderer {

    public static int getStatus() {
        return c.support.bridge.Guards.level();
    }

    /**
     * Label.blit's pair. Its rendition (game.sprite.ItemCategory.dispatch) types the pair as
     * named vectors; nothing calls either or shows what they are drawn on.
     */
    public static void drawWidget(app.ui.model.Label label, app.sprite.BoundedVector icons,
            app.sprite.BoundedVector sprites, int index) {
        throw new UnsupportedOperationException("no caller shows the icon pair's target");
    }

    // Class 29 (app.ui.model.Numbers): the map view's offset and size.

    /** The view's left edge on the map (game.sprite.MapWorld.camera). */
    public static int getOffset() {
        return game.sprite.MapWorld.camera.x;
    }

    /** The view's width (game.sprite.MapWorld.camera). */
    public static int getSize() {
        return game.sprite.MapWorld.camera.width;
    }
}
