/*
 * Holds a mutable record of bounds, display and state fields, plus checks that read its item slots
 * and its type code from the engine. Item checks fetch the array through Slots.itemsOf(this) on
 * each step and resolve each entry before reading an id or name. Type checks map Host.kindOf(this)
 * through Config.typeOf and test the result against fixed codes. A static one-entry table is
 * filled when the class loads and emptied by clears(); hasSpecialItem only uses it while
 * Config.level() is above zero.
 */
package app.sprite;

import c.Static;

public final class ControlSet {
  /**
   * Filled by cinitclone when the class loads and set to null by clears; hasSpecialItem passes it
   * to Lookup.decode.
   */
  private static short[] controlSetCodes;

  public int x;

  public int y;

  public int width;

  public int height;

  public ItemLoader[] items;

  public ItemInfo info;

  public String label;

  public Container container;

  public int speed;

  public int mass;

  public boolean visible;

  public int count;

  public int scale;

  public int depth;

  public long descriptor;

  public boolean dirty;

  public int index;

  public int lineNo;

  public int colorCode;

  public int gapX;

  public int gapY;

  public int padX;

  public int padY;

  public int offsetX;

  public int offsetY;

  public short shortCode = -1;

  public byte byteCode = -1;

  public int marginX;

  public boolean locked;

  public boolean focused = false;

  public String title = c.engine.core.Config.defaultName();

  public int slotIndex;

  public byte alignment;

  public boolean syncFlag;

  static {
    // Registration runs before the table is filled, so the table is set by the time the class is
    // ready.
    Static.regClass(46);
    cinitclone();
  }

  public static void cinitclone() {
    controlSetCodes = new short[]{1342};
  }

  /**
   * Bounds start at -1 rather than the zero default the other ints keep, and the label starts from
   * Config.defaultName().
   */
  public ControlSet() {
    x = -1;
    y = -1;
    width = -1;
    height = -1;
    label = c.engine.core.Config.defaultName();
  }

  /**
   * Inventory.refresh runs first, so slotIndex is read from Host.slotOf after that refresh.
   */
  public final void refresh() {
    c.engine.core.Inventory.refresh();
    slotIndex = app.main2.Host.slotOf(this);
  }

  public final void setBounds(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  /**
   * Scans the slot array from index 0, skipping null entries, and returns true at the first item
   * whose resolved id equals the argument; an empty array gives false.
   */
  public final boolean hasItem(int id) {
    int index = 0;
    boolean found;
    while (true) {
      found = false;
      if (index >= c.engine.core.Slots.itemsOf(this).length) {
        return found;
      }
      ItemLoader item;
      if ((item = c.engine.core.Slots.itemsOf(this)[index]) != null
          && c.engine.core.Lookup.idOf(c.engine.Resolver.resolve(item)) == id) {
        break;
      }
      index++;
    }
    found = true;
    return found;
  }

  /**
   * True for type codes 0 through 5 and for 11, 23, 32 or 35; for example 4 or 23 gives true,
   * while 6 gives false.
   */
  public final boolean isBasicType() {
    boolean result;
    if (c.engine.core.Config.typeOf(app.main2.Host.kindOf(this)) >= 0
        && c.engine.core.Config.typeOf(app.main2.Host.kindOf(this)) < 6
        || c.engine.core.Config.typeOf(app.main2.Host.kindOf(this)) == 32
        || c.engine.core.Config.typeOf(app.main2.Host.kindOf(this)) == 35
        || c.engine.core.Config.typeOf(app.main2.Host.kindOf(this)) == 11
        || c.engine.core.Config.typeOf(app.main2.Host.kindOf(this)) == 23) {
      result = true;
    } else {
      result = false;
    }
    return result;
  }

  /**
   * Narrower than isBasicType: only codes 0 through 4 pass, so a code of 5 is basic but not
   * primary.
   */
  public final boolean isPrimaryType() {
    boolean result;
    if (c.engine.core.Config.typeOf(app.main2.Host.kindOf(this)) >= 0
        && c.engine.core.Config.typeOf(app.main2.Host.kindOf(this)) < 5) {
      result = true;
    } else {
      result = false;
    }
    return result;
  }

  /**
   * Returns false when the slot array is null or empty, otherwise true at the first item that
   * matches by name or by id.
   */
  public final boolean hasSpecialItem() {
    boolean found = false;
    if (c.engine.core.Slots.itemsOf(this) != null) {
      int index = 0;
      while (true) {
        found = false;
        if (index >= c.engine.core.Slots.itemsOf(this).length) {
          return found;
        }
        String name = c.engine.core.Inventory.nameOf(c.engine.Resolver.resolve(c.engine.core.Slots.itemsOf(this)[index]));
        short[] table;
        // At level zero or below, decode gets a null table instead of the static one.
        if (c.engine.core.Config.level() > 0) {
          table = controlSetCodes;
        } else {
          table = null;
        }
        // matches by name, or by an id in the range 127..135
        if (c.engine.core.Slots.sameName(name, c.engine.core.Lookup.decode(table, 0, 1, 1306))
            || c.engine.core.Lookup.idOf(c.engine.Resolver.resolve(c.engine.core.Slots.itemsOf(this)[index])) >= 127
            && c.engine.core.Lookup.idOf(c.engine.Resolver.resolve(c.engine.core.Slots.itemsOf(this)[index])) <= 135) {
          break;
        }
        index++;
      }
      found = true;
      return found;
    }
    return found;
  }

  /**
   * False only when Inventory.has reports none of the six codes; any single one gives true.
   */
  public final boolean hasAnyFlag() {
    boolean result;
    if (!c.engine.core.Inventory.has(this, 102)
        && !c.engine.core.Inventory.has(this, 107)
        && !c.engine.core.Inventory.has(this, 86)
        && !c.engine.core.Inventory.has(this, 87)
        && !c.engine.core.Inventory.has(this, 206)
        && !c.engine.core.Inventory.has(this, 207)) {
      result = false;
    } else {
      result = true;
    }
    return result;
  }

  /**
   * After this, hasSpecialItem passes null to decode even above level zero, until cinitclone runs
   * again.
   */
  public static void clears() {
    controlSetCodes = null;
  }
}
