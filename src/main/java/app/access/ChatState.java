/*
 * Keeps a single background worker that, while the session belongs to another owner, repeatedly
 * checks a monitor and starts travel back to the scene's area when the current area differs. It
 * also picks the nearest eligible card as a target and moves toward or interacts with it.
 * getInstance builds the instance lazily, seeds client properties once and starts a PollingTask
 * thread. run loops every 100 ms and shares the static flags busy, paused, mode and exitRequested
 * with the rest of the class. Text comes from decoding slices of the selected table. report draws
 * a debug overlay and a status line, and clears resets every static to its default.
 */
package app.access;

import app.Static;
import app.access.core.Board;
import app.access.core.Client;
import app.access.core.Host;
import app.main2.Platform;
import app.access.core.Scene;
import app.core.layout.PollingTask;
import app.access.task.Monitor;
import app.access.task.Updater;
import app.main.Display;
import app.main.Game;
import app.main.Resources;
import app.main.GameScreen;
import app.sprite.BoundedVector;
import app.sprite.Position;
import app.util2.Dialog;
import app.util2.Effect;
import app.util2.Overlay;
import c.render.Painter;
import game.sprite.Asset;
import game.sprite.Item2;
import game.sprite.Sprite2;
import app.util2.TextFont;

public final class ChatState implements Runnable {
   /**
    * Set true in run when the session has an owner that does not match the local id; cleared when
    * there is no owner or it matches.
    */
   public static boolean exitRequested;
   public static String labels;
   /**
    * Set to 8 by cinitclone and back to 0 by clears.
    */
   public static int dataPath;
   public static boolean ready;
   public static int count;
   public static int titleText;
   /**
    * Holds the scene area id captured the last time run performed its idle reset.
    */
   public static int mode;
   /**
    * Raised when run starts travel toward another area; lowered only once the areas match again
    * and the platform reports idle.
    */
   public static boolean paused;
   public static boolean boxWidth;
   public static boolean selectedIndex;
   public static boolean iconImage;
   public static boolean attackImage;
   public static boolean visible;
   public static boolean lastTile;
   public static boolean hoverTile;
   public static boolean bannerImage;
   /**
    * Shared table that every decode call in this class reads through getSelected, one range after
    * another; clears sets it to null.
    */
   private static short[] selected;
   public static boolean splashImage;
   private static ChatState instance;
   /**
    * Latch set after run's idle reset so the reset is not repeated each pass; cleared when the
    * current area stops matching the scene area.
    */
   private static boolean busy;
   public boolean selected2;
   public boolean ready3;
   /**
    * Starts at -1 and later holds the area id for which the whitelist was last handed to Game.
    */
   public int cursor;
   public Position frameHolder;
   public boolean closed;
   public boolean flushed;
   /**
    * Stamped at the end of each updateState pass that found a target.
    */
   private long startTime;

   static {
      // Registration runs first, and then the table is filled, so the constructor's decode call
      // already sees a populated table.
      Static.regClass(81);
      cinitclone();
   }

   public static void cinitclone() {
      selected = new short[]{501, 469, 414, 467, 499, 1237, 1274, 1249, 1248, 1255, 1216, 1255, 1266, 1249, 1255, 1236, 1266, 1278, 1270, 1835, 1851, 1804, 3139, 2114, 2159, 2150, 2163, 2135, 2146, 2146, 2167, 2165, 2173, 2746, 1665, 1670, 1667, 1735, 568, 2048, 2055, 2050, 2119, 1679, 874, 877, 895, 882, 882, 660, 956, 944, 934, 904, 2699, 2724, 2751, 2750, 2745, 2718, 2745, 2732, 2751, 2745, 2698, 2732, 2720, 2728, 2761, 2763, 2775, 2762, 2765, 2775, 2760, 2762, 2762, 2760, 3487, 3310, 3297, 3304, 3247, 3309, 4642, 3323, 542, 879, 864, 873, 814, 890, 7585, 890, 1211, 1043, 1181, 1179, 1235, 1159, 1153, 1170, 1181, 1172, 1225, 1235, 2792, 1430, 1414, 1422, 1430, 1506, 1409, 1328, 1452, 1528, 1506, 2942, 2862, 2870, 2980, 2858, 1206, 1211, 1206, 2068, 2119, 2133, 2139, 2847, 2834, 2847, 1971, 1957, 1958, 1999, 2005, 724, 729, 724, 425, 420, 425, 450, 2135, 2342, 2345, 2336, 2407, 2323, 2357, 6040, 2407, 2315, 6118, 2350, 2407, 2314, 2342, 2359, 2406};
      dataPath = 8;
   }

   private ChatState() {
      exitRequested = false;
      labels = Platform.decode(getSelected(), 0, 5, 430);
      ready = false;
      paused = false;
      this.selected2 = false;
      this.frameHolder = new Position(0, 0);
      this.cursor = -1;
      this.closed = false;
      this.flushed = false;
      bannerImage = false;
      splashImage = false;
   }

   /**
    * An instance is built, and another PollingTask thread started, whenever activeInstance yields
    * null, which happens when none exists yet or when Game.getState() is not negative. The seven
    * properties are written only if the first decoded property name is still unset, so a repeat
    * call does not overwrite them.
    */
   public static ChatState getInstance() {
      if (activeInstance() == null) {
         instance = new ChatState();
         if (Platform.getProperty(Client.decode(getSelected(), 5, 14, 1171)) == null) {
            Client.setProperty(Host.decode(getSelected(), 19, 3, 1887), Host.decode(getSelected(), 22, 1, 3195));
            Client.setProperty(Platform.decode(getSelected(), 23, 10, 2070), Platform.decode(getSelected(), 33, 1, 2698));
            Client.setProperty(Util.decode(getSelected(), 34, 4, 1781), Client.decode(getSelected(), 38, 1, 520));
            Client.setProperty(Client.decode(getSelected(), 39, 4, 2164), Util.decode(getSelected(), 43, 1, 1727));
            Client.setProperty(Game.decode(getSelected(), 44, 5, 798), Platform.decode(getSelected(), 49, 1, 676));
            Client.setProperty(Resources.decode(getSelected(), 50, 3, 964), Resources.decode(getSelected(), 53, 1, 952));
            Client.setProperty(Platform.decode(getSelected(), 54, 14, 2765), Util.decode(getSelected(), 68, 10, 2810));
         }

         Host.start(new Thread(new PollingTask()));
      }

      return activeInstance();
   }

   /**
    * Chooses between two decoded strings, with the flag selecting the first one.
    */
   public static String getText(boolean flag) {
      String text = flag ? Platform.decode(getSelected(), 78, 8, 3215) : Client.decode(getSelected(), 86, 8, 782);
      return text;
   }

   /**
    * Stores the new size on the session and then invalidates the client context, so the next
    * layout sees the updated dimensions.
    */
   public static void setBounds(int width, int height) {
      Client.getSession().boxWidth = width;
      Client.getSession().boxHeight = height;
      Client.invalidate(Client.getContext());
   }

   /**
    * An interruption is swallowed, so the caller cannot tell whether the full delay elapsed.
    */
   public static void sleep(long millis) {
      try {
         Host.sleep(millis);
      } catch (InterruptedException e) {
      }

   }

   /**
    * The entity and effect rows are drawn only with debug enabled, while the status line at the
    * top left is drawn on every call. Any exception is caught here, so a drawing failure never
    * reaches the caller.
    */
   public static void report(Painter painter) {
      try {
         if (Display.isDebugEnabled()) {
            Display.prepareOverlay();
            // The first header shows visible entities over the total: 12 entities with 3 hidden
            // gives 9 and 12.
            Scene.drawText(Client.getFont(), painter, Util.toText(Platform.append(Game.append(Platform.append(new StringBuilder(Game.decode(getSelected(), 94, 12, 1267)), Board.getEntities(Client.getSession()).length - Board.getHiddenCount()), Platform.decode(getSelected(), 106, 1, 2759)), Board.getEntities(Client.getSession()).length)), Display.getWidth() / 2, 10, Scene.getTextColor(), Display.getTextStyle());
            Scene.drawText(Client.getFont(), painter, Util.toText(Game.append(Platform.append(new StringBuilder(Scene.decode(getSelected(), 107, 10, 1474)), Display.getTickCount()), Resources.decode(getSelected(), 117, 5, 2910))), Display.getWidth() / 2, 20, Scene.getTextColor(), Display.getTextStyle());
            // Entity rows start at y = 3 * 10 + 10 = 40, below the two headers at y 10 and 20, and
            // each listed entity adds 10.
            int line = 3;

            for(int i = 0; i < Board.getEntities(Client.getSession()).length; ++i) {
               Item2 entity = Board.getEntities(Client.getSession())[i];
               // Only visible entities that are players or marked get a row, so the row counter
               // advances just for those.
               if (entity != null && Game.isVisible(entity) && (Game.isPlayer(entity) || Host.isMarked(entity))) {
                  TextFont font = Platform.getSmallFont();
                  String name = Board.formatName(Display.getNameKey(entity));
                  String text = name;
                  if (Host.getEffects(entity) != null) {
                     for(int j = 0; j < Host.getEffects(entity).length; ++j) {
                        Effect effect = Host.getEffects(entity)[j];
                        // next starts as the current text, so a null effect or an unmapped code
                        // leaves the label unchanged.
                        String next = text;
                        if (effect != null) {
                           switch(Client.mapCode(Util.getCode(effect))) {
                           // Mapped code 107 appends the effect's amount between two decoded
                           // fragments.
                           case 107:
                              next = Util.toText(Game.append(Platform.append(Game.append(Game.append(new StringBuilder(), text), Game.decode(getSelected(), 122, 3, 1174)), Client.getAmount(effect)), Host.decode(getSelected(), 125, 4, 2100)));
                              break;
                           // Mapped codes 127 through 135 share one branch that appends the
                           // effect's description.
                           case 127:
                           case 128:
                           case 129:
                           case 130:
                           case 131:
                           case 132:
                           case 133:
                           case 134:
                           case 135:
                              next = Util.toText(Game.append(Game.append(Game.append(new StringBuilder(), text), Util.decode(getSelected(), 129, 3, 2879)), Scene.describe(Util.getCode(effect))));
                              break;
                           default:
                              next = text;
                              break;
                           }
                        }

                        text = next;
                     }
                  }

                  Scene.drawText(font, painter, text, Display.getWidth() / 2, line * 10 + 10, Scene.getTextColor(), Display.getTextStyle());
                  ++line;
               }
            }
         }

         TextFont font = Client.getFont();
         StringBuilder builder = new StringBuilder(Game.decode(getSelected(), 132, 5, 2037));
         // The frame rate shows only when the display status is negative; otherwise it is shown as
         // 0.
         int frames = Display.getStatus() < 0 ? Asset.framesPerSecond : 0;
         String status = Util.toText(Platform.append(Game.append(Game.append(Game.append(Platform.append(builder, frames), Util.decode(getSelected(), 137, 3, 756)), Platform.getStatusText()), Host.decode(getSelected(), 140, 4, 393)), Scene.nextFrame()));
         if (Board.getLayer() >= 0) {
            int size = TextFont.defaultSize;
         }

         // Drawn at the origin with colour 0, independent of the debug branch above.
         Scene.drawText(font, painter, status, 0, 0, 0, Display.getTextStyle());
      } catch (Exception e) {
      }
   }

   /**
    * When Display.getLabel finds nothing for the session, a BoundedVector of capacity 10 is put on
    * session.messages before the message is added through getLabel again.
    */
   public static void report(String message) {
      if (Display.getLabel(Client.getSession()) == null) {
         Client.getSession().messages = new BoundedVector(10);
      }

      Host.addMessage(Display.getLabel(Client.getSession()), message, 0, null, false);
   }

   public static boolean isEnabled() {
      return true;
   }

   /**
    * Drops the first character and converts the rest with Client.toInt. Any exception is reported
    * with the full original text and yields 0, so callers cannot tell a parsed 0 from a failure.
    */
   public static int parseInt(String text) {
      int value;
      try {
         value = Client.toInt(Util.substring(text, 1, Platform.length(text)));
      } catch (Exception e) {
         Util.reportError(Client.getContext(), text);
         value = 0;
      }

      return value;
   }

   /**
    * The instance is exposed only while Game.getState() is negative; otherwise callers get null,
    * which also makes getInstance build a new one.
    */
   private static ChatState activeInstance() {
      return Game.getState() < 0 ? instance : null;
   }

   /**
    * Returns the same Platform clock that updateState uses for startTime.
    */
   public static long getFrameWidth() {
      return Platform.currentTime();
   }

   public static void clearAll() {
      GameScreen.dialog = null;
      Overlay.content = null;
      Dialog.pending = null;
      Display.getScreen().dirty = true;
      Overlay.visible = false;
   }

   /**
    * Does what clearAll does and also switches off the game options.
    */
   public static void resetAll() {
      Game.getOptions().enabled = false;
      GameScreen.dialog = null;
      Overlay.content = null;
      Dialog.pending = null;
      Display.getScreen().dirty = true;
      Overlay.visible = false;
   }

   /**
    * Blocks for one second through Host.delay.
    */
   public static void pauseFor() {
      Host.delay(1000L);
   }

   /**
    * Hands out the table only while Host.getMode() is negative, and null otherwise.
    */
   private static short[] getSelected() {
      return Host.getMode() < 0 ? selected : null;
   }

   // Picks the nearest eligible card; when the whitelist is not empty, only listed cards count.
   private static Sprite2 getSelectedItem(ChatState state) {
      Sprite2 result;
      if (Resources.getCount() > 0) {
         Sprite2 first;
         if (Client.getPhase() < 0) {
            int i = 0;
            Sprite2 found;
            while(true) {
               // Reaching the end sets found to null, so an eligible card rejected by a non-empty
               // whitelist does not survive as the seed.
               if (i >= Client.sizeOf(Game.getCards())) {
                  found = null;
                  break;
               }

               Sprite2 card;
               // Eligible cards are not hidden, excluded or blocked, are of neither kind 0 nor
               // kind 1, have positive health and no flags, and lie at x above 24 and y between 24
               // and 500, both bounds exclusive.
               if ((card = (Sprite2)Client.elementAt(Game.getCards(), i)) != null && !Display.isHidden(card) && !Util.isExcluded(card) && Game.getKind(card) != 0 && Game.getKind(card) != 1 && Client.getHealth(card) > 0 && !Host.isBlocked(card) && Scene.getX(card) > 24 && Board.getY(card) > 24 && Board.getY(card) < 500 && Display.getFlags(card) == 0) {
                  found = card;
                  if (Client.sizeOf(Scene.getWhitelist(state)) == 0) {
                     break;
                  }

                  // Whitelist membership is tested with the card id for the index, not with the
                  // card object.
                  if (Util.indexOf(Scene.getWhitelist(state), Game.getCardId(i)) != -1) {
                     break;
                  }
               }

               ++i;
            }

            first = found;
         } else {
            first = null;
         }

         Sprite2 nearest;
         if (first != null) {
            int bestDistance = Display.distance(Display.getX(Client.getSession()), Scene.getY(Client.getSession()), Scene.getX(first), Board.getY(first));
            nearest = first;

            // The comparison is strict, so among equally distant cards the earlier one stays: with
            // the seed at distance 80, a card at 30 replaces it and a later one at 30 does not.
            for(int j = 0; j < Client.sizeOf(Game.getCards()); ++j) {
               Sprite2 card = (Sprite2)Client.elementAt(Game.getCards(), j);
               if (card != null) {
                  int distance = Display.distance(Display.getX(Client.getSession()), Scene.getY(Client.getSession()), Scene.getX(card), Board.getY(card));
                  if (Board.getY(card) < 500 && !Display.isHidden(card) && !Util.isExcluded(card) && Game.getKind(card) != 0 && !Host.isBlocked(card) && Game.getKind(card) != 1 && Client.getHealth(card) > 0 && Scene.getX(card) > 24 && Board.getY(card) > 24 && distance < bestDistance && Display.getFlags(card) == 0) {
                     if (Client.sizeOf(Scene.getWhitelist(state)) == 0) {
                        bestDistance = distance;
                        nearest = card;
                     } else if (Util.indexOf(Scene.getWhitelist(state), Game.getCardId(j)) != -1) {
                        bestDistance = distance;
                        nearest = card;
                     }
                  }
               }
            }
         } else {
            nearest = null;
         }

         result = nearest;
      } else {
         result = null;
      }

      return result;
   }

   public final void updateState() {
      // A target exists only when the card list is non-null and non-empty and the selection
      // returns a card; the selection is run again below to get the card itself.
      int hasTarget = Game.getCards() != null && Client.sizeOf(Game.getCards()) != 0 && getSelectedItem(this) != null ? 1 : 0;
      if (hasTarget == 0) {
         // With nothing to target, the control state returns to 0.
         Client.getControl().state = 0;
         this.ready3 = false;
      } else {
         Game.attach(this);
         Game.attach(this);
         this.ready3 = false;
         Sprite2 target = getSelectedItem(this);
         Client.setTarget(Client.getSession(), target);
         // Moves only if the player is more than 50 away on either axis. Example: the player at
         // (100,100) and the target at (160,120) gives dx 60, so the current move is cancelled and
         // a new one starts.
         if (Scene.getTarget(Client.getSession()) != null && (Util.isAutoAttack() || Display.isMoveEnabled()) && (Board.abs(Display.getX(Client.getSession()) - Scene.getX(Scene.getTarget(Client.getSession()))) > 50 || Board.abs(Scene.getY(Client.getSession()) - Board.getY(Scene.getTarget(Client.getSession()))) > 50)) {
            Host.cancelMove();
            Platform.moveTo(Scene.getX(Scene.getTarget(Client.getSession())), Board.getY(Scene.getTarget(Client.getSession())));
         }

         // In move mode the focus and the target are passed to Scene.move with modes 2 and 1;
         // otherwise the control interacts with the target directly.
         if (Display.isMoveEnabled()) {
            if (Client.getFocus(Client.getSession()) != null) {
               Position position;
               Scene.setPosition(position = new Position(0, 0), Client.getFocus(Client.getSession()));
               Scene.move(Client.getContext(), new Position(0, 0), position, 2);
            }

            if (Scene.getTarget(Client.getSession()) != null) {
               Position position;
               Scene.setPosition(position = new Position(0, 0), Scene.getTarget(Client.getSession()));
               Scene.move(Client.getContext(), position, new Position(0, 0), 1);
            }

            if (Client.getFocus(Client.getSession()) == null) {
               Scene.getTarget(Client.getSession());
            }
         } else {
            Platform.interact(Client.getControl(), target);
         }

         this.startTime = Platform.currentTime();
      }
   }

   @Override
   public final void run() {
      while(true) {
         try {
            // The updater is fetched when the status is at most 0 but ticked only when it is
            // negative. If logging the resulting error fails too, the thread ends.
            Updater updater = Display.getStatus() <= 0 ? Updater.getInstance() : null;
            if (Display.getStatus() < 0) {
               updater.tick();
            }
         } catch (Exception e) {
            try {
               Client.logError(e);
            } catch (Exception nested) {
               return;
            }
         }

         tick: {
            try {
               // With no owner, or with the owner matching the local id, the labelled break skips
               // the monitor and travel work for this pass.
               if (Host.getOwner(Client.getSession()) == null || Board.matches(Host.getOwner(Client.getSession()), Platform.getLocalId())) {
                  exitRequested = false;
                  break tick;
               }

               exitRequested = true;
               // The whitelist is handed on only when this instance's area differs from the scene
               // area, and cursor records that area.
               if (Game.isInitialized() && Client.isActive(this) && Scene.getAreaId() != Board.getAreaOf(this)) {
                  this.cursor = Scene.getAreaId();
                  Game.setWhitelist(Scene.getWhitelist(this));
               }

               Client.getSession().tick = Host.getTick();
            } catch (Exception e) {
               // A failure while reading ownership or the tick ends the worker thread.
               return;
            }

            try {
               Monitor monitor = Scene.getMonitor();
               if (Client.getPhase() < 0) {
                  monitor.check();
               }

               if (Game.isLoggedIn() && Game.isLoggedIn()) {
                  if (!Host.isRunning(Scene.getMonitor()) && Display.getCooldown(Client.getSession()) <= 0) {
                     // The busy latch counts only while the load state is non-negative; otherwise
                     // the idle reset may run on every pass.
                     boolean done = Scene.getLoadState() >= 0 ? busy : false;
                     if (!done) {
                        Display.getX(Client.getSession());
                        Scene.getY(Client.getSession());
                        mode = Scene.getAreaId();
                        Scene.nextFrame();
                        Board.reset(Client.getContext());
                        if (Game.getState() < 0) {
                           Monitor.reset();
                        }

                        busy = true;
                     }
                  }

                  // Leaving the scene's area clears busy so an idle reset can happen again after
                  // travel. Travel starts only if the monitor is not already running, which avoids
                  // issuing it twice.
                  if (Board.getCurrentArea() != Scene.getAreaId()) {
                     busy = false;
                     if (!Host.isRunning(Scene.getMonitor())) {
                        Scene.showMessage(Display.getScreen(), Display.decode(getSelected(), 144, 17, 2375), 0);
                        Util.startTravel(Scene.getMonitor(), Board.getCurrentArea());
                        paused = true;
                     }
                  }

                  if (Board.getCurrentArea() == Scene.getAreaId() && Platform.isIdle()) {
                     paused = false;
                  }
               }
            } catch (Exception e) {
            }
         }

         // Paces the loop at about 100 ms, and a failing delay ends the thread.
         try {
            Host.delay(100L);
         } catch (Exception e) {
            return;
         }
      }
   }

   /**
    * Restores every static to its default, including the table and the instance, so later decoding
    * gets a null table and getInstance builds a fresh instance. Instance fields are left as they
    * are.
    */
   public static void clears() {
      exitRequested = false;
      labels = null;
      dataPath = 0;
      ready = false;
      count = 0;
      titleText = 0;
      mode = 0;
      paused = false;
      boxWidth = false;
      selectedIndex = false;
      iconImage = false;
      attackImage = false;
      visible = false;
      lastTile = false;
      hoverTile = false;
      bannerImage = false;
      selected = null;
      splashImage = false;
      instance = null;
      busy = false;
   }

   /** Set by the supervisor (app.layout.ChatState) as it turns auto-play on: there was something to hunt. */
   public boolean hint;
}
