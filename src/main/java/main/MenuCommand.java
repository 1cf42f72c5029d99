package main;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class MenuCommand {

    public static boolean isValidRange(int a0, int a1) {
        return false;
    }
}
