package app.ui.model;

/** A type the accessor bridges read; the first commit holds no code that makes or fills one (neutral values). */
public abstract class ItemAction {

    public final int slotValue = 0;

    public abstract void apply(model.ChatItem a0);

    public static app.ui.model.CursorState getDefaultName() {
        return null;
    }
}
