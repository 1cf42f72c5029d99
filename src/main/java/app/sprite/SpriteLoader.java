/*
 * Loads sprite images into the engine's slot array and draws them. Drawing uses either regions of
 * atlas pages, described by a per-sprite table, or individually loaded images held in SpriteItem
 * slots. The constructor builds that table from a resource. loadSprite fills one slot at a time
 * and falls back to a one-pixel placeholder when loading fails. trimCache periodically ages slots
 * and empties those no current sheet references. All resource names come from segments of one
 * shared short table, so clears() leaves later decode calls without it until cinitclone runs
 * again.
 */
package app.sprite;

import app.Static;
import app.engine.SpriteRenderer;
import app.engine.core.Atlas;
import app.engine.core.Engine;
import app.engine.core.Resources;
import app.engine.core.SpriteStore;
import app.engine.core.SpriteTable;
import app.main.GameState;
import app.main.SlotHelper;
import app.main.TextUtil;
import c.render.Painter;
import game.sprite.Figure;
import game.sprite.Item2;
import game.sprite.PartSet;
import game.sprite.SpriteItem;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class SpriteLoader {
  /**
   * Running counter bumped once per occupied slot in each trimCache pass; reset to zero by clears.
   */
  private static int count;
  
  /**
   * Rows of five ints built by the constructor: a page index followed by four region values; a row
   * may be null when the constructor dropped it.
   */
  public static int[][] spriteData;
  
  /**
   * Filled by loadIcons with four images, and only when no atlas pages exist.
   */
  public static Image[] icons;
  
  /**
   * Replaced by trimCache with a new array of slotCount entries when many slots are loaded and
   * memory is low.
   */
  public static SpriteItem[] slots;
  
  public static byte[] bytes;
  
  /**
   * Built in cinitclone from the first five table entries.
   */
  public static BoundedVector bandEdges;
  
  /**
   * Size used when trimCache replaces the slots array; zeroed by clears.
   */
  public static short slotCount;
  
  /**
   * Encoded text data; each decode call reads one segment by offset and length, and the segments
   * used run back to back from offset 0 to the table's end.
   */
  private static short[] stringTable;
  
  /**
   * Placeholder for sprites that fail to load; set by init and cleared by cinitclone and clears.
   */
  private static Image blankImage;
  
  static {
    // Runs before any static member is used, so the string table and bandEdges are ready for the
    // first load or draw call.
    Static.regClass(3);
    cinitclone();
  }
  
  public static void cinitclone() {
    stringTable = new short[] { 
        (short)3289, (short)3300, (short)3274, (short)3286, (short)3292, (short)2888, (short)2900, (short)2905, (short)2927, (short)2923, 
        (short)2919, (short)2913, (short)2915, (short)2671, (short)2601, (short)2605, (short)2599, (short)2671, (short)2562, (short)2601, (short)2599, (short)2672, 
        (short)2670, (short)2608, (short)2606, (short)2599, (short)2522, (short)2460, (short)2456, (short)2450, (short)2522, (short)2487, (short)2460, (short)2450, 
        (short)2500, (short)2523, (short)2437, (short)2459, (short)2450, (short)1245, (short)1179, (short)1183, (short)1173, (short)1245, (short)1200, (short)1179, 
        (short)1173, (short)1216, (short)1244, (short)1154, (short)1180, (short)1173, (short)2246, (short)2176, (short)2180, (short)2190, (short)2246, (short)2219, 
        (short)2176, (short)2190, (short)2266, (short)2247, (short)2201, (short)2183, (short)2190, (short)3147, (short)3127, (short)3081, (short)3077, (short)3080, 
        (short)3080, (short)3117, (short)3081, (short)3077, (short)3075, (short)3073, (short)3147, (short)3127, (short)3081, (short)3077, (short)3080, 
        (short)3080, (short)2608, (short)2670, (short)2672, (short)2681, (short)1373, (short)1313, (short)1311, (short)1299, (short)1310, 
        (short)1310, (short)1339, (short)1311, (short)1299, (short)1301, (short)1303, (short)1373, (short)1313, (short)1311, (short)1299, 
        (short)1310, (short)1310, (short)2278, (short)2232, (short)2214, (short)2223, (short)3104, (short)3102, (short)3090, (short)3103, 
        (short)3103 };
    // Uses the segment at offset 0, length 5.
    bandEdges = new BoundedVector(Engine.decode(getStringTable(), 0, 5, 3247));
    blankImage = null;
  }
  
  /**
   * Hands out the table only while the run flag is negative; otherwise every decode call receives
   * null.
   */
  private static short[] getStringTable() { return (SlotHelper.getRunFlag() < 0) ? stringTable : null; }
  
  public static void init() {
    SpriteTable.reset();
    // As an ARGB value this is 0x88000000: black with alpha 136 of 255, so the placeholder is a
    // partly transparent dark pixel.
    int color = -2013265920;
    // The placeholder is a 1×1 image with alpha processing enabled, or null when the render flag
    // is positive.
    blankImage = (GameState.getRenderFlag() > 0) ? null : Image.createRGBImage(new int[] { color }, 1, 1, true);
  }
  
  public static void loadIcons() {
    if (Atlas.getPages() == null) {
      // The four icon names come from the consecutive segments at offsets 13, 26, 39 and 52, each
      // 13 entries long.
      icons = new Image[] { loadImage(SpriteTable.decode(getStringTable(), 13, 13, 2624)), loadImage(SpriteTable.decode(getStringTable(), 26, 13, 2549)), loadImage(Atlas.decode(getStringTable(), 39, 13, 1266)), loadImage(SlotHelper.decode(getStringTable(), 52, 13, 2281)) };
      SpriteTable.reset();
    } 
  }
  
  /**
   * Resolution 1 tries one named image and goes straight to the placeholder on failure. Any other
   * resolution first tries a second named image, then a raw byte resource. Each failure path
   * stores the blank image in the slot and records the id in the missing log, so the slot is never
   * left empty after this call.
   */
  public static void loadSprite(int id) {
    if (SpriteStore.getResolution() == 1) {
      Image image;
      // Name is the segment at 65 (length 17), then the decimal id, then the segment at 82 (length
      // 4).
      if ((image = loadImageOrNull(SpriteRenderer.toText(GameState.append(SpriteTable.appendInt(new StringBuilder(Atlas.decode(getStringTable(), 65, 17, 3172)), id), TextUtil.decode(getStringTable(), 82, 4, 2590))))) == null) {
        Engine.getSlots()[id] = new SpriteItem(getBlankImage(), id);
        SpriteTable.markMissing(Engine.getMissingLog(), id);
        return;
      } 
      Engine.getSlots()[id] = new SpriteItem(image, id);
    } else {
      Image image;
      if ((image = loadImageOrNull(SpriteRenderer.toText(GameState.append(SpriteTable.appendInt(new StringBuilder(SpriteTable.decode(getStringTable(), 86, 17, 1394)), id), Engine.decode(getStringTable(), 103, 4, 2248))))) != null) {
        Engine.getSlots()[id] = new SpriteItem(image, id);
        return;
      } 
      boolean failed;
      byte[] data;
      // Raw resource name is the resolution number, the segment at 107 (length 5), then the id.
      if ((data = Resources.readResource(SpriteRenderer.toText(SpriteTable.appendInt(GameState.append(SpriteTable.appendInt(new StringBuilder(), SpriteStore.getResolution()), Engine.decode(getStringTable(), 107, 5, 3187)), id)))) != null) {
        // the resource length modulo 127 must match the stored checksum
        boolean corrupt = (Atlas.getChecksums() != null && data.length % 127 != Atlas.getChecksums()[id]);
        // Example: a 1000-byte resource gives 1000 % 127 = 111, so it loads only if the stored
        // checksum for this id is 111; with no checksum array the test is skipped.
        failed = corrupt;
        if (!corrupt) {
          int offset = 0;
          int length = data.length;
          try {
            // Image.createImage throws IllegalArgumentException for bytes it cannot decode; the
            // catch turns that into the same failure path as a missing resource.
            image = TextUtil.getFlag() >= 0 ? Image.createImage(data, offset, length) : null;
          } catch (IllegalArgumentException e) {
            image = null;
          }
          if (image != null) {
            Engine.getSlots()[id] = new SpriteItem(image, id);
            failed = false;
          } else {
            failed = true;
          } 
        } 
      } else {
        failed = true;
      } 
      // Reached for a missing resource, a checksum mismatch, or undecodable bytes.
      if (failed) {
        Engine.getSlots()[id] = new SpriteItem(getBlankImage(), id);
        SpriteTable.markMissing(Engine.getMissingLog(), id);
      } 
    } 
  }
  
  /**
   * Passes transform 0 to Resources.draw along with the other arguments.
   */
  public static void drawSprite(Painter g, int id, int x, int y, int anchor) { Resources.draw(g, id, x, y, 0, anchor); }
  
  /**
   * Without atlas pages, the slot's whole image is drawn, with its scaled size gated by flags (0
   * otherwise). With a table, a valid row on a present page other than index 4 draws that page
   * region. Other rows fall back to the slot image. Without a table, nothing is drawn while the
   * engine phase equals its target phase. Any exception, such as an id past the slots array, is
   * swallowed and nothing is drawn.
   */
  public static void drawSprite(Painter g, int id, int x, int y, int transform, int anchor) {
    try {
      if (Atlas.getPages() == null) {
        SpriteItem slot;
        if ((slot = Engine.getSlots()[id]) == null) {
          GameState.reportMissing(id);
          return;
        } 
        Image image = SpriteStore.getImage(slot);
        Image widthSource = SpriteStore.getImage(slot);
        int width = (TextUtil.getFlag() > 0) ? Painter.scaledWidth(widthSource) : 0;
        Image heightSource = SpriteStore.getImage(slot);
        int height = (Resources.getLoadFlag() < 0) ? Painter.scaledHeight(heightSource) : 0;
        drawImageRegionOn(g, image, 0, 0, width, height, transform, x, y, anchor);
        return;
      } 
      if (SpriteTable.getSpriteData() != null) {
        // Row values of 256 or more survive only for the index ranges the constructor keeps, and
        // those rows are routed to slot drawing here.
        if (id >= SpriteTable.getSpriteData().length || SpriteTable.getSpriteData()[id] == null || SpriteTable.getSpriteData()[id][1] >= 256 || SpriteTable.getSpriteData()[id][3] >= 256 || SpriteTable.getSpriteData()[id][2] >= 256 || SpriteTable.getSpriteData()[id][4] >= 256) {
          SpriteItem slot;
          if ((slot = Engine.getSlots()[id]) == null) {
            GameState.reportMissing(id);
            return;
          } 
          SpriteRenderer.draw(slot, g, transform, x, y, anchor);
          return;
        } 
        // Page index 4 and missing pages both fall through to the slot image.
        if (SpriteTable.getSpriteData()[id][0] != 4 && Atlas.getPages()[SpriteTable.getSpriteData()[id][0]] != null) {
          drawImageRegionOn(g, Atlas.getPages()[SpriteTable.getSpriteData()[id][0]], SpriteTable.getSpriteData()[id][1], SpriteTable.getSpriteData()[id][2], SpriteTable.getSpriteData()[id][3], SpriteTable.getSpriteData()[id][4], transform, x, y, anchor);
          return;
        } 
        SpriteItem slot;
        if ((slot = Engine.getSlots()[id]) == null) {
          GameState.reportMissing(id);
          return;
        } 
        SpriteRenderer.draw(slot, g, transform, x, y, anchor);
        return;
      } 
      if (Engine.getPhase() == Engine.getTargetPhase())
        return; 
      SpriteItem slot;
      if ((slot = Engine.getSlots()[id]) == null) {
        GameState.reportMissing(id);
        return;
      } 
      SpriteRenderer.draw(slot, g, transform, x, y, anchor);
    } catch (Exception e) {}
  }
  
  /**
   * Frames are stacked vertically in the source, offset by frame × width. Example: frame 3 with
   * width 16 starts 48 pixels below the row's y value. The branch order matches drawSprite, but
   * slot images go through SlotHelper.draw with the frame and size.
   */
  public static void drawSpriteFrame(Painter g, int id, int frame, int x, int y, int width, int height, int transform, int anchor) {
    try {
      if (Atlas.getPages() == null) {
        SpriteItem slot;
        if ((slot = Engine.getSlots()[id]) == null) {
          GameState.reportMissing(id);
          return;
        } 
        drawImageRegionOn(g, SpriteStore.getImage(slot), 0, frame * width, width, height, transform, x, y, anchor);
        return;
      } 
      if (SpriteTable.getSpriteData() != null) {
        if (id >= SpriteTable.getSpriteData().length || SpriteTable.getSpriteData()[id] == null || SpriteTable.getSpriteData()[id][1] >= 256 || SpriteTable.getSpriteData()[id][3] >= 256 || SpriteTable.getSpriteData()[id][2] >= 256 || SpriteTable.getSpriteData()[id][4] >= 256) {
          SpriteItem slot;
          if ((slot = Engine.getSlots()[id]) == null) {
            GameState.reportMissing(id);
            return;
          } 
          SlotHelper.draw(slot, g, transform, frame, x, y, width, height, anchor);
          return;
        } 
        if (SpriteTable.getSpriteData()[id][0] != 4 && Atlas.getPages()[SpriteTable.getSpriteData()[id][0]] != null) {
          drawImageRegionOn(g, Atlas.getPages()[SpriteTable.getSpriteData()[id][0]], SpriteTable.getSpriteData()[id][1], SpriteTable.getSpriteData()[id][2] + frame * width, width, height, transform, x, y, anchor);
          return;
        } 
        SpriteItem slot;
        if ((slot = Engine.getSlots()[id]) == null) {
          GameState.reportMissing(id);
          return;
        } 
        SlotHelper.draw(slot, g, transform, frame, x, y, width, height, anchor);
        return;
      } 
      if (Engine.getPhase() == Engine.getTargetPhase())
        return; 
      SpriteItem slot;
      if ((slot = Engine.getSlots()[id]) == null) {
        GameState.reportMissing(id);
        return;
      } 
      SlotHelper.draw(slot, g, transform, frame, x, y, width, height, anchor);
    } catch (Exception e) {}
  }
  
  /**
   * Draws only while the atlas draw flag is positive; otherwise the call does nothing.
   */
  private static void drawImageRegionOn(Painter g, Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
    if (Atlas.getDrawFlag() > 0)
      g.drawImageRegionScaled(image, srcX, srcY, width, height, transform, x, y, anchor); 
  }
  
  /**
   * Loads through EncryptedImageLoader only while the load flag is not positive; otherwise null.
   */
  private static Image loadImage(String filename) { return (Resources.getLoadFlag() <= 0) ? app.sprite.EncryptedImageLoader.loadImage(filename) : null; }
  
  /**
   * Yields null unless the run flag is negative, which sends loadSprite down its fallback paths.
   */
  private static Image loadImageOrNull(String filename) { return (SlotHelper.getRunFlag() < 0) ? app.sprite.EncryptedImageLoader.loadImage(filename) : null; }
  
  /**
   * Returns null instead of the placeholder when the state flag is negative.
   */
  private static Image getBlankImage() { return (SpriteStore.getStateFlag() >= 0) ? blankImage : null; }
  
  /**
   * The instance is discarded; only the constructor's effect of filling the sprite table matters.
   */
  public static void load() {
    new SpriteLoader();
  }
  
  // Every 1000 ticks, ages the loaded slots and drops stale ones no current sheet still uses.
  public static void trimCache() {
    // Example: work happens only on ticks 0, 1000, 2000 and so on; other ticks return at once.
    if (GameState.getTicks() % 1000 == 0) {
      int loaded = 0;
      for (int index = 0; index < Engine.getSlots().length; index++) {
        if (Engine.getSlots()[index] != null) {
          SpriteItem slot = Engine.getSlots()[index];
          slot.age = SpriteStore.getAge(slot) + 1;
          // A slot is stale once its age runs more than one step past its last recorded use.
          if (SpriteStore.getAge(slot) - SpriteTable.getLastAge(slot) > 1) {
            Figure ref = Engine.getCurrentRef();
            int slotId = SlotHelper.getId(slot);
            PartSet first = SpriteStore.getSheets()[Resources.firstIndex(ref)];
            PartSet second = SpriteStore.getSheets()[SlotHelper.secondIndex(ref)];
            PartSet third = SpriteStore.getSheets()[SpriteTable.thirdIndex(ref)];
            boolean inUse = false;
            // For each combo, the first index of its three parts selects a member from the
            // matching sheet; a match on any of them keeps the slot.
            for (int k = 0; k < GameState.getCombos().length; k++) {
              if (slotId == SlotHelper.getId(Atlas.getMembers(first)[GameState.getCombos()[k][0][0]]) || slotId == SlotHelper.getId(Atlas.getMembers(second)[GameState.getCombos()[k][1][0]]) || slotId == SlotHelper.getId(Atlas.getMembers(third)[GameState.getCombos()[k][2][0]])) {
                inUse = true;
                break;
              } 
            } 
            // Clears by the slot's own id, which need not equal the loop index.
            if (!inUse)
              Engine.getSlots()[SlotHelper.getId(slot)] = null; 
          } 
          count = ((Resources.getLoadFlag() <= 0) ? count : 0) + 1;
          loaded++;
        } 
      } 
      // With more than 200 occupied slots and low memory, the static slots array is replaced with
      // a new one of slotCount entries, or none.
      if (loaded > 200 && Engine.isLowMemory()) {
        short size = (SpriteStore.getStateFlag() > 0) ? slotCount : 0;
        slots = new SpriteItem[size];
      } 
    } 
  }
  
  /**
   * Resets every static field, including the string table, so resource names cannot be decoded
   * afterwards until cinitclone runs again.
   */
  public static void clears() {
    spriteData = null;
    icons = null;
    slots = null;
    bandEdges = null;
    bytes = null;
    slotCount = 0;
    blankImage = null;
    count = 0;
    stringTable = null;
  }
  
  /**
   * Reads the table resource named by the segment at offset 5 (length 8): a short count, then for
   * each row one byte and four shorts.
   */
  public SpriteLoader() {
    try {
      DataInputStream inputstream = new DataInputStream(new ByteArrayInputStream(Resources.readResource(Engine.decode(getStringTable(), 5, 8, 2822))));
      short total = SpriteStore.readShort(inputstream);
      Class type = (SpriteStore.getStateFlag() >= 0) ? int.class : null;
      // Allocates a total × 5 int array through Engine.newArray.
      spriteData = (int[][])Engine.newArray(type, new int[] { total, 5 });
      for (int i = 0; i < total; i++) {
        // The last two kept ranges overlap, so together with 84–90 rows 371 through 384 keep large
        // values. Example: row 100 with a value of 300 becomes null, while row 375 keeps it.
        SpriteTable.getSpriteData()[i][0] = SpriteTable.readByte(inputstream);
        SpriteTable.getSpriteData()[i][1] = SpriteStore.readShort(inputstream);
        SpriteTable.getSpriteData()[i][2] = SpriteStore.readShort(inputstream);
        SpriteTable.getSpriteData()[i][3] = SpriteStore.readShort(inputstream);
        SpriteTable.getSpriteData()[i][4] = SpriteStore.readShort(inputstream);
        // entries with a coordinate of 256 or more are dropped, except in the listed index ranges
        if ((i < 84 || i > 90) && (i < 372 || i > 384) && (i < 371 || i > 377) && (SpriteTable.getSpriteData()[i][1] >= 256 || SpriteTable.getSpriteData()[i][3] >= 256 || SpriteTable.getSpriteData()[i][2] >= 256 || SpriteTable.getSpriteData()[i][4] >= 256))
          SpriteTable.getSpriteData()[i] = null; 
      } 
    } catch (Exception e) {
      // A read failure is reported, and rows already read stay in the table.
      Engine.reportError(e);
    } 
  }

}
