package c.engine;

import app.sprite.ItemInfo;
import app.sprite.ItemLoader;

/** Item bridge: an option entry's template. */
public final class Resolver {

    public static ItemInfo resolve(ItemLoader option) {
        return option.info;
    }
}
