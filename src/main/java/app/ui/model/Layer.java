package app.ui.model;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Layer {

    public final String label = null;

    public final long titleValue = 0L;

    public final app.ui.model.IntWrapper wrapper = null;
}
