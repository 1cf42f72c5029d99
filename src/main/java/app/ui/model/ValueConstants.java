package app.ui.model;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ValueConstants {

    public static final byte getDefaultByte = 0;

    public static final int[][] getIntGrid = null;

    public static int getSize(int a0) {
        return 0;
    }
}
