package model;

/** Calls that game.data.ClanModeFlags makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class Renderer {

    public static void drawRect(int a0, int a1, int a2, int a3) {
    }
}
