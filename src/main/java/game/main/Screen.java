package game.main;

import c.render.Painter;
import game.sprite.Item2;
import game.sprite.MapWorld;
import game.sprite.alignment;

/** Bridge: fill, a bubble's width, the view width, a unit's target and x. */
public final class Screen {

    public static void fillRect(Painter g, int x, int y, int width, int height) {
        g.fillScaledRect(x, y, width, height);
    }

    public static int getCaretY(alignment bubble) {
        return bubble.caretY;
    }

    public static int getScreenWidth() {
        return MapWorld.camera.width;
    }

    public static Item2 getTarget(Item2 unit) {
        return unit.target;
    }

    public static int getX(Object unit) {
        return ((Item2) unit).x;
    }
}
