package game.engine;

import game.sprite.alignment;

/** Bridge: fields of a map text bubble (game.sprite.alignment). */
public final class AlignmentAccess {

    public static boolean getAttackImage(alignment bubble) {
        return bubble.attackImage;
    }

    public static int getByteTable(alignment bubble) {
        return bubble.byteTable;
    }
}
