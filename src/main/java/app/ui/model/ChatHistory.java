package app.ui.model;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ChatHistory {

    public final int count = 0;

    /** A chat text worth sending: not null and not blank (main.FieldAccessors). */
    public static boolean isValidString(String text) {
        return text != null && text.trim().length() > 0;
    }
}
