package game.sprite;

import b.Static;
import app.sprite.BoundedVector;

/**
 * Static facade that registers itself when the class loads and keeps an instance field. It
 * forwards vector dispatches to the scene and four-part byte messages to the cache helper, each
 * tagged with the header text.
 */
public final class ItemCategory {
    public static ItemCategory instance;

    static {
        Static.regClass(16);
        cinitclone();
    }

    /**
     * A new instance is created only while CacheMeta.categoryInstance() is null; the value returned
     * always comes from categoryInstance().
     */
    public static ItemCategory getInstance() {
        if (game.sprite.CacheMeta.categoryInstance() == null) {
            instance = new ItemCategory();
        }
        return game.sprite.CacheMeta.categoryInstance();
    }

    /**
     * The header text is read again on each call, so every dispatch carries its current value.
     */
    public static void dispatch(BoundedVector src, BoundedVector dst, int dim) {
        b.util.game.Scene.dispatch(app.main.ValueAccessors.getHeaderText(), src, dst, dim);
    }

    public static void writeBytes(byte c0, byte c1, byte c2, short v) {
        app.util.CacheHelper.sendMessage(app.main.ValueAccessors.getHeaderText(), c0, c1, c2, v);
    }

    public static void cinitclone() {}

    public static void clears() {
        instance = null;
    }
}
