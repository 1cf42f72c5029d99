/*
 * Holds a message's sprite, texture, reader, font and bold flag, and derives its color from a
 * per-message table lookup.
 */
package game.sprite;

import app.main.MainIndex;
import app.main.MainTable;
import app.util.CacheHelper;

public final class ChatMessage
{
  public Sprite2 sprite;
  public Item2 texture;
  public CacheHelper reader;
  public int font;
  public boolean bold;

  public final int color()
  {
    // The value array comes from the message's sprite entry in MainTable, and MainIndex supplies
    // both the index into it and the color conversion.
    return MainIndex.colorOf(MainTable.valuesOf(MainTable.spriteOf(this))[MainIndex.indexOf(this)]);
  }
}
