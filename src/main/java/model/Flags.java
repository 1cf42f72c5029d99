package model;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Flags {

    public static final boolean active = false;

    /** What main.GatedAccess reads here (neutral value, as above). */
    public static final boolean enabled = false;
}
