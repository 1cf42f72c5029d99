package game.data.io;

import game.sprite.ClanModeFlags;

/** The format version of a sprite set, set by its owner before the set is read. */
public final class FormatInfo {

    public static int getFormat(ClanModeFlags set) {
        return set.id;
    }
}
