/*
 * Keeps four named static SpriteConfig lists of ItemFlagHolder elements, plus static helpers that
 * act on the lists returned by ConfigTable and ElementOps. add routes an element to one of those
 * lists by layer number. initAll updates the lists and drops expired elements, and initLabels
 * empties them, each only when its mode flag is positive. renderAll paints the live elements of
 * one list in order. After clears, the static fields stay null until cinitclone runs again.
 */
package game.sprite;

import b.engine.Containers;
import b.engine.render.ConfigTable;
import b.engine.render.ElementChecks;
import b.engine.render.ElementOps;
import b.engine.render.ElementTable;
import b.engine.render.Registrar;
import app.main.MainFlags;
import app.main.MainIndex;
import app.main.MainTable;

/**
 * The effect layers (class 9): four named lists of effects (ItemFlagHolder). The map screen runs
 * them each frame (initAll: each effect's update, the ended ones dropped) and paints them
 * (renderAll); a new map empties them (initLabels).
 */
public final class SpriteConfig
  extends app.sprite.BoundedVector
{
  public static SpriteConfig layer0;
  public static SpriteConfig layer1;
  public static SpriteConfig layer2;
  public static SpriteConfig layer3;
  private static short[] encodedNames;

  static {
    b.Static.regClass(9);

    cinitclone();
  }

  public static void cinitclone()
  {
    // Encoded name data; each instance decodes its own slice of it.
    encodedNames = new short[] { 798, 797, 773, 1658, 1662, 1651, 956, 952, 949, 995, 396, 397 };
    // Slices as (offset, length) are (0,3), (3,3), (6,4) and (10,2), which together cover all 12
    // entries of encodedNames, so resizing the array means moving these offsets.
    layer0 = new SpriteConfig(ElementTable.decode(getEncodedNames(), 0, 3, 882));

    // When MainTable.initMode() is positive, getEncodedNames returns null, so this decode and the
    // ones below then receive a null array.
    layer1 = new SpriteConfig(MainTable.decode(getEncodedNames(), 3, 3, 1559));

    layer2 = new SpriteConfig(ConfigTable.decode(getEncodedNames(), 6, 4, 977));

    layer3 = new SpriteConfig(MainIndex.decode(getEncodedNames(), 10, 2, 484));
  }

  private SpriteConfig(String name)
  {
    super(name);
  }

  /**
   * Lists are visited in the order primary, shared, secondary, tertiary, and each does nothing
   * unless MainFlags.resetMode() is positive.
   */
  public static void initAll()
  {
    releaseIfEnabled(ConfigTable.primaryConfig());

    releaseIfEnabled(ElementOps.sharedConfig());

    releaseIfEnabled(ConfigTable.secondaryConfig());

    releaseIfEnabled(ConfigTable.tertiaryConfig());
  }

  /**
   * add sends layer 0 and every unmatched layer number here, to the primary list.
   */
  public static void resetAll(ItemFlagHolder glyph)
  {
    Registrar.register(ConfigTable.primaryConfig(), glyph);
  }

  /**
   * The clearing order differs from initAll (tertiary comes before shared), and nothing is removed
   * unless ElementTable.discardMode() is positive.
   */
  public static void initLabels()
  {
    discardIfEnabled(ConfigTable.primaryConfig());

    discardIfEnabled(ConfigTable.tertiaryConfig());

    discardIfEnabled(ElementOps.sharedConfig());

    discardIfEnabled(ConfigTable.secondaryConfig());
  }

  /**
   * add sends layer 1 here.
   */
  public static void initLabel(ItemFlagHolder glyph)
  {
    Registrar.register(ElementOps.sharedConfig(), glyph);
  }

  private static short[] getEncodedNames()
  {
    if (MainTable.initMode() > 0)
    {
      return null;
    }

    return encodedNames;
  }

  private void releaseAll()
  {
    // Walking from the last index down means removeAt cannot shift an element that has not been
    // visited yet; null slots are skipped and left in place.
    for (int i = Containers.sizeOf(this) - 1; i >= 0; i--)
    {
      ItemFlagHolder localGlyphRenderer;
      if ((localGlyphRenderer = (ItemFlagHolder)ElementTable.elementAt(this, i)) != null)
      {
        if (MainFlags.resetMode() > 0) {
          localGlyphRenderer.reset();
        }
        // The expiry check runs after reset, so an element that expires during its reset is
        // dropped in the same pass.
        if (ElementChecks.isExpired(localGlyphRenderer)) {
          ElementOps.removeAt(this, i);
        }
      }
    }
  }

  /**
   * add sends layer 2 here.
   */
  public static void releaseItem(ItemFlagHolder glyph)
  {
    Registrar.register(ConfigTable.secondaryConfig(), glyph);
  }

  // Marks every element as released and removes it, last to first.
  private void discardAll()
  {
    for (int i = Containers.sizeOf(this) - 1; i >= 0; i--)
    {
      ItemFlagHolder localGlyphRenderer;
      if ((localGlyphRenderer = (ItemFlagHolder)ElementTable.elementAt(this, i)) != null)
      {
        // The flag is set before the element leaves the list.
        localGlyphRenderer.redraw = true;
        ElementOps.removeAt(this, i);
      }
    }
  }

  /**
   * add sends layer 3 here.
   */
  public static void initLabelAll(ItemFlagHolder glyph)
  {
    Registrar.register(ConfigTable.tertiaryConfig(), glyph);
  }

  private static void releaseIfEnabled(SpriteConfig config)
  {
    if (MainFlags.resetMode() > 0) {
      config.releaseAll();
    }
  }

  private static void discardIfEnabled(SpriteConfig config)
  {
    if (ElementTable.discardMode() > 0) {
      config.discardAll();
    }
  }

  public final void renderAll(c.render.Painter context)
  {
    // The size is reread on each pass; null and expired elements are skipped, and nothing is
    // painted while ElementOps.renderMode() is positive.
    for (int i = 0; i < Containers.sizeOf(this); i++)
    {
      ItemFlagHolder localGlyphRenderer;
      if ((localGlyphRenderer = (ItemFlagHolder)ElementTable.elementAt(this, i)) != null
          && !ElementChecks.isExpired(localGlyphRenderer))
      {
        ItemFlagHolder current = (ItemFlagHolder)ElementTable.elementAt(this, i);
        if (ElementOps.renderMode() <= 0) {
          current.render(context);
        }
      }
    }
  }

  /** Adds an effect to its layer (0 to 3). */
  public static void add(int layer, ItemFlagHolder effect)
  {
    // Negative numbers and numbers above 3 fall through to resetAll, e.g. add(7, e) behaves like
    // add(0, e).
    if (layer == 1) {
      initLabel(effect);
    } else if (layer == 2) {
      releaseItem(effect);
    } else if (layer == 3) {
      initLabelAll(effect);
    } else {
      resetAll(effect);
    }
  }

  /**
   * Only the static references are dropped; the elements of the four lists are not touched.
   */
  public static void clears()
  {
    layer0 = null;
    layer1 = null;
    layer2 = null;
    layer3 = null;
    encodedNames = null;
  }
}
