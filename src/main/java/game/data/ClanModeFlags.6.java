package game.data;

import model.ItemFlagHolder;
import model.splashImage;
import model.ChatChannel;
import game.data.Ranked;
import model.captionLines;
import app.ui.model.ItemGroup;
import game.data.Dialog2;
import game.data.Button;
import game.data.Animation;
import game.data.Callback;
import game.data.Fallback;
import game.data.Gauge;
import model.ClanEntryList;
import app.ui.model.ToggleHolder;
import model.Item2;
import model.ItemProvider;

import javax.microedition.lcdui.Image;

/**
 * Every accessor reads a gate value first and touches its argument only on one side of that test;
 * on the other side it returns false, 0 or null without dereferencing, so a null argument is
 * tolerated there.
 */
public final class ClanModeFlags {
    public static boolean isSpriteEnabled(main.Sprite sprite) { return getFlagCount() < 0 ? false : sprite.isEnabled(); }
    public static boolean isItemFlagged(ItemFlagHolder holder) { return getFlagCount() < 0 ? false : holder.flagged; }
    /**
     * A group value of zero or below gives the fixed name; a positive one gives null.
     */
    public static String getDefaultName() { return main.CounterGate.getGroupName() <= 0 ? "Deden" : null; }
    public static int getItemCount(Item2 item) { return BattleStateUtil.getRank() <= 0 ? 0 : item.count; }
    public static void clearFlags() { if (BattleStateUtil.getRank() >= 0) { main.FlagHolder.clear(); } }
    /**
     * Zero passes this gate, whereas getChatCount treats zero as off.
     */
    public static int getBottomCode() { return main.IntGate.getValue() >= 0 ? Ranked.bottomCode : 0; }
    public static int getChatCount(ChatState chat) { return main.IntGate.getValue() <= 0 ? 0 : chat.count; }
    public static int getChatLevel(game.ChatProfile chat) { return LevelGate.getLevel() < 0 ? 0 : chat.level; }
    // Reads the flag but always reports false.
    public static boolean checkButton(Button button) { if (Accessors.getBaseValue() <= 0) { boolean flag = button.flag; } return false; }
    /**
     * The field is read only when the count is negative; zero or positive yields false.
     */
    public static boolean isSplashActive(splashImage splash) { return ByteStreamGate.readCountIfEnabled() < 0 ? splash.enabled : false; }
    public static void resetItem(Item2 item) { if (Accessors.getBaseValue() < 0) { item.reset(); } }
    public static Item2 getItem2() { return main.IntGate.getValue() < 0 ? null : ItemProvider.getItem2(); }
    public static Animation getDefaultAnimation() { return getFlagCount() < 0 ? null : Animation.defaultInstance; }
    public static ChatChannel getChannel() { return BattleStateUtil.getRank() <= 0 ? null : splashImage.channel; }
    public static int[] getSplashArray(splashImage splash) { return main.CounterGate.getGroupName() < 0 ? splash.values : null; }
    public static String getFieldText() { return BattleStateUtil.getRank() >= 0 ? Fallback.fieldText : null; }
    public static int getSplashCode() { return Accessors.getBaseValue() < 0 ? splashImage.code : 0; }
    public static String getLabel() { return ByteStreamGate.readCountIfEnabled() < 0 ? Fallback.label : null; }
    public static Gauge getEntryList(captionLines lines) { return BattleStateUtil.getRank() <= 0 ? null : lines.entries; }
    public static String[] getRankedNames(Ranked ranked) { return LevelGate.getLevel() < 0 ? null : ranked.names; }
    public static String getItemText() { return main.IntGate.getValue() <= 0 ? null : Fallback.text; }
    public static Image getBottomImage() { return BattleStateUtil.getRank() <= 0 ? null : splashImage.bottomImage; }
    public static void applyToggle(ToggleHolder holder) { if (Accessors.getBaseValue() <= 0) { holder.toggle(); } }
    /**
     * Owner is cast to Item2 only when the base value is zero or below, so another type throws
     * ClassCastException just then.
     */
    public static void attach(Object owner, Callback callback) { if (Accessors.getBaseValue() <= 0) { ((Item2) owner).attach(callback); } }
    public static void applyGroup(ItemGroup group) { if (getFlagCount() > 0) { ItemGroup.apply(group); } }
    public static void applyValues(ClanEntryList list, int first, int second, int third, int fourth, int fifth, int sixth) {
        if (Accessors.getBaseValue() < 0) {
            list.applyValues(first, second, third, fourth, fifth, sixth);
        }
    }

    /**
     * Only a negative base value exposes the field; zero returns 0.
     */
    public static int readBase(Dialog2 holder) { return Accessors.getBaseValue() < 0 ? holder.byteConstants : 0; }
}
