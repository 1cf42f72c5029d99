package game.sprite;

/** The local player's control state: 0 free, other values an automatic action in progress. */
public final class Control {

    public int state;
}
