/*
 * Holds a chat entry's kind bytes, counts, text and references, and builds a private BoundedVector
 * from SlotAccess's settings level array when constructed. findCard searches a list for the entry
 * with a given slot index. getHolder hands out the private vector only while
 * Display2.getDeputyRoleLabel() is zero or less, and returns null otherwise.
 */
package b.sprite;

import app.ui.model.ChatName;

public final class ChatFlags
{
  public byte kindA;
  public byte kindB;
  public byte kindC;
  public byte kindD;
  public int rowCount;
  public int colCount;
  public int slotCount;
  public String textValue;
  public byte iconByte;
  public byte attackByte;
  public game.sprite.Sprite2 cardRef;
  public ChatName nameRef;
int levels[] = {
  0, 0, 0, 0, 0, 1, 1, 1, 1, 1};
  long timestamp;
  private app.sprite.BoundedVector typeHolder;
  int level;

  public ChatFlags()
  {
    level = 0;
    typeHolder = new app.sprite.BoundedVector(b.engine.common.SlotAccess.getSettingsLevelArray());
  }

  // Returns the first entry of the list whose slot index equals i, or null.
  public static ChatFlags findCard(app.sprite.BoundedVector itemList, int i)
  {
    if (itemList != null) {
      // Null entries are skipped, and the first match is returned, so a later entry with the same
      // slot index is never found.
      for (int j = 0; j < b.engine.common.ListAccess.getCount(itemList); j++) {
        ChatFlags chatFlags;
        if ((chatFlags = (ChatFlags)b.engine.common.ListAccess.getItem(itemList, j)) != null && b.engine.common.SlotAccess.getSlotIndex(chatFlags) == i)
        {
          return chatFlags;
        }
      }
    }
    return null;
  }

  public static app.sprite.BoundedVector getHolder(ChatFlags chatFlags)
  {
    return app.main.Display2.getDeputyRoleLabel() <= 0 ? chatFlags.typeHolder : null;
  }
}
