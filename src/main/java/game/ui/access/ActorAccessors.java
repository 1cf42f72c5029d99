package game.ui.access;

import c.render.Painter;
import game.sprite.Item2;

/** Bridge for the notice bubble: its actor's facing, text compare, a fill, a gate. */
public final class ActorAccessors {

    public static int getActorGuard() {
        return main.IntGate.getKey();
    }

    public static int getDirection(Item2 unit) {
        return unit.facing;
    }

    public static String normalize(String text) {
        return text.toLowerCase();
    }

    public static boolean textEquals(String a, String b) {
        return a.equals(b);
    }

    /** Opens the clip to the whole screen before the bubble draws (it is called over the full screen). */
    public static void fillRect(Painter g, int x, int y, int width, int height) {
        g.setClipScaled(x, y, width, height);
    }
}
