package model;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ChatAccessors {

    public static final javax.microedition.lcdui.Image splashImage = null;
}
