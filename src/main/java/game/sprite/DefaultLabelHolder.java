package game.sprite;

/**
 * The chat label the auto-play supervisor (app.layout.ChatState) opens after its 30 s notice
 * (app.main.GameScreen.label): the line typed into it. Whether it is shown and takes input is
 * app.core.ChatFlags's shown and active.
 */
public final class DefaultLabelHolder {

    /** The typed line. */
    public String text = "";
}
