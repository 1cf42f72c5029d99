package c;

/** Hands on to the one class registry, app.Static. */
public final class Static {

    public static void regClass(int number) {
        app.Static.regClass(number);
    }
}
