package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class RuntimeGate {

    public static int getTimestamp() {
        return IntGate.getKey();
    }

    public static int isReady() {
        return IntGate.getKey();
    }

    /** Gate of main.GatedAccess. */
    public static int decode() {
        return IntGate.getKey();
    }

    /** Gate of main.FieldAccessors. */
    public static int state() {
        return IntGate.getKey();
    }

    // The MIDlet's (main.GameMidlet) calls.

    /** The first session. */
    public static c.net.ClanRecord getSession() {
        return app.util.values.ChatAccessors.getState();
    }

    public static app.access.ChatState getHandle() {
        return app.util.values.ChatAccessors.getHandle();
    }

    /** Auto-play is on. */
    public static boolean isAutoPlayOn(app.access.ChatState controller) {
        return app.util.values.ChatAccessors.isActive(controller);
    }

    public static void pause() {
        app.util.values.ChatAccessors.collectGarbage();
    }
}
