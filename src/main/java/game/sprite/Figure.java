package game.sprite;

/**
 * A character's look: the part set of each of its three layers. local is the local player's,
 * which the sprite manager keeps in use; the player's data sets it.
 */
public final class Figure {
    public static Figure local;

    public int firstPart;
    public int secondPart;
    public int thirdPart;
}
