package c.engine.core;

import game.sprite.Item2;
import game.sprite.Sprite2;

/** Bridges of the battle creature: units' spots, its reach and kind, its frames, its shot, a gate. */
public final class Actors {

    public static int getTick() {
        return main.IntGate.getKey();
    }

    public static int xOf(Object unit) {
        return ((Item2) unit).x;
    }

    public static int targetY(Object unit) {
        return ((Item2) unit).y;
    }

    public static int rangeOf(Sprite2 unit) {
        return unit.reach;
    }

    public static int kindOf(Sprite2 unit) {
        return unit.typeId;
    }

    /** Steps the unit's animation through a frame table. */
    public static void setAnimation(Sprite2 unit, int[] frames) {
        unit.advanceFrame(frames);
    }

    /** The engaged step: the monster's tick runs its attack (updateAttack) after it. */
    public static void updateDying(Sprite2 unit) {
    }

    public static int getViewX() {
        return game.sprite.MapWorld.camera.x;
    }

    /** Health in percent of the maximum. */
    public static int healthOf(Item2 unit) {
        return unit.maxHealth > 0 ? unit.health * 100 / unit.maxHealth : 0;
    }

    /** A homing bolt (app.sprite.Dialog) from (x, y) at the target, dealing damage. */
    public static void spawnProjectile(int x, int y, boolean homing, int damage, int kind, Item2 target, int shot) {
        app.sprite.Dialog.drawBar(x, y, damage, kind, target, shot % app.sprite.ClanGrid.TYPES.length);
    }
}
