package game.sprite;

/** Whether the map's popup bubbles are active (the bubbles clear it while one is hidden). */
public final class PopupState {

    public static boolean active = true;
}
