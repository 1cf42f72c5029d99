package game.labels.fontMain;

/** The text entry's label compare. */
public final class glowSlot {

    public static boolean labelOf(String label, String other) {
        return label != null && label.equals(other);
    }
}
