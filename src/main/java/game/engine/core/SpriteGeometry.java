package game.engine.core;

import c.render.Painter;
import game.sprite.MapWorld;
import game.sprite.Sprite2;
import game.sprite.TileMap;
import java.util.Hashtable;

/** Bridge for monsters: y, frame tables, hidden, dead, clip, tile snap, target x, gate. */
public final class SpriteGeometry {

    public static int yOf(Sprite2 monster) {
        return monster.y;
    }

    public static Hashtable frameTables() {
        return MapWorld.frameTables;
    }

    public static boolean isHidden(Sprite2 monster) {
        return monster.hidden;
    }

    /** Falling or landed dead: drawn without its marker and health bar. */
    public static boolean isStationary(Sprite2 monster) {
        return monster.status == 6 || monster.type == 5;
    }

    public static int drawYOf(Sprite2 monster) {
        return monster.y;
    }

    public static void setClip(Painter g, int x, int y, int width, int height) {
        g.setClipScaled(x, y, width, height);
    }

    public static int alignX(int x) {
        return x / TileMap.SIZE * TileMap.SIZE;
    }

    public static int targetXOf(Sprite2 monster) {
        return monster.target != null ? monster.target.x : monster.originX;
    }

    public static int geometryCode() {
        return main.IntGate.getKey();
    }

    public static void setColor(Painter g, int color) {
        g.setColor3(color);
    }
}
