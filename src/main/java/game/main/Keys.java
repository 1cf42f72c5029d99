package game.main;

/** The decoder and a gate that game.sprite.RecordStoreHelper calls under this name. */
public final class Keys {

    public static String keyHash(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int getDefaultInt() {
        return main.LevelGate.getLevel();
    }
}
