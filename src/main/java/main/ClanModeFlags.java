package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ClanModeFlags {

    public static int getSlotCount() {
        return LevelGate.getLevel();
    }

    /** Gate of main.FieldAccessors. */
    public static int getFlags() {
        return LevelGate.getLevel();
    }
}
