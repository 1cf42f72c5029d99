/*
 * Fetches the default handler and ticks it once when the key hash is non-negative.
 */
package game.sprite;

import app.util.CacheHelper;
import app.main.StringDecoder;

public final class Launcher {
   
   public static void start() {
      Asset screen = CacheHelper.getDefaultHandler();
      if (StringDecoder.keyHash() >= 0) {
         screen.onTick();
      }
   }
}
