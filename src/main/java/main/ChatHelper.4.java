package main;

import model.ByteDefaults;
import model.IntDefaults;
import model.CountHolder;
import model.ByteHolder;
import model.Node;
import model.Toggle;
import model.Config;
import model.Registry;
import model.Container;
import model.Messages;
import model.IndexHolder;
import model.TimeState;
import model.Entry;
import model.ValueHolder;
import model.Slot;
import model.Item;

import game.Settings;
import game.data.InputState;
import game.data.NetworkState;
import game.data.RenderState;
import game.data.SessionState;
import game.data.UiState;

// Each accessor returns its value only while its state check passes, otherwise a default.
public final class ChatHelper {

    /**
     * Needs a strictly positive frame, so at frame 0 this returns null while getTimestamp still
     * returns the timestamp. The container is read only when the check passes, so a null container
     * gives null instead of throwing.
     */
    public static Node getNode(Container container) {
        return (RenderState.getFrame() > 0) ? container.node : null;
    }

    public static int getValue(ValueHolder holder) {
        return (InputGuard.check() >= 0) ? holder.value : 0;
    }

    public static long getTimestamp() {
        return (RenderState.getFrame() >= 0) ? TimeState.timestamp : 0L;
    }

    public static boolean isToggleEnabled(Toggle toggle) {
        // The && stops early, so toggle.isEnabled() runs only when the layer is zero or below. A
        // null toggle is therefore not touched while the layer is positive.
        return UiState.getLayer() <= 0 && toggle.isEnabled();
    }

    public static int getIndex(IndexHolder holder) {
        // A state code of 0 passes here but not in getDefaultByte, which needs a strictly negative
        // code.
        return (getStateCode() <= 0) ? holder.index : 0;
    }

    public static byte getDefaultByte() {
        return (getStateCode() < 0) ? ByteDefaults.value : 0;
    }

    public static boolean isToggleVisible(Toggle toggle) {
        return SessionState.getPhase() > 0 && toggle.isVisible();
    }

    public static int getDefaultInt() {
        return (NetworkState.getStatus() < 0) ? IntDefaults.value : 0;
    }

    public static String getPrimaryText() {
        return (FrameGuard.check() <= 0) ? Messages.primaryText : null;
    }

    public static String getSecondaryText() {
        return (UiState.getLayer() < 0) ? Messages.secondaryText : null;
    }

    public static byte getByte(ByteHolder holder) {
        return (UiState.getLayer() < 0) ? holder.value : 0;
    }

    public static String replace(String s, String s1, String s2) {
        // When mode is zero or above, String.replace throws on a null s, s1 or s2. Below zero,
        // nothing is touched and null comes back.
        return (InputState.getMode() >= 0) ? s.replace(s1, s2) : null;
    }

    public static String getDefaultName() {
        return (FrameGuard.check() < 0) ? "Gohan" : null;
    }

    public static String getClanNotFoundText() {
        return (UiState.getLayer() < 0) ? "Kh\u00f4ng t\u00ecm th\u1ea5y bang" : null;
    }

    /**
     * Registry.get is not called at all unless the frame is positive.
     */
    public static Entry getEntry(int i) {
        return (RenderState.getFrame() > 0) ? Registry.get(i) : null;
    }

    public static Item getItem(Slot slot) {
        return (SessionState.getPhase() >= 0) ? slot.item : null;
    }

    public static Config getConfig() {
        return (FrameGuard.check() < 0) ? Defaults.config : null;
    }

    public static String getTitleText() {
        return (FrameGuard.check() < 0) ? Messages.titleText : null;
    }

    public static boolean isRegistered(int i) {
        return InputState.getMode() > 0 && Registry.contains(i);
    }

    public static String getHintText() {
        return (InputState.getMode() >= 0) ? Messages.hintText : null;
    }

    public static String getTradeConfirmText() {
        return (UiState.getLayer() <= 0)
                ? "B\u1ea1n c\u00f3 ch\u1eafc mu\u1ed1n giao d\u1ecbch v\u1edbi nh\u1eefng v\u1eadt ph\u1ea9m tr\u00ean kh\u00f4ng ?"
                : null;
    }

    /**
     * A result of 0 can mean either a zero amount or a failed frame check.
     */
    public static int getAmount(Item item) {
        return (RenderState.getFrame() > 0) ? item.amount : 0;
    }

    public static int getCount(CountHolder holder) {
        return (SessionState.getPhase() >= 0) ? holder.count : 0;
    }

    public static boolean isSettingEnabled() {
        return SessionState.getPhase() >= 0 && Settings.enabled;
    }
}
