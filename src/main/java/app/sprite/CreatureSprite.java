package app.sprite;

import game.sprite.Item2;

/**
 * A map object that stands like a unit: a body of a type, a row of items (count of max), an
 * optional side animation. The regrowing object (class 36) extends it; the map screen ticks and
 * paints it from MapWorld.objects.
 */
public class CreatureSprite extends Item2 {

    /** Body size by type: [type][3] width, [type][4] height (plain: 24 x 32 for every type). */
    public static final int[][] frameSizes = new int[256][];

    static {
        for (int i = 0; i < frameSizes.length; i++) {
            frameSizes[i] = new int[]{0, 0, 0, 24, 32};
        }
    }

    /** The object the player is stepping on (being harvested), set when the server says so. */
    public static CreatureSprite stepping;

    /** Body type; 0 draws nothing. */
    public int type;
    /** Items it holds now, and at most. */
    public int items;
    public int max;
    /** True once the object is used up. */
    public boolean complete;
    /** Frames (Images) of its side animation, or null; the frame shown; its layer (0 drawn). */
    public Object[] animation;
    public int animFrame = -1;
    public int layer;

    public CreatureSprite(int type, int x, int y, int count, int max, int id) {
        super(id, null, x, y);
        this.kind = 3;
        this.type = type;
        this.items = count;
        this.max = max;
    }

    /** One harvest step: the stepped-on object gives up one item. */
    public static void advance() {
        if (stepping != null && stepping.items > 0) {
            stepping.items--;
        }
    }
}
