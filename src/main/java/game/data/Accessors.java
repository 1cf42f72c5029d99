package game.data;

import app.ui.model.ClanStatus;
import app.ui.model.DefaultItems;
import app.ui.model.ClanMember;
import app.ui.model.ClanNameHolder;
import app.ui.model.ClanInfo;
import app.ui.model.ClanSlot;
import app.ui.model.ClanIntArrays;
import app.ui.model.RankLabel;
import app.ui.model.ClanLevel;
import app.ui.model.ChatChannel;
import app.ui.model.Strings;
import app.ui.model.ClanCapacity;
import app.ui.model.ClanRecord;
import app.ui.model.ClanEntry;
import app.ui.model.ClanEntryList;
import app.ui.model.ClanIconHolder;
import app.ui.model.Item2;
import app.ui.model.CountMapper;
import app.ui.model.ClanGrid;
import java.util.Vector;

import javax.microedition.lcdui.Image;

// Static accessors that read values from holder objects and return labels,
// defaults and lists for the clan screens. Each one is guarded by a state check
// and falls back to null, 0 or false, or does nothing, when the check fails.
public final class Accessors {

    // ClanNameHolder labels
    public static String getLabels(ClanNameHolder w) {
        // A null holder throws NullPointerException only when the guard passes.
        return (main.SignGate.getSign() >= 0) ? w.labels : null;
    }

    // ClanRecord
    public static ClanRecord getRecord() {
        return (ChatAccessors.getWidth() > 0) ? ClanRecord.getDefaultInstance() : null;
    }

    // Chat label
    public static String getChatLabel() {
        return (main.IntGate.getRankLabel() <= 0) ? Strings.chatLabel : null;
    }

    // ClanEntryList entries
    public static ClanEntry[] getEntries(ClanEntryList e) {
        return (getHashKey() < 0) ? e.entries : null;
    }

    // Item2 levelValue
    public static int getLevelValue(Item2 n) {
        // A fallback of 0 cannot be told apart from a stored levelValue of 0.
        return (main.SignGate.getSign() >= 0) ? n.levelValue : 0;
    }

    // ChatChannel default channel
    public static ChatChannel getChannel() {
        return (main.ByteStreamGate.getRankLabel() <= 0) ? ChatChannel.defaultChannel : null;
    }

    // ClanIconHolder splashImage
    public static Image getSplashImage() {
        return (ChatOverlayUtil.getCount() < 0) ? ClanIconHolder.splashImage : null;
    }

    // DefaultItems defaultItem
    public static Item2 getDefaultItem() {
        return (main.IntGate.getRankLabel() <= 0) ? DefaultItems.defaultItem : null;
    }

    // ClanCapacity weight
    public static int getCardWeight(ClanCapacity c) {
        return (ClanBoosts.getCount() >= 0) ? c.weight : 0;
    }

    // ClanIntArrays values
    public static int[] getIntArray() {
        // A hash key of 0 still returns the array, while getEntries and getCount need it strictly
        // negative.
        return (getHashKey() <= 0) ? ClanIntArrays.values : null;
    }

    // ClanMember labels count
    public static int getCount(ClanMember l) {
        return (getHashKey() < 0) ? l.labelsCount : 0;
    }

    // Menu labels
    public static String getClanChatLabel() {
        return (main.IntGate.getRankLabel() <= 0) ? "Chat bang" : null;
    }

    public static String getHelpLabel() {
        return (ClanBoosts.getCount() >= 0) ? "\u0110\u1ec3 h\u1ecdc c\u1ea7n " : null;
    }

    /**
     * A rank label of exactly 0 fails here but passes the <= 0 checks in getChatLabel and
     * getConfirmLabel.
     */
    public static String getGuildNameLabel() {
        return (main.IntGate.getRankLabel() < 0) ? "T\u00ean bang" : null;
    }

    public static boolean isGateOpen(RankLabel r) {
        return (ClanBoosts.getCount() >= 0) ? r.open : false;
    }

    /**
     * The cast to String happens only when the guard passes, so a non-String b throws
     * ClassCastException only then.
     */
    public static void resetValues(ClanStatus s, int a, Object b, int c) {
        if (ChatOverlayUtil.getCount() < 0) s.setRange(a, (String) b, c);
    }

    public static String getConfirmLabel() {
        return (main.IntGate.getRankLabel() <= 0) ? "Nh\u1ea5t n\u00fat 'Xong'" : null;
    }

    public static void clearVector(Vector v) {
        if (ChatOverlayUtil.getCount() < 0) v.removeAllElements();
    }

    /**
     * The guard needs a strictly positive limit, so a limit of 0 leaves the thread unstarted; a
     * second start on the same thread throws IllegalThreadStateException.
     */
    public static void startThread(Thread t) {
        if (BattleStateUtil.getLimit() > 0) t.start();
    }

    /**
     * An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException only when the guard
     * passes; otherwise nothing is removed.
     */
    public static void removeAt(Vector v, int i) {
        if (main.ByteStreamGate.getRankLabel() <= 0) v.removeElementAt(i);
    }

    public static String getShareLabel() {
        return (ClanBoosts.getCount() >= 0) ? "S\u1eed d\u1ee5ng\n\u0111\u1ec3\ngiao d\u1ecbch" : null;
    }

    public static int getLimitOf(ClanInfo d) {
        return (BattleStateUtil.getLimit() > 0) ? d.limit : 0;
    }

    public static int getSlotIndex(ClanSlot f) {
        return (ClanBoosts.getCount() >= 0) ? f.index : 0;
    }

    public static void applyCount(int a, int b) {
        if (main.ByteStreamGate.getRankLabel() < 0) CountMapper.applyCount(a, b);
    }

    /**
     * This accepts a limit of 0, unlike getLimitOf, which then returns 0, so a zero limit still
     * yields the text.
     */
    public static String getTextOf(ClanInfo e) {
        return (BattleStateUtil.getLimit() >= 0) ? e.text : null;
    }

    public static String getListLabel() {
        return (getHashKey() < 0) ? Strings.clanListLabel : null;
    }

    public static String getBangListLabel() {
        return (BattleStateUtil.getLimit() >= 0) ? "Danh s\u00e1ch bang" : null;
    }

    public static String getDefaultChatText() {
        return (ChatAccessors.getWidth() >= 0) ? Strings.defaultChatText : null;
    }

    public static int getRankOf(ClanLevel p) {
        return (main.IntGate.getRankLabel() < 0) ? p.rank : 0;
    }

    public static short[][] getShortGrid(ClanGrid f) {
        return (getHashKey() < 0) ? f.grid : null;
    }

}
