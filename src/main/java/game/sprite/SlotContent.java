package game.sprite;

import javax.microedition.lcdui.Image;

/**
 * One message of the notice bubble (game.sprite.ConfigUpdater). A message with a time (its kind,
 * in seconds) counts down once a second; a message with time 0 stays for its reading time of
 * {@link #length} updates, counted by the bubble's progress.
 */
public final class SlotContent {

    /** Updates a message with time 0 stays: a base plus two a character. */
    public static final int BASE_LENGTH = 40;

    public final String text;
    public final int kind;
    /** The item or unit the message is about (showText), or null. */
    public final Object item;
    public final boolean flag;
    /** Seconds left of a timed message; 0 for a message counted by progress. */
    public int remaining;
    public long currentTime;
    public long lastTime;
    /** Icon of an item message; an icon message is placed at the top right of the screen. */
    public Image icon;
    public final int length;

    public SlotContent(String text, int kind, Object item, boolean flag) {
        this.text = text;
        this.kind = kind;
        this.item = item;
        this.flag = flag;
        this.remaining = kind > 0 ? kind : 0;
        this.lastTime = System.currentTimeMillis();
        this.currentTime = lastTime;
        this.length = BASE_LENGTH + (text == null ? 0 : text.length() * 2);
    }
}
