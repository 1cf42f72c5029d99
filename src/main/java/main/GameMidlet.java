/*
 * Starts the application as a MIDlet. The first startApp creates a GameScreen and runs it on its
 * own thread, labels two sessions, installs a ClanIconHolder as the main menu, and then starts the
 * runtime instance on a second thread. The static block fills the encoded table and the initial
 * static values before any static member is used. The shutdown method pauses the runtime, and
 * clears resets all static state so that setup runs again on the next start.
 */
package main;

import app.main.GameScreen;
import c.screen.ClanIconHolder;
import game.sprite.Asset;

import game.Bootstrap;
import game.data.Accessors;
import main.CounterGate;
import main.RuntimeGate;
import game.data.StringTable;
import game.data.TaskRunner;

import javax.microedition.midlet.MIDlet;

import unnamed.Static;

public class GameMidlet extends MIDlet {
   public static String appName;
   public static int versionCode;
   public static String label;
   public static int counter;
   public static int seed;
   public static GameMidlet instance;
   public static boolean paused;
   private static GameScreen task;
   private static boolean started;
   /**
    * Holds the XOR-encoded table that is read only through loadTable. Each run is decoded with its
    * own offset, length and key.
    */
   private static short[] encodedChars;

   static {
      Static.regClass(20);
      cinitclone();
   }

   public GameMidlet() {
      instance = this;
   }

   private static GameScreen getTask() {
      // Returns null unless the CounterGate count is positive. A Thread built with a null target
      // runs nothing.
      return CounterGate.getCount() > 0 ? task : null;
   }

   @Override
   protected void destroyApp(boolean unconditional) {
   }

   @Override
   protected void pauseApp() {
   }

   @Override
   public void startApp() {
      // Runs the setup once, unless the base value forces it again
      if (Accessors.getBaseValue() > 0 || !started) {
         // Assigned before getTask reads it, so the new thread receives this screen.
         task = new GameScreen();
         Thread thread = new Thread(getTask());
         Accessors.startThread(thread);
         RuntimeGate.getSession().label = PathSource.getName();
         Accessors.getSecondSession().label = PathSource.getName();
         Accessors.getSecondSession().enabled = false;
         if (ChatHelper.getCounter() <= 0) {
            ClanIconHolder.initState();
         }

         GameScreen.mainMenu = new ClanIconHolder();
         TaskRunner.invokeRun(RuntimeGate.getHandle());
         // Set only after setup, so a later startApp skips setup unless the base value is
         // positive.
         started = true;
         Thread runtimeThread = new Thread(Accessors.getInstance());
         Accessors.startThread(runtimeThread);
      }
   }

   public final void shutdown() {
      // Does nothing while autoplay is on.
      if (!RuntimeGate.isAutoPlayOn(Accessors.getInstance())) {
         Asset.running = false;
         RuntimeGate.pause();
         destroyIfNeeded(this);
      }
   }

   public static void clears() {
      appName = null;
      versionCode = 0;
      label = null;
      counter = 0;
      seed = 0;
      instance = null;
      paused = false;
      task = null;
      started = false;
      encodedChars = null;
   }

   public static void main(String[] args) {
      // Decodes a 13-entry run starting at index 61 with key 1770 and passes the result to
      // Bootstrap.
      Bootstrap.sendMessage(StringTable.getRuntimeKey(), IntGate.decode(loadTable(), 13, 61, 1770));
   }

   private static short[] loadTable() {
      // Hands out the table only when the armor label is positive, and null otherwise.
      return StringTable.getArmorLabel() > 0 ? encodedChars : null;
   }

   private static void destroyIfNeeded(GameMidlet midlet) {
      // The destroy notice is sent only when the ChatHelper counter is negative.
      if (ChatHelper.getCounter() < 0) {
         midlet.notifyDestroyed();
         return;
      }
   }

   // Fills the encoded string table and the initial static values
   public static void cinitclone() {
      encodedChars = new short[]{2776, 2776, 2779, 2759, 2779, 2776, 2778, 2759, 2768, 2781, 2759, 2779, 2778, 1703, 1701, 1710, 1738, 1704, 1715, 1738, 1710, 1727, 1705, 1724, 1727, 1722, 1720, 1701, 1738, 1735, 1738, 1715, 1701, 1727, 1726, 1727, 1704, 1711, 1738, 1705, 1698, 1707, 1700, 1700, 1711, 1702, 1738, 1700, 1709, 1727, 1715, 6190, 1700, 1738, 2042, 6146, 1705, 1738, 1724, 1922, 1738, 1711, 1700, 1726, 1711, 1720, 1726, 1707, 1699, 1700, 1703, 1711, 1700, 1726};
      // Decodes the first 13 entries with key 2793. The table must already be filled, as it is on
      // the line above.
      appName = StringTable.decode(loadTable(), 0, 13, 2793);
      versionCode = 14445;
      seed = 237;
   }
}
