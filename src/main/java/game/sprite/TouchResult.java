package game.sprite;

/** What a touch list tick (ClanSlot.advance) reports: the selected cell, a click, a drag in progress. */
public final class TouchResult {

    /** The selected cell, -1 for none. */
    public int index;
    public boolean clicked;
    public boolean dragging;
}
