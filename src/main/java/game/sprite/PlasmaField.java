/*
 * Builds a field of 72 sprites of the requested size. Each sprite gets a random value plus 3, a
 * start offset of five times its index, and a random palette colour. The rng and palette are read
 * through private getters that return null unless their gate value is negative. A static helper
 * opens named resources against a base taken from the header text.
 */
package game.sprite;

import app.main.Display2;
import game.main.GameFlags;
import game.main.RuntimeState;
import game.util.values.FrameMetrics;
import game.util.values.ResourceBase;
import game.util.values.ResourceLoader;
import app.main.ValueAccessors;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

public final class PlasmaField {
   Vector sprites;
   private Random rng;
   private int[] palette;

   public PlasmaField() {
   }

   public PlasmaField(int w, int h) {
      this.rng = new Random();
      this.sprites = new Vector();
      this.palette = new int[]{16711680, 16776960, 65280, 16777215, 255, 65535, 15790320, 12632256};

      // Indexes 0 to 71 give start offsets 0, 5, … 355.
      for(int i = 0; i < 72; ++i) {
         PlasmaField self = this;
         Vector target = GameFlags.current() >= 0 ? self.sprites : null;
         ResourceLoader.addTo(target, new SpriteData(w, h, ValueAccessors.lookupIndex(Display2.nextRandom(getRandom(this)) % 8) + 3, i * 5, getPalette(this)[ValueAccessors.lookupIndex(Display2.nextRandom(getRandom(this)) % getPalette(this).length)]));
      }

   }

   /**
    * The base index comes from lookupIndex applied to the header text, so every name resolves
    * against the same base.
    */
   public static InputStream openResource(String name) {
      return ResourceLoader.open(ValueAccessors.lookupIndex(ResourceBase.getHeaderText()), name);
   }

   private static int[] getPalette(PlasmaField field) {
      return FrameMetrics.mode() < 0 ? field.palette : null;
   }

   private static Random getRandom(PlasmaField field) {
      return RuntimeState.level() < 0 ? field.rng : null;
   }
}
