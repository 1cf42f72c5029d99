package b.engine.render;

/** An effect of a layer, the gate of the layers' discard, and the decoder. */
public final class ElementTable {

    public static Object elementAt(java.util.Vector layer, int index) {
        return layer.elementAt(index);
    }

    public static int discardMode() {
        return main.IntGate.getKey();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
