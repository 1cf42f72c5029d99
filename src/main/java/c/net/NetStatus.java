package c.net;

/** State of the main session's connection: 0 down, -1 connecting, 1 connected. */
public final class NetStatus {
    public static int state;
}
