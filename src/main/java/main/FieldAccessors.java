/*
 * Guards reads of shared static and object fields, fixed UI strings and a few calls (number
 * formatting, string validation, random draws, list clearing, a counter reset) behind checks of
 * global gate values. The class holds no state of its own, so whether a call acts or falls back
 * depends on the gate's value at that moment.
 */
package main;

import game.sprite.Asset;
import game.sprite.Sprite2;
import app.ui.model.ChatChannel;
import app.ui.model.ChatHistory;
import data.ClanRecord;
import main.CounterGate;
import java.util.Vector;
import c.screen.Resources;
import app.ui.model.ItemIcon;
import app.ui.model.NumberText;
import model.Option;
import game.sprite.Item2;
import game.Settings;
import app.ui.model.Slot;
import app.ui.model.SlotEntry;
import data.StatEntry;
import app.ui.model.Strings;
import game.data.Accessors;
import main.IntGate;
import main.LevelGate;
import game.data.ModeGate;
import main.RuntimeGate;
import java.util.Random;

import javax.microedition.lcdui.Image;

// Static accessors: each one reads a value only when its gate check passes and
// otherwise returns the type's default (false, 0 or null).
public final class FieldAccessors {

   public static boolean isExitRequested() {
      // Short-circuit: Asset.running is read only when the count is positive, so a count of 0
      // gives false whatever the flag.
      return IntGate.getCount() > 0 && Asset.running;
   }

   public static String formatNumber(long value) {
      return Accessors.getHashKey() < 0 ? NumberText.format(value) : null;
   }

   public static int getAmount(StatEntry entry) {
      // The entry is dereferenced only at level 0 or below, so a null entry throws there but
      // returns 0 at level 1.
      return LevelGate.getLevel() <= 0 ? entry.amount : 0;
   }

   public static Item2 getTarget(Sprite2 card) {
      return RuntimeGate.state() > 0 ? card.target : null;
   }

   public static ChatChannel getCurrentChannel() {
      return MainGate.getValue() >= 0 ? ChatChannel.current : null;
   }

   public static void clear(Vector list) {
      if (ClanModeFlags.getFlags() <= 0) {
         list.removeAllElements();
      }
   }

   public static Image getDefaultImage() {
      return LevelGate.getLevel() <= 0 ? Resources.placeholder() : null;
   }

   public static ItemIcon[] getIcons() {
      return IntGate.getCount() > 0 ? IconRegistry.icons : null;
   }

   public static boolean isActive(Sprite2 card) {
      return ClanModeFlags.getFlags() <= 0 ? card.isActive() : false;
   }

   public static boolean isEnabled(Option option) {
      return Accessors.getHashKey() < 0 ? option.enabled : false;
   }

   public static String getQuantityPrompt() {
      return RuntimeGate.state() > 0 ? "Nh\u1eadp s\u1ed1 l\u01b0\u1ee3ng" : null;
   }

   public static String getHpBonusText() {
      return ClanModeFlags.getFlags() <= 0 ? "\u0111\u1ec3 t\u0103ng 20 HP g\u1ed1c" : null;
   }

   public static byte getModeFlag() {
      // Stricter than getCurrentChannel: a MainGate value of 0 returns the channel there but 0
      // here.
      return MainGate.getValue() > 0 ? Settings.modeFlag : 0;
   }

   public static String getDefaultName() {
      // Uses <= where the other hash-key checks use <, so a key of 0 yields the default name while
      // formatNumber, isEnabled and getCard fall back.
      return Accessors.getHashKey() <= 0 ? Strings.defaultName : null;
   }

   public static boolean isValidString(String text) {
      return ModeGate.getMode() > 0 ? ChatHistory.isValidString(text) : false;
   }

   public static int getIconIndex(ItemIcon icon) {
      return IntGate.getCount() > 0 ? icon.iconIndex : 0;
   }

   public static int getLevel(ClanRecord record) {
      return RuntimeGate.state() >= 0 ? record.level : 0;
   }

   public static String toText(Object value) {
      // Passes at level 0 as well as below; a null value then throws NullPointerException.
      return gateValue() <= 0 ? value.toString() : null;
   }

   public static void resetCounter() {
      // Only a strictly negative level resets; level 0 passes getAmount's gate but not this one.
      if (LevelGate.getLevel() < 0) {
         CounterGate.resetState();
      }
   }

   public static int nextInt(Random random, int bound) {
      // The draw lies in [0, bound) and needs bound > 0, else Random throws
      // IllegalArgumentException; a negative state returns 0 without drawing.
      return RuntimeGate.state() >= 0 ? random.nextInt(bound) : 0;
   }

   public static String getTitle() {
      return IntGate.getCount() > 0 ? Strings.title : null;
   }

   public static Sprite2 getCard(Slot slot) {
      return Accessors.getHashKey() < 0 ? slot.card : null;
   }

   public static int getIndex(SlotEntry entry) {
      return RuntimeGate.state() > 0 ? entry.index : 0;
   }

   public static int getSelectedIndex() {
      // Any non-negative count, 0 included, returns the index, unlike the > 0 IntGate checks
      // above.
      return IntGate.getCount() >= 0 ? c.screen.ServerConfig.selectedIndex : 0;
   }

   /** Gate of toText (negative: the text is made). */
   private static int gateValue() {
      return LevelGate.getLevel();
   }
}
