package model;

/** Calls that game.data.ClanScreenData and main.ChatHelper make; where no code stands behind one, it does nothing or answers the neutral value. */
public abstract class Painter {

    public static game.data.Owner find(int a0) {
        return null;
    }

    public abstract void drawRange(int a0, int a1);

    public static void setLevel(int a0) {
    }
}
