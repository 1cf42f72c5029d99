package c.runtime.ops;

import app.sprite.ItemRecord;

/** Item bridge: a template's name. */
public final class Refs {

    public static String get(ItemRecord template) {
        return template.name;
    }
}
