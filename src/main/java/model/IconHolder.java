package model;

import unnamed.Static;

public final class IconHolder
{
  public static CursorState cursor;

  static
  {
    Static.regClass(100);

    cinitclone();
  }

  public static void cinitclone()
  {
    cursor = new CursorState();
  }

  /**
   * Lookup and setElement both convert the key through getStateValue on the same table; the cast
   * throws if the stored entry is not an Element.
   */
  public static Element getElement(short paramShort)
  {
    return (Element)guard.TableAccess.getIndex(guard.labels.ChatAccessors.getClanModes(), guard.labels.ChatAccessors.getStateValue(paramShort));
  }

  public static void setElement(Element paramElement)
  {
    guard.labels.ByteStreamGate.setValue(guard.labels.ChatAccessors.getClanModes(), guard.labels.ChatAccessors.getStateValue(app.guard.ActionDispatcher.getKey(paramElement)), paramElement);
  }

  public static void clears()
  {
    cursor = null;
  }
}
