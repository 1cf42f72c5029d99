/*
 * Puts a gate check in front of field reads, list operations and static calls on other classes,
 * with each method taking its gate value from one of several sources. The gate is read first, and
 * only when its comparison holds is the argument or target class touched. When it fails, getters
 * return null, 0, 0L or false, and void methods do nothing. The methods keep no shared state and
 * need no call order, but their comparisons differ, so a gate of exactly zero passes some checks
 * and fails others.
 */
package main;

import game.data.ConditionalAccessors;
import bridge.model.Marker;
import bridge.model.Probe;
import main.RuntimeGate;
import bridge.model.Status;
import java.io.InputStream;
import java.util.List;

import javax.microedition.lcdui.Image;
import model.Controller;
import model.Flags;
import model.ItemData;
import app.ui.model.ItemEntry2;
import app.ui.model.ItemGroup;
import model.ItemNode;
import app.ui.model.ItemPanel;
import app.ui.model.ItemSink;
import app.sprite.ControlSet;
import app.ui.model.ItemText;
import model.Message;
import model.MessageHandler;
import model.RangeMap;
import model.ResourceLoader;
import model.Session;
import model.SinkRelay;
import model.Slot;
import model.Item;
import model.Strings;
import app.main.GameScreen;

// Static accessors; each one only does its work when its gate value lies in the expected range.
public final class GatedAccess {

   public static ItemData getNodeData(ItemNode node) {
      return gateLevel() < 0 ? node.data : null;
   }

   public static String getFoundedLabel() {
      return IntGate.decode() >= 0 ? "Ng\u00e0y th\u00e0nh l\u1eadp: " : null;
   }

   public static String getSerialLabel() {
      return IntGate.decode() >= 0 ? "S\u1ed1 seri" : null;
   }

   public static String getCriticalLabel() {
      return ConditionalAccessors.getCount() >= 0 ? "Ch\u00ed m\u1ea1ng" : null;
   }

   public static void handleMessage(app.sprite.ByteBox message) {
      // Zero passes here, unlike isEnabled, which needs a strictly negative Status value.
      if (Status.value() <= 0) {
         MessageHandler.handle(message);
      }
   }

   public static boolean isListEmpty(List list) {
      // The && short-circuits, so with a count of zero or less the list is never read and false
      // comes back even for an empty list.
      return ConditionalAccessors.getCount() > 0 && list.isEmpty();
   }

   public static boolean addToList(List list, Object o) {
      // The add runs only when Probe is negative; otherwise the list stays unchanged and false is
      // returned, which looks the same as a rejected add.
      return Probe.value() < 0 && list.add(o);
   }

   public static int getIndex(ControlSet item) {
      return IntGate.decode() >= 0 ? item.index : 0;
   }

   public static String[][] getValues(ItemEntry2 holder) {
      return ConditionalAccessors.getCount() > 0 ? holder.values : null;
   }

   public static String getGroupLabel(ItemText group) {
      return ConditionalAccessors.getCount() > 0 ? group.label : null;
   }

   public static Image getSplashImage() {
      return gateLevel() <= 0 ? c.screen.ClanIconHolder.splashImage : null;
   }

   public static int getTickValue() {
      return Probe.value() <= 0 ? GameScreen.tick : 0;
   }

   public static String getStringsText() {
      return LocalGate.value() < 0 ? Strings.text : null;
   }

   public static void flushController() {
      if (LocalGate.value() < 0) {
         Controller.flushRelay();
      }
   }

   public static void drawText(String text, int kind) {
      if (Marker.value() > 0) {
         ItemPanel.drawText(text, kind);
      }
   }

   public static String getDefaultLabel() {
      return gateLevel() < 0 ? "\u0110i v\u00e0o" : null;
   }

   public static void flushRelay(ItemSink sink) {
      if (LocalGate.value() <= 0) {
         SinkRelay.flush(sink);
      }
   }

   public static InputStream openStream(String path) {
      return gateLevel() <= 0 ? ResourceLoader.open(path) : null;
   }

   public static String getNodeName(ItemNode node) {
      return IntGate.decode() > 0 ? node.name : null;
   }

   public static boolean isEnabled() {
      return Status.value() < 0 ? Flags.enabled : false;
   }

   public static Item getSlotItem(Slot slot) {
      return RuntimeGate.decode() > 0 ? slot.item : null;
   }

   public static Object getFromList(List list, int index) {
      // When Marker is negative the index is never checked, so an out-of-range index yields null
      // instead of an exception.
      return Marker.value() >= 0 ? list.get(index) : null;
   }

   public static boolean isReady(ItemEntry2 item) {
      return IntGate.decode() > 0 && item.isReady();
   }

   public static void setRange(RangeMap map, byte from, byte to, int value) {
      if (RuntimeGate.decode() > 0) {
         map.setRange(from, to, value);
      }
   }

   public static long getLength(ItemGroup group) {
      return ConditionalAccessors.getCount() >= 0 ? group.length : 0L;
   }

   public static void refreshSession() {
      if (IntGate.decode() >= 0) {
         Session.refresh();
      }
   }

   /**
    * The unchecked cast to T lets a checked exception escape without a throws clause; the
    * RuntimeException return type is never reached because the body always throws.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /** Gate of the members above that want a negative value. */
   private static int gateLevel() {
      // getNodeData and getDefaultLabel need this level below zero, while getSplashImage and
      // openStream also accept zero.
      return LevelGate.getLevel();
   }
}
