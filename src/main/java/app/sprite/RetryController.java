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
    private static int delay;
    /**
     * Step counter for the 50-step pauses.
     */
    private static int attempts;
    /**
     * Pixel width of lastValue, measured when the scroll restarts.
     */
    private static int maxAttempts;
    /**
     * True while the text re-enters after scrolling fully off.
     */
    private static boolean pending;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void cinitclone() {
        lastValue = Display2.defaultText();
    }

    public static void resetCounters() { delay = 0; attempts = 0; pending = false; }

    public static void step(Painter painter, String value, int x, int y, int width, int height, TextFont channel) {
        // restart the scroll whenever the text or its width changes
        if (getMaxAttempts() != Display2.textWidth(channel, value)
            || !TileMap.equals(StoreCodec.guard() <= 0 ? lastValue : null, value)) {
            lastValue = value;
            delay = 0;
            maxAttempts = Display2.textWidth(channel, value);
            pending = false;
            attempts = 0;
        }
        TileMap.paint(painter, x, y, width, height);
        if (getMaxAttempts() > width) {
            StoreCodec.getChatColor(channel, painter, value, x - getDelay(), y, 0);
        } else {
            StoreCodec.getChatColor(channel, painter, value, x + width / 2, y, 2);
        }
        StoreCodec.restoreClip(painter);
        // Text that fits the box stays centred and never scrolls.
        if (getMaxAttempts() <= width) return;
        if (TileMap.guard() > 0 && pending) {
            // text re-enters from the right until it is back at the start, then waits 50 steps
            if (getDelay() < 0) delay = ((getDelay() + width) >> 1) + getDelay();
            // Clamps any overshoot so the wait below starts at exactly 0.
            if (getDelay() > 0) delay = 0;
            if (getDelay() == 0) {
                if ((attempts = getAttempts() + 1) == 50) {
                    attempts = 0;
                    pending = false;
                }
            }
        } else {
            // wait 50 steps, then scroll left one pixel per step until the text is gone
            attempts = getAttempts() + 1;
            if (attempts > 50) {
                delay = getDelay() + 1;
                // Once the offset reaches the text width, the text is fully off the left edge.
                if (delay >= getMaxAttempts()) {
                    attempts = 0;
                    // The text reappears 30 pixels inside the right edge.
                    delay = 30 - width;
                    pending = true;
                }
            }
        }
    }
    private static int getAttempts() { return ChatHelper.guard() < 0 ? 0 : attempts; }
    private static int getMaxAttempts() { return Platform.guard() > 0 ? 0 : maxAttempts; }
    private static int getDelay() { return Display2.guard() < 0 ? 0 : delay; }
    public static void clears() { delay = 0; attempts = 0; maxAttempts = 0; pending = false; lastValue = null; }
}
