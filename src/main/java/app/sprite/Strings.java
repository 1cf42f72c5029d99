package app.sprite;

/** Texts a map object shows once used up / full (the server's text table may replace them). */
public final class Strings {

    public static String statusText = "";
    public static String completeText = "";
}
