package b.util.game;

import app.sprite.BoundedVector;
import app.ui.model.Label;

/** Bridge: the action command object's icon pair (game.sprite.ItemCategory.dispatch). */
public final class Scene {

    public static void dispatch(Label label, BoundedVector icons, BoundedVector sprites, int index) {
        labels.core.Renderer.drawWidget(label, icons, sprites, index);
    }

    // Class 29's rendition (game.sprite.Progress): the map view's offset and size.

    /** The view's left edge on the map (game.sprite.MapWorld.camera). */
    public static int getDepthValue() {
        return game.sprite.MapWorld.camera.x;
    }

    /** The view's width (game.sprite.MapWorld.camera). */
    public static int getTotalValue() {
        return game.sprite.MapWorld.camera.width;
    }
}
