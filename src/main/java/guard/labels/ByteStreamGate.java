package guard.labels;

import java.util.Hashtable;

import app.sprite.ItemInfo;

/** Shared one-line bridges that several files call under this name. */
public final class ByteStreamGate {

    /** The option template table. */
    public static ItemInfo[] getTemplates() {
        return c.engine.core.Inventory.options;
    }

    public static int getLevel(model.bullets option) {
        return option.level;
    }

    /** The text with each placeholder replaced by the value (class 51's replace). */
    public static String formatLabel(String text, String placeholder, String value) {
        return c.sprite.buttonImage.replaceAll(text, placeholder, value);
    }

    public static Object put(Hashtable table, Object key, Object value) {
        return table.put(key, value);
    }

    /** Gate of the auto-play task handle's repaint (model.IdleTask; negative: it runs). */
    public static int getLevel() {
        return main.LevelGate.getLevel();
    }
}
