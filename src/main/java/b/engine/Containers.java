package b.engine;

/** The size of a list. */
public final class Containers {

    public static int sizeOf(java.util.Vector list) {
        return list.size();
    }
}
