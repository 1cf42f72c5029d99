/*
 * Pairs a numeric level with an ItemInfo template picked by kind, and builds a text label from
 * both through describe.
 */
package model;

import unnamed.Static;

public final class bullets
{
  private static short[] textData;
  public int level;
  public app.sprite.ItemInfo info;

  static
  {
    Static.regClass(66);

    cinitclone();
  }

  public static void cinitclone()
  {
    // Single-element table, returned by getTextData only while the state is positive.
    textData = new short[]{674};
  }

  public bullets()
  {
  }

  /**
   * 種別 22 と 23 は値を 1000 倍し、種別 6 と 7 として扱います。
   */
  public bullets(int kind, int value)
  {
    int i;
    int j;
    if (kind == 22)
    {
      i = value * 1000;
      j = 6;
    }
    else
    {
      i = value;
      j = kind;
    }
    // Kind 22 already became 6, so only an original 23 reaches here: kind 23 and value 5 give
    // level 5000 and template slot 7.
    if (j == 23)
    {
      i = value * 1000;
      j = 7;
    }
    this.level = i;
    // A kind outside the template table's bounds throws ArrayIndexOutOfBoundsException.
    this.info = app.guard.ActionDispatcher.getNestedIndex(guard.labels.ByteStreamGate.getTemplates())[j];
  }

  public final String describe()
  {
    return guard.labels.ByteStreamGate.formatLabel(guard.labels.ChatAccessors.toText(guard.TableAccess.getInfo(this)), guard.TableAccess.decode(getTextData(), 0, 1, 641), main.CounterGate.getLabel(guard.labels.ByteStreamGate.getLevel(this)));
  }

  /**
   * While the chat state is zero or below this returns null, and describe passes that null to
   * decode.
   */
  private static short[] getTextData() {
    if (guard.labels.ChatAccessors.getState() > 0) return textData;
    return null;
  }

  public static void clears()
  {
    textData = null;
  }
}
