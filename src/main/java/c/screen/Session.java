package c.screen;

/** The name of the server the session is on. */
public final class Session {

    public static String serverName;
}
