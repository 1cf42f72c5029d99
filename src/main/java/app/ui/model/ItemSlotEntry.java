package app.ui.model;

/** A type that game.data.Accessors takes; no class implements it. */
public interface ItemSlotEntry {

    void update(String a0, int a1, app.ui.model.ItemRecord a2, boolean a3);
}
