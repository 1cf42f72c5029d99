package app.ui.model;

/** A type the accessor bridges name; the first commit holds no code that makes one. */
public abstract class Sentinels {

    public final short[][] table = null;

    public static final app.ui.model.ImageType typeA = null;

    public final short[] values = null;
}
