package c.engine.core;

import app.sprite.ByteBox;
import app.sprite.CreatureSprite;
import app.util2.TextFont;
import c.render.Painter;
import game.sprite.Item2;
import java.io.DataOutputStream;

/** Bridge for map objects: y, name text, layer, message stream, sending, countdown text. */
public final class Layout {

    public static int yOf(Object unit) {
        return ((Item2) unit).y;
    }

    public static void drawName(TextFont font, Painter painter, String text, int x, int y, int anchor, int color) {
        font.drawString(painter, text, x, y, anchor, color);
    }

    public static int layer(CreatureSprite sprite) {
        return sprite.layer;
    }

    public static DataOutputStream streamOf(ByteBox box) {
        return box.getOutput();
    }

    public static int stage() {
        return main.IntGate.getKey();
    }

    /** The countdown as time text (class 51). */
    public static String text(int seconds) {
        return c.sprite.buttonImage.formatElapsed(seconds);
    }

    /** Sends the message through the session record (the player's network session). */
    public static void save(Object record, ByteBox box) {
        ((c.net.MessageSink) record).handle(box);
    }
}
