/*
 * Mutable holder of public integer offsets; the two-argument constructor leaves offsetZ at its
 * default of 0.
 */
package app.sprite;

// Holder for two or three integer coordinates.
public final class ConfigHolder {
    public int offsetX;
    public int offsetY;
    public int offsetZ;

    public ConfigHolder(int x, int y) {
        this.offsetX = x;
        this.offsetY = y;
    }

    public ConfigHolder(int x, int y, int z) {
        this.offsetX = x;
        this.offsetY = y;
        this.offsetZ = z;
    }
}
