package app.sprite;

import c.Static;
import app.sprite.Display2;
import app.sprite.StoreCodec;
import app.sprite.TileMap;
import app.main2.ChatHelper;
import app.main2.Platform;
import app.util2.TextFont;
import c.render.Painter;

// Draws a single line of text clipped to a box; text wider than the box pauses, scrolls left and restarts.
public final class RetryController {
    /**
     * Text drawn last; a change of text restarts the scroll.
     */
    private static String lastValue;
    /**
     * Scroll offset in pixels; negative while the text re-enters from the right.
     */
    private static int scrollOffset;
    /**
     * Step counter for the 50-step pauses.
     */
    private static int pauseSteps;
    /**
     * Pixel width of lastValue, measured when the scroll restarts.
     */
    private static int textWidth;
    /**
     * True while the text re-enters after scrolling fully off.
     */
    private static boolean reentering;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void cinitclone() {
        lastValue = Display2.defaultText();
    }

    public static void resetCounters() { scrollOffset = 0; pauseSteps = 0; reentering = false; }

    public static void step(Painter painter, String value, int x, int y, int width, int height, TextFont font) {
        // restart the scroll whenever the text or its width changes
        if (getTextWidth() != Display2.textWidth(font, value)
            || !TileMap.equals(StoreCodec.guard() <= 0 ? lastValue : null, value)) {
            lastValue = value;
            scrollOffset = 0;
            textWidth = Display2.textWidth(font, value);
            reentering = false;
            pauseSteps = 0;
        }
        TileMap.paint(painter, x, y, width, height);
        if (getTextWidth() > width) {
            StoreCodec.drawString(font, painter, value, x - getScrollOffset(), y, 0);
        } else {
            StoreCodec.drawString(font, painter, value, x + width / 2, y, 2);
        }
        StoreCodec.restoreClip(painter);
        // Text that fits the box stays centred and never scrolls.
        if (getTextWidth() <= width) return;
        if (TileMap.guard() > 0 && reentering) {
            // text re-enters from the right until it is back at the start, then waits 50 steps
            if (getScrollOffset() < 0) scrollOffset = ((getScrollOffset() + width) >> 1) + getScrollOffset();
            // Clamps any overshoot so the wait below starts at exactly 0.
            if (getScrollOffset() > 0) scrollOffset = 0;
            if (getScrollOffset() == 0) {
                if ((pauseSteps = getPauseSteps() + 1) == 50) {
                    pauseSteps = 0;
                    reentering = false;
                }
            }
        } else {
            // wait 50 steps, then scroll left one pixel per step until the text is gone
            pauseSteps = getPauseSteps() + 1;
            if (pauseSteps > 50) {
                scrollOffset = getScrollOffset() + 1;
                // Once the offset reaches the text width, the text is fully off the left edge.
                if (scrollOffset >= getTextWidth()) {
                    pauseSteps = 0;
                    // The text reappears 30 pixels inside the right edge.
                    scrollOffset = 30 - width;
                    reentering = true;
                }
            }
        }
    }
    private static int getPauseSteps() { return ChatHelper.guard() < 0 ? 0 : pauseSteps; }
    private static int getTextWidth() { return Platform.guard() > 0 ? 0 : textWidth; }
    private static int getScrollOffset() { return Display2.guard() < 0 ? 0 : scrollOffset; }
    public static void clears() { scrollOffset = 0; pauseSteps = 0; textWidth = 0; reentering = false; lastValue = null; }
}
