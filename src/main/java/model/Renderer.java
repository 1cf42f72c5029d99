package model;

/** Calls that game.data.ClanModeFlags makes; where the first commit holds no code behind one, it does nothing or answers the neutral value. */
public final class Renderer {

    public static void drawRect(int a0, int a1, int a2, int a3) {
    }
}
