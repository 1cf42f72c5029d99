/*
 * Each static helper reads one gate value (runtime mode, session phase, client stage, screen tick,
 * view depth, data count, load step, or the level from stateCode) and compares its sign with zero.
 * Depending on the result, it either forwards to the argument or a shared default, or it falls
 * back to null, 0, false, a zero byte, or no action. The class keeps no state of its own, so each
 * result depends only on the gate values at the moment of the call.
 */
package game.data;


import model.Banner;
import model.Brush;
import game.data.Callback;
import model.Card;
import game.data.Chunk;
import model.Defaults;
import model.Element;
import game.data.Holder;
import model.IndexMath;
import model.Item;
import game.data.Level;
import game.data.Mark;
import game.data.Owner;
import model.Painter;
import model.Sink;
import model.Strings;
import model.Widget;
import java.io.InputStream;

// Static helpers that check a state value and then either forward to the given object
// or return a default value.
public final class ClanScreenData {
    /**
     * The reset runs when mode is zero or below, but resetEntry and advanceClock need a strictly
     * negative mode.
     */
    public static void resetIfNegative() { if (main.RuntimeState.mode() <= 0) IndexMath.resetIfNegative(); }
    /**
     * This needs a strictly negative level, while defaultHolder accepts zero, so at level 0 this
     * returns null but defaultHolder returns the default.
     */
    public static Brush brushOf(Item item) { return (stateCode() < 0) ? item.iconImage : null; }
    public static int offsetXOf(app.sprite.ControlSet entry) { return (ViewState.depth() <= 0) ? entry.offsetX : 0; }
    public static InputStream openResource(Class type, String path) { return (main.SessionState.phase() <= 0) ? type.getResourceAsStream(path) : null; }
    /**
     * Text is forwarded at stage 0, but bannerCount needs a stage above 0 and returns 0 at stage
     * 0.
     */
    public static void reportText(String text) { if (main.ClientState.stage() >= 0) Sink.forwardToSink(text); }
    public static int bannerCount(Banner banner) { return (main.ClientState.stage() > 0) ? banner.bitCount : 0; }
    public static String defaultTextLabel() { return (ScreenState.tick() > 0) ? Strings.defaultTextLabel : null; }
    public static long offsetOf(Card card) { return (DataState.count() >= 0) ? card.offset : 0; }
    /**
     * This needs a strictly negative depth, so at depth 0 offsetXOf still reads the entry but this
     * returns null.
     */
    public static String labelOf(app.sprite.ControlSet entry) { return (ViewState.depth() < 0) ? entry.label : null; }
    public static void resetEntry(Widget widget) { if (main.RuntimeState.mode() < 0) widget.reset(); }
    public static String quantityPrompt() { return (main.RuntimeState.mode() < 0) ? Strings.quantityPrompt : null; }
    public static void drawRange(Painter painter, int from, int to) { if (ScreenState.tick() > 0) painter.drawRange(from, to); }
    public static boolean isVisibleFlag(Element element) { return (main.SessionState.phase() < 0) ? element.isVisible() : false; }
    public static String dismissText() { return (ScreenState.tick() > 0) ? Strings.dismissText : null; }
    public static Holder defaultHolder() { return (stateCode() <= 0) ? Defaults.defaultHolder : null; }
    /**
     * A tick of 0 still returns this fixed literal, while dismissText and defaultTextLabel need a
     * tick above 0.
     */
    public static String tradeLockedLabel() { return (ScreenState.tick() >= 0) ? "\u0110\u00e3 kh\u00f3a giao d\u1ecbch" : null; }
    public static int lookupOwnerValue(Owner owner) { return (ScreenState.tick() >= 0) ? model.Dialog.getHolderValue(owner) : 0; }
    public static void fillRange(Owner owner, int x, int y, int width, int height) { if (DataState.count() > 0) owner.fillRange(x, y, width, height); }
    /**
     * With a negative step this returns at once, without sleeping and without throwing.
     */
    public static void sleepFor(long millis) throws InterruptedException { if (LoadState.step() >= 0) Thread.sleep(millis); }
    public static short[] shortsOf(Chunk chunk) { return (ViewState.depth() < 0) ? chunk.shorts : null; }
    public static void advanceClock(long amount) { if (main.RuntimeState.mode() < 0) game.Clock.advance(amount); }
    public static Owner buttonAt(int index) { return (LoadState.step() >= 0) ? Painter.find(index) : null; }
    /**
     * This needs a step above 0, while buttonAt accepts step 0.
     */
    public static byte markValue(Mark mark) { return (LoadState.step() > 0) ? mark.value : (byte) 0; }
    public static void relayCallback(Level level, Callback callback) { if (ScreenState.tick() > 0) level.dispatch(callback); }
    public static String configLabel() { return (ViewState.depth() <= 0) ? "C\u1ea5u h\u00ecnh" : null; }
    /**
     * A negative tick gives 0 without calling combineRange.
     */
    public static int combineIndex(int first, int second) { return (ScreenState.tick() >= 0) ? IndexMath.combineRange(first, second) : 0; }

    /**
     * Returns the raw key from IntGate; none of the helpers above read it.
     */
    public static int screenState() {
        return main.IntGate.getKey();
    }

    /**
     * Returns the level from LevelGate, which brushOf and defaultHolder compare with zero.
     */
    public static int stateCode() {
        return main.LevelGate.getLevel();
    }
}
