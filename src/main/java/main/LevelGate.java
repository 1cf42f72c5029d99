package main;

/** The negative gate (-18) under this name: it hands on to main.ChatHelper.getNoStateLevel. */
public final class LevelGate {

    public static int getLevel() {
        return ChatHelper.getNoStateLevel();
    }
}
