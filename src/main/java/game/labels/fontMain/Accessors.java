package game.labels.fontMain;

/** The game canvas, for the text entry. */
public final class Accessors {

    public static app.main.GameScreen getInstance() {
        return app.main.GameScreen.instance;
    }
}
