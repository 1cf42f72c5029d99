package app.ui.model;

/** Calls that game.data.Accessors, game.data.ClanModeFlags, main.ChatHelper make; where no code stands behind one, it does nothing or answers the neutral value. */
public abstract class ItemGroup {

    public static void apply(app.ui.model.ItemGroup a0) {
    }

    public abstract void clearItems();

    public abstract void reset();

    public abstract void setLimit(int a0);

    /** What main.GatedAccess reads here (neutral value). */
    public final long length = 0L;
}
