package b.util.game;

import app.sprite.BoundedVector;
import app.ui.model.Label;

/** Bridge: the action command object's icon pair (game.sprite.ItemCategory.dispatch). */
public final class Scene {

    public static void dispatch(Label label, BoundedVector icons, BoundedVector sprites, int index) {
        labels.core.Renderer.drawWidget(label, icons, sprites, index);
    }
}
