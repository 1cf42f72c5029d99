package model;

/** Calls that game.data.ClanScreenData makes; where the first commit holds no code behind one, it does nothing or answers the neutral value. */
public final class Sink {

    public static void forwardToSink(String a0) {
    }
}
