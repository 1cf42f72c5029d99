package app.sprite;

/** What a touch list step (ClanSlot.moveStep) reports: the picked cell, a tap, a drag in progress. */
public final class MoveResult {

    /** The picked cell, -1 for none. */
    public int owner;
    /** True when this step ended in a tap (or a hold pick's release). */
    public boolean visible;
    /** True while a drag is in progress. */
    public boolean target;
}
