package game.data;

import app.ui.model.Action;
import app.ui.model.Actor;
import app.ui.model.Asset;
import app.ui.model.AssetHolder;
import game.data.Cell;
import app.ui.model.Config;
import app.ui.model.Counters;
import app.ui.model.Gallery;
import app.ui.model.Link;
import app.ui.model.Marker;
import app.ui.model.Palette;
import app.ui.model.Palettes;
import app.ui.model.Record;
import app.ui.model.Resources;
import app.ui.model.Setting;
import app.ui.model.Slot;
import main.Sprite;
import app.ui.model.Target;
import app.ui.model.Texts;

import javax.microedition.lcdui.Image;

// Guarded accessors: each one only reads, writes or calls through when its gate value
// passes the check, and otherwise returns a default (0, false or null).
public final class ClanModeFlags {

    public static int getActorCount(Actor actor) {
        return SealGate.level() >= 0 ? actor.count : 0;
    }

    public static Setting getDefaultSetting() {
        return main.CounterGate.count() < 0 ? Setting.DEFAULT : null;
    }

    /**
     * The gate is checked first, so holder is read only when phase is zero or below. A null holder
     * is harmless whenever the gate fails.
     */
    public static boolean isFlagSetIfNonPositive(main.FlagHolder holder) {
        return main.PulseGate.phase() <= 0 && holder.flagValue;
    }

    public static int getRecordValue(Record record) {
        return SealGate.level() >= 0 ? record.value : 0;
    }

    public static boolean equalsIfPositive(String a, String b) {
        return guardLevel() > 0 && a.equals(b);
    }

    public static int getSlotIndex(Slot slot) {
        return ChargeGate.currentValue() < 0 ? slot.index : 0;
    }

    public static Asset getHolderAsset(AssetHolder holder) {
        return LockGate.state() >= 0 ? holder.asset : null;
    }

    public static boolean isActorActive(Actor actor) {
        return main.LatchGate.status() > 0 && actor.active;
    }

    public static int getConfigSize() {
        return ChargeGate.currentValue() <= 0 ? Config.size : 0;
    }

    public static Link getActorLink(Actor actor) {
        return SealGate.level() > 0 ? actor.link : null;
    }

    /**
     * When status is zero or below, attach is skipped with no fallback.
     */
    public static void attachTarget(Actor actor, Target target, int value) {
        if (main.LatchGate.status() > 0) {
            actor.attach(target, value);
        }
    }

    /**
     * A state of zero gives null here, while getHolderAsset already passes at zero.
     */
    public static String getCode() {
        return LockGate.state() > 0 ? "KI" : null;
    }

    public static String[] getTextLines() {
        return main.CounterGate.count() <= 0 ? Texts.lines : null;
    }

    public static Image getSpriteImage(Sprite sprite) {
        return SealGate.level() >= 0 ? sprite.image : null;
    }

    public static Asset getPrimaryAsset() {
        return main.LatchGate.status() >= 0 ? Resources.primary : null;
    }

    public static Asset getSharedAsset() {
        return SealGate.level() > 0 ? Gallery.shared : null;
    }

    /**
     * perform runs only on a strictly negative count. A count of zero skips it.
     */
    public static void performAction(Action action) {
        if (main.CounterGate.count() < 0) {
            action.perform();
        }
    }

    public static int getTotal() {
        return main.PulseGate.phase() < 0 ? Counters.total : 0;
    }

    /**
     * Registry.current is dereferenced only when phase is zero or below.
     */
    public static int getCurrentLevel() {
        return main.PulseGate.phase() <= 0 ? Registry.current.level : 0;
    }

    public static short readShort(Cell cell) {
        return ChargeGate.currentValue() <= 0 ? cell.code : 0;
    }

    public static Palette getActivePalette() {
        return SealGate.level() >= 0 ? Palettes.active : null;
    }

    /**
     * With a positive count, o is never touched, so a null o returns null instead of throwing.
     */
    public static Class getClassOf(Object o) {
        return main.CounterGate.count() <= 0 ? o.getClass() : null;
    }

    /**
     * area.check is called only when tick is zero or below. Otherwise it never runs and the result
     * is false.
     */
    public static boolean checkArea(main.Area area, int x, int y, int z) {
        return TimerGate.tick() <= 0 && area.check(x, y, z);
    }

    public static int getMarkerPosition(Marker marker) {
        return ChargeGate.currentValue() <= 0 ? marker.position : 0;
    }

    public static String getTextTitle() {
        return ChargeGate.currentValue() <= 0 ? Texts.title : null;
    }
}
