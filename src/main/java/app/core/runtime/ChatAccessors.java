package app.core.runtime;

import app.sprite.ChatFlags;

/** Bridge of the list node (app.sprite.ChatFlags): its key, its cache's name. */
public final class ChatAccessors {

    public static int getKeyOf(ChatFlags node) {
        return node.sequence;
    }

    /** The name of a node's cache list: none. */
    public static String defaultVector() {
        return "";
    }
}
