package b.engine.common;

import b.sprite.ChatFlags;

/** Bridge of the list node rendition (b.sprite.ChatFlags): its slot, its list's name. */
public final class SlotAccess {

    public static int getSlotIndex(ChatFlags node) {
        return node.slotCount;
    }

    /** The name of a node's list: none. */
    public static String getSettingsLevelArray() {
        return "";
    }
}
