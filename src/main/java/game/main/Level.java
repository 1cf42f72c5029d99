package game.main;

import c.render.Painter;
import app.main.GameScreen;
import game.sprite.MapWorld;
import game.sprite.MonsterType;
import game.sprite.Sprite2;
import game.sprite.SpriteSheet;
import javax.microedition.lcdui.Image;

/** Bridge for monsters: gate, frame info, the tile map, status, translate, bar, ticks, effects, reach. */
public final class Level {

    public static int levelCode() {
        return main.LevelGate.getLevel();
    }

    public static SpriteSheet infoFor(SpriteSheet sheet) {
        return sheet;
    }

    public static boolean isSolid(int x, int y, int mask) {
        return MapWorld.isSolid(x, y, mask);
    }

    public static int tileAt(int col, int row) {
        return MapWorld.tileAt(col, row);
    }

    public static int stateOf(Sprite2 monster) {
        return monster.status;
    }

    public static void translate(Painter g, int x, int y) {
        g.translateScaled(x, y);
    }

    /** The health bar's fill (20 x 3): no art ships, so a blank of that size. */
    public static Image barImageFor(Sprite2 monster) {
        return SpriteSheet.blank(20, 3);
    }

    public static int tick() {
        return GameScreen.tick;
    }

    public static void spawnEffect(int id, int x, int y, int loops) {
        MapWorld.spawnEffect(id, x, y, loops);
    }

    public static byte reachOf(MonsterType type) {
        return type.reach;
    }
}
