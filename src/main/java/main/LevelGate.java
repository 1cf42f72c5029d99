package main;

/**
 * A gate of the given form, a constant computed from a string hash. It gives -18, the value of
 * getNoStateLevel in main/ChatHelper.7.java, for the gates whose working branch needs a negative
 * sign while that piece is not yet in the build.
 */
public final class LevelGate {

    public static int getLevel() {
        return 0xffff238a ^ "\u06e3\u06e7".hashCode();
    }
}
