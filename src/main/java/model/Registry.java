package model;

/** Calls that main.ChatHelper makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class Registry {

    public static boolean contains(int a0) {
        return false;
    }

    public static model.Entry get(int a0) {
        return null;
    }
}
