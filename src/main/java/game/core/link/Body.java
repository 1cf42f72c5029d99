package game.core.link;

import game.sprite.Item2;
import game.sprite.Sprite2;

/** Bridges of the boss: units' spots, its frames, reach, health, its shot, the view, a gate. */
public final class Body {

    public static void animate(Sprite2 unit, int[] frames) {
        unit.advanceFrame(frames);
    }

    public static int cameraX() {
        return game.sprite.MapWorld.camera.x;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int guard() {
        return main.IntGate.getKey();
    }

    /** Health in percent of the maximum. */
    public static int hpPercentOf(Item2 unit) {
        return c.engine.core.Actors.healthOf(unit);
    }

    /** A homing bolt (app.sprite.Dialog) from (x, y) at the victim, dealing damage. */
    public static void launch(int x, int y, boolean homing, int damage, int kind, Item2 target, int shot) {
        c.engine.core.Actors.spawnProjectile(x, y, homing, damage, kind, target, shot);
    }

    public static int rangeXOf(Sprite2 unit) {
        return unit.reach;
    }

    public static int topOf(Item2 unit) {
        return unit.y - unit.height;
    }

    public static int typeOf(Sprite2 unit) {
        return unit.typeId;
    }

    /** The engaged step: the monster's tick runs its attack (updateAttack) after it. */
    public static void updateAction(Sprite2 unit) {
    }

    public static int xOf(Item2 unit) {
        return unit.x;
    }

    public static int yOf(Object unit) {
        return ((Item2) unit).y;
    }
}
