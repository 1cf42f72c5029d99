package c.game.world;

import c.render.Painter;
import c.sprite.DefaultsRegistry;
import game.sprite.Item2;
import java.util.Vector;

/** Bridge for scenery: its second named list, text match, the player's level, clip. */
public final class Hud {

    public static Vector items() {
        return DefaultsRegistry.dataPath;
    }

    public static boolean matches(String a, String b) {
        return a.equals(b);
    }

    public static int getCapacity(Item2 player) {
        return player.level;
    }

    public static void setClip(Painter painter, int x, int y, int width, int height) {
        painter.setClipScaled(x, y, width, height);
    }
}
