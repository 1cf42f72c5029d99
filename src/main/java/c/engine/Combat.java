package c.engine;

import c.sprite.Layer;
import game.sprite.Item2;

/** Bridges of the auto-attack rule: a skill's type, a target, the attack on the opponent. */
public final class Combat {

    public static int typeOf(Layer skill) {
        return skill.type;
    }

    /** A target still standing. */
    public static boolean isReady(Item2 target) {
        return target != null && target.isAlive();
    }

    public static Item2 targetOf(Item2 unit) {
        return unit.target;
    }

    /** The local player attacks its opponent. */
    public static void attackOpponent() {
        Game.hero.attackAt(Game.hero.getUnit().owner);
    }
}
