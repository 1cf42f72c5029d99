package app.ui.model;

/** What game.data.Accessors, game.data.ClanModeFlags, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class Item2 {

    public final int count = 0;

    public final app.ui.model.ClanIconHolder holder = null;

    public final int levelValue = 0;

    public final String[] names = null;

    public final int penalty = 0;

    public final short quantity = 0;

    public final boolean selected = false;

    public final short shortValue = 0;

    public static final int[][][] tables = null;

    public final int total = 0;

    public static app.ui.model.ChatOffset getWeight() {
        return null;
    }

    public abstract void getEmblemPrompt();

    public abstract void resetItem();

    public abstract void setCallback(app.ui.model.ItemCallback a0);

    // What game.data.app.ui.model.ClanModeFlags reads here (neutral values, as above).

    public final short level = 0;
}
