package model;

/** A type the accessor bridges read; the first commit holds no code that makes or fills one (neutral values). */
public abstract class ItemRank {

    public final int levelValue = 0;

    public abstract boolean isRanked();
}
