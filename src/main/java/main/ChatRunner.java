package main;

/** Calls that main.ChatHelper makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class ChatRunner {

    public static void run() {
    }
}
