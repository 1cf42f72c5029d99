package game.engine.util;

import app.util2.TextFont;
import game.sprite.Item2;
import game.sprite.MapWorld;

/** Bridge: the bubble font and text width, the display quality, a unit's state, the camera's y. */
public final class Text {

    public static int getFlag() {
        return main.IntGate.getKey();
    }

    public static TextFont getFont() {
        return TextFont.PLAIN;
    }

    public static int getMode() {
        return c.engine.core.Renderer.getQuality();
    }

    public static int getState(Item2 unit) {
        return unit.state();
    }

    public static int getViewY() {
        return MapWorld.camera.y;
    }

    public static int lengthOf(String text) {
        return text.length();
    }

    public static int stringWidth(TextFont font, String text) {
        return font.stringWidth(text);
    }
}
