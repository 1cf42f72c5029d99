package app.ui.model;

/** Calls that game.data.Accessors makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class SplashImage {

    public static void render(int a0, int a1, int a2, app.ui.model.ItemRecord a3, app.ui.model.SlotIntHolder a4, int a5, short a6, short a7) {
    }
}
