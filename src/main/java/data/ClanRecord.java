package data;

/** A clan record main.FieldAccessors reads: nothing makes one, so the neutral value. */
public abstract class ClanRecord {

    public final int level = 0;
}
