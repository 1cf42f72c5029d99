package model;

/** Calls that main.ChatHelper makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class cellH {

    public static void setRange(int a0, int a1, int a2, int a3) {
    }
}
