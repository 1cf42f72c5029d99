package app.main2;

public final class StringDecoder {
  public static String decodeChars(short[] s, int offset, int len, int keyhash) {
    char[] c = new char[len];
    // Each value is XORed with keyhash, and the char cast keeps its low 16 bits.
    for (int i = 0; i < len; i++) c[i] = (char) ((s[offset + i]) ^ keyhash);
    return new String(c);
  }

  public static int keyHash() {
    return "\u06e7\u06e5\u06e6".hashCode() ^ 0x1AC5F4;
  }
}
