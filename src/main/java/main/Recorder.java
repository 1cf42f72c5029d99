package main;

/** What main.ByteStreamGate reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Recorder {

    public final int offset = 0;
}
