package game.engine.core;

import c.render.Painter;
import game.sprite.MapWorld;
import game.sprite.MonsterType;
import game.sprite.Sprite2;
import game.sprite.SpriteSheet;
import javax.microedition.lcdui.Image;

/** Bridge for monsters: the monster list, type table, gate, facing, frames, bar, shake. */
public final class SpriteRenderer {

    public static void register(Sprite2 monster) {
        MapWorld.monsters.addElement(monster);
    }

    public static MonsterType[] resourceTable() {
        return MapWorld.monsterTypes;
    }

    public static int renderCode() {
        return main.LevelGate.getLevel();
    }

    public static int abs(int value) {
        return Math.abs(value);
    }

    public static int orientationOf(Sprite2 monster) {
        return monster.facing;
    }

    public static void drawFrame(SpriteSheet sheet, Painter g, int frame, int x, int y, int mirror, int anchor) {
        sheet.draw(g, frame, x, y, mirror, anchor);
    }

    public static int hudOffset() {
        return MapWorld.camera.scroll;
    }

    public static int healthBarOf(Sprite2 monster) {
        return monster.health;
    }

    public static int healthOf(Sprite2 monster) {
        return monster.displayedHp;
    }

    /** The health bar's frame (20 x 3): no art ships, so a blank of that size. */
    public static Image barFrameImage() {
        return SpriteSheet.blank(20, 3);
    }
}
