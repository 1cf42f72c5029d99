/*
 * Static one-line pass-throughs over monsters, their types and the map world. Each reads a field,
 * forwards a call or edits MapWorld's shared monster list, and none keeps state of its own.
 */
package game.engine.core;

import game.sprite.Item2;
import game.sprite.MapWorld;
import game.sprite.MonsterType;
import game.sprite.Sprite2;
import game.sprite.SpriteSheet;

/** Bridge for monsters: x, type, sheet, gate, half width, camera x, map id, animation, removal. */
public final class SpriteUtil {

    /**
     * The name comes back unchanged, so the path is the bare name.
     */
    public static String resourcePath(String name) {
        return name;
    }

    public static int xOf(Sprite2 monster) {
        return monster.x;
    }

    /**
     * A null type gives a null sheet instead of throwing.
     */
    public static SpriteSheet sheetFor(MonsterType type) {
        return type == null ? null : type.sheet;
    }

    public static int typeIndex(Sprite2 monster) {
        return monster.typeId;
    }

    public static int checkCode() {
        return main.IntGate.getKey();
    }

    /**
     * Integer division rounds down: a width of 15 gives 7.
     */
    public static int halfWidthOf(Sprite2 monster) {
        return monster.width / 2;
    }

    public static int viewX() {
        return MapWorld.camera.x;
    }

    public static int levelNumber() {
        return MapWorld.mapId;
    }

    public static void setAnimation(Sprite2 monster, int[] frames) {
        monster.advanceFrame(frames);
    }

    /**
     * Removes only the first match from MapWorld.monsters; an unlisted monster leaves the list
     * unchanged.
     */
    public static void remove(Sprite2 monster) {
        MapWorld.monsters.removeElement(monster);
    }

    public static int healthLimitOf(Sprite2 monster) {
        return monster.health;
    }

    /**
     * The cast throws ClassCastException unless the object is an Item2.
     */
    public static int yOfObject(Object unit) {
        return ((Item2) unit).y;
    }
}
