/*
 * Static reads of MapWorld's shared player, control, camera and type table, plus a per-unit speed
 * read and a target clear. Nothing is cached, so each call sees current values.
 */
package game.engine.core;

import game.sprite.Control;
import game.sprite.Item2;
import game.sprite.MapWorld;

/** Bridge to the map world: the local player, its control state and target, the camera. */
public final class World {

    public static Item2 getPlayer() {
        return MapWorld.player;
    }

    public static Control getPointer() {
        return MapWorld.control;
    }

    /**
     * The unit's target is set to null, whatever is passed.
     */
    public static void setTarget(Item2 unit) {
        unit.target = null;
    }

    /**
     * Returns the same object as getPlayer.
     */
    public static Item2 getLabel() {
        return MapWorld.player;
    }

    public static game.sprite.MonsterType[] types() {
        return MapWorld.monsterTypes;
    }

    public static int viewY() {
        return MapWorld.camera.y;
    }

    public static int viewWidth() {
        return MapWorld.camera.width;
    }

    public static int viewHeight() {
        return MapWorld.camera.height;
    }

    public static int worldCode() {
        return main.IntGate.getKey();
    }

    public static int speedOf(Item2 unit) {
        return unit.speed;
    }
}
