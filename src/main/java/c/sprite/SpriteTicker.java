/*
 * Animates a firework effect on a static, shared state: a rocket climbs at a chosen angle, then
 * turns into one Burst of Spark objects that fly, fall under gravity and leave two-dot trails.
 * tick is the single per-frame entry point: it advances the rocket, explodes it once its tick
 * count passes 32, clears the screen to black, draws and moves every spark, and starts a new
 * launch when none is running. Motion advances only when a tick interval has elapsed since the
 * last step. cinitclone builds the containers tick reads, and clears empties them, so cinitclone
 * must run again before tick is used after clears.
 */
package c.sprite;

import c.Static;
import app.main2.GameState;
import app.main2.GameView;
import app.main2.MathUtil;
import c.runtime.lib.DrawUtil;
import c.runtime.lib.Flags;
import c.runtime.lib.Platform;
import c.runtime.lib.Screen;
import c.runtime.lib.Utils;

import java.util.Random;
import java.util.Vector;

public final class SpriteTicker {
   /**
    * Source for the launch-angle choice in tick.
    */
   private static Random        random;

   /**
    * Holds Burst objects; each explosion empties it before adding one, so it keeps at most one
    * burst per explosion.
    */
   private static Vector        bursts;

   /**
    * Rocket displacement from its launch point, recomputed every frame from angle, speed and
    * ticks.
    */
   private static int           rocketOffsetX;

   private static int           rocketOffsetY;

   /**
    * Launch angle in degrees, converted to radians before each cos/sin call.
    */
   private static int           angle;

   /**
    * Count of elapsed tick intervals since launch; it is the time value in the motion formulas.
    */
   private static int           ticks;

   private static int           speed;

   /**
    * Last three rocket offsets, with slot 0 the newest.
    */
   private static int[]         rocketTrailX;

   private static int[]         rocketTrailY;

   private static boolean       launching;

   /**
    * Value of Platform.now() when ticks last advanced, compared against tickInterval.
    */
   private static long          lastTickTime;

   private static long          tickInterval;

   static {
      Static.regClass(24);
      // Runs at class load so the Random, Vector and trail arrays exist before the first tick.
      cinitclone();
   }

   public static void cinitclone() {
      random = new Random();
      bursts = new Vector();
      rocketTrailX = new int[3];
      rocketTrailY = new int[3];
      launching = false;
      lastTickTime = 0L;
      tickInterval = 150L;
   }

   /**
    * Puts the rocket back at its launch point: speed 16, tick 0, all trail slots zeroed.
    */
   private static void resetState() {
      speed = 16;
      ticks = 0;

      for (int i = 0; i < 3; i++) {
         getRocketTrailY()[i] = 0;
         getRocketTrailX()[i] = 0;
      }

      launching = true;
   }

   public static void tick(c.render.Painter painter) {
      if (isLaunching()) {
         // shift the rocket's trail and advance its flight
         getRocketTrailY()[2] = getRocketTrailY()[1];
         getRocketTrailX()[2] = getRocketTrailX()[1];
         getRocketTrailY()[1] = getRocketTrailY()[0];
         getRocketTrailX()[1] = getRocketTrailX()[0];
         // Slot 0 takes the offsets from before the recompute below, so the trail lags the rocket
         // by one frame.
         getRocketTrailY()[0] = Utils.guard() < 0 ? rocketOffsetY : 0;
         getRocketTrailX()[0] = DrawUtil.guard() >= 0 ? rocketOffsetX : 0;
         // Example at angle 60, speed 16, tick 10: x is 0.5*16*10 = 80 and y is about 0.866*16*10,
         // truncated to 138; the gravity term is multiplied by 0, so the rocket's path is a
         // straight line.
         rocketOffsetX = (int)(Platform.cos(getAngle() * 3.141592653589793 / 180.0) * getSpeed() * getTicks());
         rocketOffsetY = (int)(getSpeed() * MathUtil.sin(getAngle() * 3.141592653589793 / 180.0) * getTicks()
            - 0.0F * getTicks() * getTicks() / 2.0F);
         if (Platform.now() - (GameView.guard() <= 0 ? lastTickTime : 0L) >= (Screen.guard() > 0 ? tickInterval : 0L)) {
            ticks = getTicks() + 1;
            lastTickTime = Platform.now();
         }
      }

      // the rocket bursts after 32 ticks
      if (getTicks() > 32 && isLaunching()) {
         launching = false;
         // Any sparks left from the previous burst are discarded along with it.
         Utils.removeAll(getBursts());
         Utils
            .add(getBursts(), new Burst(Utils.randomBetween(50, GameView.getWidth() - 50), Utils.randomBetween(Screen.getHeight() - 100, Screen.getHeight())));
      }

      // Wipes the frame with colour 0, then draws the sparks in 0xFF0000, red in packed RGB.
      DrawUtil.setColor(painter, 0);
      GameView.fillRect(painter, 0, 0, GameView.getWidth(), Screen.getHeight());
      DrawUtil.setColor(painter, 16711680);

      // The size is read again on each pass, so removals inside the loop are taken into account.
      for (int x = 0; x < Platform.size(getBursts()); x++) {
         Burst burst = (Burst)Platform.elementAt(getBursts(), x);

         for (int y = 0; y < Platform.size(getSparks(burst)); y++) {
            Spark trackedSprite = (Spark)Platform.elementAt(getSparks(burst), y);
            // sparks that fell far enough are dropped
            if (getOffsetY(trackedSprite) < -200) {
               // Decrementing y re-checks the spark that moved into this slot, which would
               // otherwise be skipped.
               Utils.removeAt(getSparks(burst), y--);
               continue;
            }

            // Draws the current position first, then the two older positions held in the spark's
            // trail arrays.
            GameView.drawDot(painter, getX(trackedSprite) - getOffsetX(trackedSprite), getY(trackedSprite) - getOffsetY(trackedSprite), getSize(trackedSprite));

            for (int trail = 0; trail < 2; trail++) {
               GameView.drawDot(painter, getX(trackedSprite) - getTrailX(trackedSprite)[trail], getY(trackedSprite) - getTrailY(trackedSprite)[trail], getSize(trackedSprite));
            }

            // Each spark keeps its own lastTickTime and tickInterval, so sparks can step at
            // different rates from the rocket.
            if ((MathUtil.guard() <= 0 ? trackedSprite.moving : false)
               && (Platform.now() - (Platform.guard() > 0 ? trackedSprite.lastTickTime : 0L) >= (Platform.guard() > 0 ? trackedSprite.tickInterval : 0L))) {
               trackedSprite.ticks = getTicks(trackedSprite) + 1;
               trackedSprite.lastTickTime = Platform.now();
               // The trail is shifted before the new offset is computed, so slot 0 keeps the
               // position just drawn.
               getTrailX(trackedSprite)[1] = getTrailX(trackedSprite)[0];
               getTrailY(trackedSprite)[1] = getTrailY(trackedSprite)[0];
               getTrailX(trackedSprite)[0] = getOffsetX(trackedSprite);
               getTrailY(trackedSprite)[0] = getOffsetY(trackedSprite);
               trackedSprite.offsetX = (int)(Platform.cos(getAngle(trackedSprite) * 3.141592653589793 / 180.0)
                     * getSpeed(trackedSprite) * getTicks(trackedSprite))
                  + (Utils.guard() <= 0 ? trackedSprite.startOffsetX : 0);
               // projectile motion with gravity
               trackedSprite.offsetY = (int)(
                     getSpeed(trackedSprite) * MathUtil.sin(getAngle(trackedSprite) * 3.141592653589793 / 180.0) * getTicks(trackedSprite)
                        - (DrawUtil.guard() > 0 ? trackedSprite.gravity : 0.0F) * getTicks(trackedSprite) * getTicks(trackedSprite) / 2.0F
                  )
                  + (GameState.guard() >= 0 ? trackedSprite.startOffsetY : 0);
            }
         }
      }

      if (!isLaunching()) {
         // pick a launch angle of 80, 60 or 120 degrees
         int choice = -(
            DrawUtil.abs(GameView.nextInt(MathUtil.guard() <= 0 ? random : null) % 3) + 5
         );
         if (choice == -5 && !isLaunching()) {
            angle = 80;
            launching = true;
            resetStateIfNegative();
         } else if (choice == -7 && !isLaunching()) {
            angle = 60;
            launching = true;
            resetStateIfNegative();
         } else {
            if (choice == -6 && !isLaunching()) {
               angle = 120;
               launching = true;
               resetStateIfNegative();
            }
         }
      }
   }

   /**
    * The branches in tick have already set launching, and resetState sets it again when it runs.
    */
   private static void resetStateIfNegative() {
      if (GameView.guard() < 0) {
         resetState();
      }
   }

   /**
    * Each accessor from here on returns its field only when its guard comparison holds; otherwise
    * it returns null, 0 or false.
    */
   private static int[] getRocketTrailX() {
      return GameState.guard() >= 0 ? rocketTrailX : null;
   }

   private static Vector getSparks(Burst burst) {
      return MathUtil.guard() <= 0 ? burst.sparks : null;
   }

   private static int getSpeed(Spark spark) {
      return Platform.guard() >= 0 ? spark.speed : 0;
   }

   private static int getOffsetY(Spark spark) {
      return GameState.guard() > 0 ? spark.offsetY : 0;
   }

   private static int getOffsetX(Spark spark) {
      return Flags.guard() < 0 ? spark.offsetX : 0;
   }

   private static int getAngle() {
      return GameState.guard() >= 0 ? angle : 0;
   }

   private static int getAngle(Spark spark) {
      return Flags.guard() <= 0 ? spark.angle : 0;
   }

   private static int[] getTrailX(Spark spark) {
      return DrawUtil.guard() > 0 ? spark.trailX : null;
   }

   private static int[] getRocketTrailY() {
      return Utils.guard() < 0 ? rocketTrailY : null;
   }

   private static int getX(Spark spark) {
      return MathUtil.guard() < 0 ? spark.x : 0;
   }

   private static int getTicks() {
      return GameView.guard() < 0 ? ticks : 0;
   }

   private static int getSize(Spark spark) {
      return Utils.guard() <= 0 ? spark.size : 0;
   }

   private static int[] getTrailY(Spark spark) {
      return Flags.guard() < 0 ? spark.trailY : null;
   }

   private static int getSpeed() {
      return Utils.guard() < 0 ? speed : 0;
   }

   private static Vector getBursts() {
      return GameState.guard() >= 0 ? bursts : null;
   }

   private static int getY(Spark spark) {
      return Screen.guard() > 0 ? spark.y : 0;
   }

   private static int getTicks(Spark spark) {
      return GameView.guard() < 0 ? spark.ticks : 0;
   }

   private static boolean isLaunching() {
      return Platform.guard() > 0 ? launching : false;
   }

   /**
    * Drops the Random, the Vector and both trail arrays and zeroes every counter, including
    * tickInterval.
    */
   public static void clears() {
      random = null;
      bursts = null;
      rocketOffsetX = 0;
      rocketOffsetY = 0;
      angle = 0;
      ticks = 0;
      speed = 0;
      rocketTrailX = null;
      rocketTrailY = null;
      launching = false;
      lastTickTime = 0L;
      tickInterval = 0L;
   }
}
