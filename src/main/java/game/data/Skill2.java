package game.data;

/** A type the accessor bridges read; the first commit holds no code that makes or fills one (neutral values). */
public abstract class Skill2 {

    public final int getLabelValue = 0;

    public abstract int getLevel();
}
