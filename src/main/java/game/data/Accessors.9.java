package game.data;

import game.ClanSlotHolder;
import game.core.BattleState;
import main.AppState;
import main.GameState;
import model.Card;
import model.ChatAccessors;
import model.ClanModeFlags;
import model.CountHolder;
import app.ui.model.Defaults;
import model.EntryHolder;
import model.FlagHolder;
import app.ui.model.ItemEntry;
import app.ui.model.ItemFormat;
import app.ui.model.ItemLabel;
import model.ItemList;
import app.ui.model.ItemText;
import model.NameGroup;
import model.Strings;
import model.TextCodec;

import javax.microedition.lcdui.Image;

// Static accessors that read shared values and object fields, each behind a runtime state check.
public final class Accessors {

  public static Image getSplashImage() {
    return RenderState.getMode() > 0 ?
      ChatAccessors.splashImage : null;
  }

  public static String getChatTitle(ItemEntry entry) {
    // The entry is dereferenced only after the check passes, so a null entry throws
    // NullPointerException only at stage zero or above.
    return LoadState.getStage() >= 0 ? entry.title : null;
  }

  public static boolean isBattleActive(BattleState state) {
    return RenderState.getMode() > 0 ?
      state.active : false;
  }

  public static String getOpponentLabel() {
    return getStateCode() <= 0 ?
      Strings.defaultLabel : null;
  }

  public static void setOffsetText(ClanModeFlags flags, String s) {
    // Writes only while the counter is strictly below zero; at zero or above the call does
    // nothing.
    if (AppState.getCounter() < 0) {
      flags.setOffsetText(s);
    }
  }

  public static byte[] getEncodedBytes(String s) {
    return LoadState.getStage() >= 0 ?
      TextCodec.encode(s)
      : null;
  }

  public static int getLevelValue(Object o) {
    // The cast runs only when the check passes, so an object that is not a CountHolder throws
    // ClassCastException then; a failed check returns 0 without touching o.
    return getStateCode() <= 0 ?
      ((CountHolder) o).levelValue : 0;
  }

  public static Image getIconImage() {
    return LoadState.getStage() >= 0 ?
      ItemLabel.iconImage : null;
  }

  public static int getItemCountValue(ItemEntry entry) {
    // Zero fails this check, unlike the "<= 0" checks nearby, so a level of 0 yields 0.
    return InputState.getLevel() < 0 ?
      entry.chatCount : 0;
  }

  public static String getLabelText() {
    return InputState.getLevel() <= 0 ?
      "T\u00ecm" : null;
  }

  public static ItemFormat getDefaultFormat() {
    return GameState.getPhase() >= 0 ?
      ItemFormat.defaultFormat : null;
  }

  /**
   * A failed check returns 0, so callers cannot tell it from a stored zero.
   */
  public static short getShortA(Card card) {
    return getStateCode() <= 0 ?
      card.cardShort : 0;
  }

  public static ItemText[] getTextArray(ItemEntry entry) {
    return AppState.getCounter() <= 0 ?
      entry.textArray : null;
  }

  public static ItemFormat getDefaultFormat2() {
    return LoadState.getStage() >= 0 ?
      ItemFormat.altFormat : null;
  }

  public static boolean isEnabledFlag(ItemLabel label) {
    return InputState.getLevel() <= 0 ?
      label.enabledFlag : false;
  }

  public static String getStatusLabel() {
    return GameState.getPhase() > 0 ?
      Strings.statusLabel : null;
  }

  public static short getShortB(Card card) {
    return LoadState.getStage() >= 0 ?
      card.shortB : 0;
  }

  public static String getIncreaseLabel() {
    return RenderState.getMode() > 0 ?
      Strings.increaseLabel : null;
  }

  public static String getGrowLabel() {
    return LoadState.getStage() >= 0 ?
      "t\u0103ng" : null;
  }

  public static String[] getNameArray(NameGroup group) {
    return Shop.getCountG() > 0 ?
      group.nameArray : null;
  }

  public static ItemEntry getEntryFromObject(Object o) {
    return LoadState.getStage() >= 0 ?
      ((EntryHolder) o).entry : null;
  }

  public static String getDefaultTextValue() {
    return Shop.getCountG() >= 0 ?
      Strings.defaultText : null;
  }

  public static boolean getFlagFromHolder(FlagHolder holder) {
    return GameState.getPhase() >= 0 ?
      holder.flag : false;
  }

  public static ItemList getDefaultList() {
    return AppState.getCounter() < 0 ?
      Defaults.defaultList : null;
  }

  public static int getLevelA() {
    return RenderState.getMode() > 0 ?
      ClanSlotHolder.levelA : 0;
  }

  public static ClanSlotHolder getClanSlotHolder() {
    // defaultHolder() is called only when the level is negative; otherwise null is returned
    // without calling it.
    return InputState.getLevel() < 0 ?
      ClanSlotHolder.defaultHolder() : null;
  }

  /**
   * Rethrows any Throwable, checked or not, without declaring it: the cast to T is erased, so no
   * check happens at runtime, and the RuntimeException return type lets a caller write "throw
   * sneakyThrow(e)".
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
