package app.ui.model;

/** What game.data.Accessors, game.data.ClanModeFlags, main.ByteStreamGate read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class Card {

    public final int bandEdges = 0;

    public final javax.microedition.lcdui.Image image = null;

    public final boolean isEnabled = false;

    public final app.ui.model.Item2 item = null;

    public final int level = 0;

    public abstract void stop();

    // What game.data.app.ui.model.ClanModeFlags reads here (neutral values, as above).

    public final boolean relayFlag = false;

    public abstract boolean getLongValue();
}
