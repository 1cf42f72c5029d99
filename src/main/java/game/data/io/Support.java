package game.data.io;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import game.sprite.ClanModeFlags;

/** Bridges of the sprite set reader: icon byte reads, its sheet image, text helpers, a gate. */
public final class Support {

    /** The gate of the sprite set's icon table. */
    public static int getIconCount() {
        return main.IntGate.getKey();
    }

    public static StringBuilder append(StringBuilder sb, int value) {
        return sb.append(value);
    }

    /** An icon's unsigned byte field. */
    public static int readShortValue(DataInputStream in) throws IOException {
        return in.readUnsignedByte();
    }

    public static Image getImage(ClanModeFlags set) {
        return set.image;
    }

    public static String getDefaultText() {
        return "";
    }
}
