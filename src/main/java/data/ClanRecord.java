package data;

/** A clan record main.FieldAccessors reads: the first commit holds no code that makes one, so the neutral value. */
public abstract class ClanRecord {

    public final int level = 0;
}
