package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class SplashImage {

    public static void render(int a0, int a1, int a2, app.ui.model.ItemRecord a3, app.ui.model.SlotIntHolder a4, int a5, short a6, short a7) {
    }
}
