package c.sprite;

/**
 * One row of the list dialog (Buffer2.frames): the entry's id (sent with -38 when it is picked),
 * the part set of each of the figure's three layers, its name and its value.
 */
public final class ClanNameHolder {

    public int id;
    /** The part sets (PartSet.sets indices) of the base, middle and top layer. */
    public int titleText;
    public int iconImage;
    public int rowCount;
    public String name;
    public int value;
}
