/*
 * Draws a line of text inside a box. Text that fits is drawn from the box's middle, and text wider
 * than the box scrolls as a marquee. The animation lives in static fields, so only one marquee at
 * a time is tracked across calls. Changing the text or its measured width restarts the animation.
 * resetState restarts the scroll without forgetting the text, and clears drops all of the state.
 */
package game.sprite;

import game.Static;
import app.util2.TextFont;
import c.render.Painter;
import game.engine.util.DrawTools;
import game.engine.util.GraphicsTools;
import game.engine.util.TextTools;
import game.main.MainState;
import game.main.MainTools;

public final class buttons
{
    /**
     * Horizontal scroll offset, subtracted from x when the text is drawn.
     */
    private static int exitRequested;
    /**
     * Call counter; a count of 50 ends each pause.
     */
    private static int labels;
    /**
     * Text width from TextTools.lookupCode, compared against the box width.
     */
    private static int dataPath;
    /**
     * True while the text is easing back toward offset 0 after a full scroll.
     */
    private static boolean bandEdges;
    /**
     * Last text drawn, used to detect a change of text.
     */
    private static String caretY;

    static
    {
        Static.regClass(43);
        cinitclone();
    }

    public static void cinitclone()
    {
        caretY = TextTools.getDefaultText();
    }

    public static void resetState()
    {
        exitRequested = 0;
        labels = 0;
        bandEdges = false;
    }

    // Draws the text inside the box; text wider than the box scrolls through it as a marquee.
    public static void drawWrapped(final Painter painter, final String text, final int x, int y, final int width, final int height,
            final TextFont channel)
    {
        // Any mismatch in width or text resets the offset, the counter and the phase, so new text
        // starts its scroll from the beginning.
        if (getDataPath() != TextTools.lookupCode(channel, text)
                || !GraphicsTools.equalsText(
                        (DrawTools.stateFlag() <= 0 ? caretY : null),
                        text))
        {
            caretY = text;
            exitRequested = 0;
            dataPath = TextTools.lookupCode(channel, text);
            bandEdges = false;
            labels = 0;
        }
        GraphicsTools.drawLine(painter, x, y, width, height);
        // Wide text is drawn from x shifted by the offset; fitting text is drawn with mode 2 from
        // x + width/2.
        if (getDataPath() > width)
        {
            DrawTools.drawRegion(channel, painter, text, x - getExitRequested(), y, 0);
        } else
        {
            DrawTools.drawRegion(channel, painter, text, x + (width / 2), y, 2);
        }
        DrawTools.clearAll(painter);
        if (getDataPath() <= width)
        {
            return;
        }
        if ((GraphicsTools.getCount() > 0) && bandEdges)
        {
            // Easing halves the remaining gap on each call. With width 100, the offset goes -70,
            // -55, -33, 0.
            if (getExitRequested() < 0)
            {
                exitRequested = ((getExitRequested() + width) >> 1) + getExitRequested();
            }
            if (getExitRequested() > 0)
            {
                exitRequested = 0;
            }
            // Once at 0, the text holds for 50 calls before the scroll phase starts again.
            if (getExitRequested() == 0)
            {
                labels = getLabels() + 1;
                if (labels == 50)
                {
                    labels = 0;
                    bandEdges = false;
                }
            }
        } else
        {
            // Also runs when GraphicsTools.getCount() is not positive. After a 50-call pause, the
            // offset grows by 1 per call until it reaches the text width, then jumps to -width +
            // 30 to begin easing.
            labels = getLabels() + 1;
            if (labels > 50)
            {
                exitRequested = getExitRequested() + 1;
                if (exitRequested >= getDataPath())
                {
                    labels = 0;
                    exitRequested = -width + 30;
                    bandEdges = true;
                }
            }
        }
    }

    private static int getLabels()
    {
        return MainTools.state() >= 0 ? labels : 0;
    }

    private static int getDataPath()
    {
        return MainState.value() <= 0 ? dataPath : 0;
    }

    private static int getExitRequested()
    {
        return TextTools.isEnabledFlag() >= 0 ? exitRequested : 0;
    }

    public static void clears()
    {
        exitRequested = 0;
        labels = 0;
        dataPath = 0;
        bandEdges = false;
        caretY = null;
    }
}
