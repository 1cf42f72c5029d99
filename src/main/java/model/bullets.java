package model;

import unnamed.Static;

public final class bullets
{
  private static short[] dataPath;
  public int exitRequested;
  public app.sprite.ItemInfo versionCode;

  static
  {
    Static.regClass(66);

    cinitclone();
  }

  public static void cinitclone()
  {
    // Single-element table, returned by getDataPathIfActive only while the state is positive.
    dataPath = new short[]{674};
  }

  public bullets()
  {
  }

  /**
   * 種別 22 と 23 は値を 1000 倍し、種別 6 と 7 として扱います。
   */
  public bullets(int paramInt1, int paramInt2)
  {
    int i;
    int j;
    if (paramInt1 == 22)
    {
      i = paramInt2 * 1000;
      j = 6;
    }
    else
    {
      i = paramInt2;
      j = paramInt1;
    }
    if (j == 23)
    {
      // Example: bullets(23, 5) stores 5000 and reads slot 7, while bullets(3, 5) stores 5 and
      // reads slot 3.
      i = paramInt2 * 1000;
      j = 7;
    }
    this.exitRequested = i;
    // j must be a valid index into the returned array, or construction throws.
    this.versionCode = app.guard.ActionDispatcher.getNestedIndex(guard.labels.ByteStreamGate.getCounter())[j];
  }

  public final String describe()
  {
    return guard.labels.ByteStreamGate.formatLabel(guard.labels.ChatAccessors.toText(guard.TableAccess.getHandle(this)), guard.TableAccess.getFlagged(getDataPathIfActive(), 0, 1, 641), main.CounterGate.getLabel(guard.labels.ByteStreamGate.getOther(this)));
  }

  private static short[] getDataPathIfActive() {
    if (guard.labels.ChatAccessors.getState() > 0) return dataPath;
    return null;
  }

  public static void clears()
  {
    // After this, describe receives null even while the state is positive.
    dataPath = null;
  }
}
