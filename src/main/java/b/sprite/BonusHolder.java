/*
 * Keeps one bonus entry's settings in public fields, plus a 19-entry static short table that is
 * filled when the class loads. The constructor passes that table, through getShortTable, to
 * Display2.buildTable with offset 0, length 19 and value 2878, then sets the fields and their
 * defaults. After clears runs, or while LevelGate reports no levels, getShortTable yields null
 * instead of the table.
 */
package b.sprite;

import b.Static;

public final class BonusHolder
{
  public int bonusKind;
  public int labels;
  public int slotLimit;
  private static short shortTable[];
  public short instance;
  public long visible;
  public String attackImage;
  public String selectedIndex;
  public short itemFlags;
  public int dataPath;
  public int bandEdges;
  public int bitCount;
  public int iconImage;
  public int multiplier;
  public int frameSkip;

  // Encoded data, decoded through Display2.buildTable in the constructor.
  public static void cinitclone() {
    short os[] = new short[19];
    os[0] = (short) 2888;
    os[1] = (short) 2907;
    os[2] = (short) 2909;
    os[3] = (short) 2935;
    os[4] = (short) 2896;
    os[5] = (short) 2904;
    os[6] = (short) 2897;
    os[7] = (short) 2846;
    os[8] = (short) 2909;
    os[9] = (short) 2902;
    os[10] = (short) 2903;
    os[11] = (short) 2907;
    os[12] = (short) 2896;
    os[13] = (short) 2890;
    os[14] = (short) 2892;
    os[15] = (short) 2891;
    os[16] = (short) 2897;
    os[17] = (short) 2896;
    os[18] = (short) 2905;
    shortTable = os;
  }

  public BonusHolder(int i, short s, String s1, String s2, int j, short s3)
  {
    multiplier = 1;
    // The created list is not kept.
    new app.sprite.BoundedVector(app.main.Display2.buildTable(getShortTable(), 0, 19, 2878));
    bonusKind = i;
    itemFlags = s;
    attackImage = s1;
    selectedIndex = s2;
    instance = s3;
    visible = app.main.Display2.getDefaultTitle3();
    labels = j;
    // Runs after the other fields are assigned, so getCount sees this object with labels already
    // set to j; a count of zero or less forces labels to 1.
    if (app.main.ValueAccessors.getCount(this) <= 0) {
      labels = 1;
    }
    dataPath = 0;
    bandEdges = 0;
    frameSkip = 4;
    slotLimit = 6;
  }

  /**
   * Overwrites the bonusKind given to the constructor, as well as setting bitCount and iconImage.
   */
  public final void setValues(int i, int j, int k)
  {
    bonusKind = i;
    bitCount = j;
    iconImage = k;
  }

  public static void clears() {
    shortTable = null;
  }
  private static short[] getShortTable() {
    return b.engine.common.LevelGate.getLevelCount() > 0 ? shortTable : null;
  }

  static {
    // Registration runs before cinitclone fills the table.
    Static.regClass(30);
    cinitclone();
  }
}
