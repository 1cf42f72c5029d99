package game.sprite;

/**
 * One layer's part set: its frames. sets holds the part sets by index; combos holds, for each
 * action, the frame indices of the three layers. The game data sets both.
 */
public final class PartSet {
    public static PartSet[] sets;
    public static int[][][] combos;

    public PartFrame[] frames;
}
