package model;

/** Calls that game.data.Accessors makes; where the first commit holds no code behind one, it does nothing or answers the neutral value. */
public final class TextCodec {

    /** JDK wrapper: the text's UTF-8 bytes. */
    public static byte[] encode(String a0) {
        try {
            return a0.getBytes("UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return a0.getBytes();
        }
    }
}
