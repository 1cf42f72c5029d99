package app.ui.model;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ChatState {

    public static final javax.microedition.lcdui.Image icon = null;
}
