package game.sprite;

/** A ray of the starburst (PlasmaField): its field size, its length, its angle and colour. */
public final class SpriteData {

    public final int width;
    public final int height;
    public final int length;
    public final int angle;
    public final int color;

    public SpriteData(int width, int height, int length, int angle, int color) {
        this.width = width;
        this.height = height;
        this.length = length;
        this.angle = angle;
        this.color = color;
    }
}
