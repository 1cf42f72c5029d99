/*
 * Holds static helpers: an XOR decoder, a fixed hash, and thin wrappers around JDK calls and
 * main.IntGate.
 */
package app.main2;

public final class StringDecoder {
  public static String decodeChars(short[] s, int offset, int len, int keyhash) {
    char[] c = new char[len];
    // Each char is the entry XOR keyhash, cut to 16 bits; the table needs offset + len entries.
    for (int i = 0; i < len; i++) c[i] = (char) ((s[offset + i]) ^ keyhash);
    return new String(c);
  }

  public static int keyHash() {
    // String hashCode is fixed by the language, so every call returns the same value.
    return "\u06e7\u06e5\u06e6".hashCode() ^ 0x1AC5F4;
  }

  public static String build(StringBuilder builder) {
    return builder.toString();
  }

  // The time and number text's (c.sprite.buttonImage) calls.

  public static int getKeyCount() {
    return main.IntGate.getKey();
  }

  public static int indexOf(String text, String search) {
    return text.indexOf(search);
  }

  /** JDK wrapper: one byte into a message body. */
  public static void writeMessage(java.io.DataOutputStream out, byte value) throws java.io.IOException {
    out.writeByte(value);
  }


    // The animated effect's (c.sprite.ClickSink) calls.

    public static String keyHash(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int guard() {
        // Returns the same value as getKeyCount.
        return main.IntGate.getKey();
    }
}
