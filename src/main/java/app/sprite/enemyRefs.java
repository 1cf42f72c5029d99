/*
 * Stores enemy data that only the constructor sets; kind and count stay public, and the rest is
 * private.
 */
package app.sprite;

public final class enemyRefs {
    public int kind;
    public int count;
    private short mode;
    private String name;
    private String label;
    private int level;

    /**
     * The byte and short arguments are widened to int for kind, count and level.
     */
    public enemyRefs(final byte kind, final short count,
            final short mode, final String name, final String label,
            final byte level) {
        this.count = count;
        this.mode = mode;
        this.kind = kind;
        this.name = name;
        this.label = label;
        this.level = level;
    }
}
