package model;

/** Calls that the bridges make here, each handed on to the JDK or to the real class. */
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
