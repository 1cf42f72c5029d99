package app.core.runtime;

import java.util.Vector;

/** JDK wrappers of the list node (app.sprite.ChatFlags). */
public final class VectorOps {

    public static int getCount(Vector list) {
        return list.size();
    }

    public static Object getItemAt(Vector list, int index) {
        return list.elementAt(index);
    }
}
