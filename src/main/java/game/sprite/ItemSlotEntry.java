package game.sprite;

import app.util2.TextFont;
import c.render.Painter;

import java.util.Vector;

/**
 * The notice bubble's state (game.sprite.ConfigUpdater): its queue of messages (SlotContent), the
 * message shown, its lines wrapped in the font, and the bubble's size. The bubble is drawn as a
 * rounded box (alignment.drawTiles) whose bottom centre is the bubble's position.
 */
public final class ItemSlotEntry {

    /** Widest line of a wrapped message, in px. */
    public static final int LINE_WIDTH = 140;
    public static final int LINE_HEIGHT = 12;

    public final Vector queue = new Vector();
    /** The message shown (the queue's head). */
    public SlotContent content;
    /** The lines of the message shown; null once the queue was cleared. */
    public String[] current;
    /** Updates the message has been shown (for a message counted by progress). */
    public int progress;
    /** Updates left before an idle bubble parks off screen. */
    public int timer = 200;
    public int width;
    public int height;

    /** Queues a message; the first one of an empty queue is shown at once. */
    public void update(String text, int kind, Object item, boolean flag) {
        SlotContent message = new SlotContent(text, kind, item, flag);
        queue.addElement(message);
        if (queue.size() == 1) {
            content = message;
            progress = 0;
            refresh();
        }
    }

    /** Wraps the message shown into lines and sizes the bubble around them. */
    public void refresh() {
        if (content == null || content.text == null) {
            current = null;
            width = 0;
            height = 0;
            return;
        }
        TextFont font = TextFont.DARK;
        current = font.wrap(content.text, LINE_WIDTH);
        int widest = 0;
        for (int i = 0; i < current.length; i++) {
            widest = Math.max(widest, font.stringWidth(current[i]));
        }
        width = Math.max(30, widest + 12);
        height = (current.length + 1) * LINE_HEIGHT;
    }

    /** Draws the bubble with its bottom centre at (x, y); facing 1 puts its tail on the right. */
    public void paint(Painter g, int x, int y, int facing) {
        if (current == null) {
            return;
        }
        int left = x - width / 2;
        int top = y - height;
        alignment.drawTiles(g, left, top, width, height, 0xFFFFFF, false);
        g.setColor3(0);
        int tail = x + (facing == 1 ? width / 4 : -width / 4);
        g.drawLine3(tail, y, tail + facing * 4, y + 5);
        g.drawLine3(tail + 6, y, tail + facing * 4, y + 5);
        for (int i = 0; i < current.length; i++) {
            TextFont.DARK.drawString(g, current[i], x, top + LINE_HEIGHT / 2 + i * LINE_HEIGHT, TextFont.CENTER);
        }
    }
}
