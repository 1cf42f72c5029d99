package app.main2;

/** Bridges of the auto-attack rule: the walk check gate, a skill's cooldown, the opponent. */
public final class Actions {

    /** Not positive: no attack while the player walks. */
    public static int getDelay() {
        return main.LevelGate.getLevel();
    }

    public static int cooldownOf(c.sprite.Layer skill) {
        return skill.cooldown;
    }

    public static boolean isValid(game.sprite.Item2 opponent) {
        return opponent.isAlive();
    }

    /** The opponent's spot along the player's line (as c.engine.Game.map.locate). */
    public static int locateOpponent(Object opponent) {
        return c.engine.Game.map.locate((game.sprite.Item2) opponent);
    }
}
