package model;

import unnamed.Static;

public final class IconHolder
{
  public static app.sprite.BattleListener cursor;

  static
  {
    Static.regClass(100);

    cinitclone();
  }

  public static void cinitclone()
  {
    cursor = new app.sprite.BattleListener();
  }

  /**
   * Lookup and setElement both convert the key through getStateValue on the same table; the cast
   * throws if the stored entry is not an Element.
   */
  public static app.sprite.ItemRecord getElement(short paramShort)
  {
    return (app.sprite.ItemRecord)guard.TableAccess.getIndex(guard.labels.ChatAccessors.getClanModes(), guard.labels.ChatAccessors.getStateValue(paramShort));
  }

  public static void setElement(app.sprite.ItemRecord paramElement)
  {
    guard.labels.ByteStreamGate.setValue(guard.labels.ChatAccessors.getClanModes(), guard.labels.ChatAccessors.getStateValue(app.guard.ActionDispatcher.getKey(paramElement)), paramElement);
  }

  public static void clears()
  {
    cursor = null;
  }
}
