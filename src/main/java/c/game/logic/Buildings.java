package c.game.logic;

import game.sprite.Item2;

/** The map object a unit aims at (its target when that is a map object), and a gate. */
public final class Buildings {

    public static Item2 targetBuilding(Item2 unit) {
        return unit.target != null && unit.target.kind == 3 ? unit.target : null;
    }

    public static int status() {
        return main.LevelGate.getLevel();
    }
}
