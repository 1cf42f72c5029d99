package model;

import unnamed.Static;

public final class IconHolder
{
  public static app.sprite.BattleListener registry;

  static
  {
    Static.regClass(100);

    cinitclone();
  }

  public static void cinitclone()
  {
    registry = new app.sprite.BattleListener();
  }

  /**
   * Lookup and addItem both convert the key through toKey on the same table; the cast
   * throws if the stored entry is not an ItemRecord.
   */
  public static app.sprite.ItemRecord findItem(short code)
  {
    return (app.sprite.ItemRecord)guard.TableAccess.get(guard.labels.ChatAccessors.getRegistry(), guard.labels.ChatAccessors.toKey(code));
  }

  public static void addItem(app.sprite.ItemRecord record)
  {
    guard.labels.ByteStreamGate.put(guard.labels.ChatAccessors.getRegistry(), guard.labels.ChatAccessors.toKey(app.guard.ActionDispatcher.getKey(record)), record);
  }

  public static void clears()
  {
    registry = null;
  }
}
