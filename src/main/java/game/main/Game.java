package game.main;

import game.sprite.MapWorld;

/** Bridges of the boss (app.sprite.Boss): text, the tick, its state, the bar, the tile map, a gate. */
public final class Game {

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int frameTick() {
        return app.main.GameScreen.tick;
    }

    /** The unit's frame data (its animation). */
    public static Object framesOf(game.sprite.ClanModeFlags animation) {
        return animation;
    }

    public static int guard() {
        return main.LevelGate.getLevel();
    }

    /** The HP bar image (its art is not shipped: the blank placeholder). */
    public static javax.microedition.lcdui.Image hpBarImage(game.sprite.Sprite2 unit) {
        return c.screen.Resources.placeholder();
    }

    public static boolean isBlocked(int x, int y, int mask) {
        return MapWorld.isSolid(x, y, mask);
    }

    public static void spawnEffect(int id, int x, int y, int loops) {
        MapWorld.spawnEffect(id, x, y, loops);
    }

    /** The monster's action mode (Sprite2.type). */
    public static int stateOf(game.sprite.Sprite2 unit) {
        return unit.type;
    }

    public static int tileAt(int col, int row) {
        return MapWorld.tileAt(col, row);
    }

    public static void translate(c.render.Painter painter, int x, int y) {
        painter.translateScaled(x, y);
    }
}
