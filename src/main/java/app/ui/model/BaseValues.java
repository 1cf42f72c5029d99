package app.ui.model;

/** The value behind game.data.Accessors.getBaseValue(), a gate the bridges compare with 0: the given gate (negative). */
public final class BaseValues {

    public static final long baseValue = main.LevelGate.getLevel();
}
