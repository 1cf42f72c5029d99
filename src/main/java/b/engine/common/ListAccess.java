package b.engine.common;

import java.util.Vector;

/** JDK wrappers of the list node rendition (b.sprite.ChatFlags). */
public final class ListAccess {

    public static int getCount(Vector list) {
        return list.size();
    }

    public static Object getItem(Vector list, int index) {
        return list.elementAt(index);
    }
}
