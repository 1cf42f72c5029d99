package app.ui.model;

/** A type the accessor bridges read; the first commit holds no code that makes or fills one (neutral values). */
public abstract class Card {

    public final int bandEdges = 0;

    public final javax.microedition.lcdui.Image image = null;

    public final boolean isEnabled = false;

    public final app.ui.model.Item2 item = null;

    public final int level = 0;

    public abstract void stop();
}
