/*
 * Turns runs of a short table into strings by XOR with a key. Most of the int getters return one
 * key, which is derived from the hash of a fixed three-character string. getRankLabel instead
 * delegates to LevelGate.
 */
package main;

public final class IntGate {
   // Decodes a run of the table by XOR-ing each entry with the key
   public static String decode(short[] table, int offset, int length, int key) {
      char[] chars = new char[length];

      for(int i = 0; i < length; ++i) {
         // The cast keeps the low 16 bits. For example, entry 5 with key 3 gives character 6.
         // offset plus length must stay within the table.
         chars[i] = (char)(table[offset + i] ^ key);
      }

      return new String(chars);
   }

   public static int getKey() {
      String seed = "\u06e7\u06e5\u06e6";
      // String.hashCode is fixed for a given string, so every call returns the same key.
      return 0x1ac5f4 ^ seed.hashCode();
   }

   public static String getIntValue(short[] table, int offset, int length, int key) {
      // Only forwards to decode.
      return decode(table, offset, length, key);
   }

    public static int getLevelCount() {
        return IntGate.getKey();
    }

    public static int getMaxCount() {
        return IntGate.getKey();
    }

    public static int getRankLabel() {
        return LevelGate.getLevel();
    }

    public static int getStatus() {
        return IntGate.getKey();
    }

    public static int getValue() {
        return IntGate.getKey();
    }

    public static int level() {
        return IntGate.getKey();
    }

    public static int refresh() {
        return IntGate.getKey();
    }

    /** Gate of main.GatedAccess (no-argument form). */
    public static int decode() {
        return getKey();
    }

    /** Gate of main.FieldAccessors. */
    public static int getCount() {
        return getKey();
    }

    /** Gate of game.data.app.ui.model.ClanModeFlags. */
    public static int readGateValue() {
        return getKey();
    }
}
