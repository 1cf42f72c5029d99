package game.ui.access;

import c.render.Painter;
import game.sprite.BaseProcessor;
import game.sprite.ConfigUpdater;
import game.sprite.Item2;
import game.sprite.ItemSlotEntry;
import game.sprite.SlotContent;
import game.sprite.SpriteLoader;

import java.util.Vector;

/** Bridge for the notice bubble: its message, list removal, the dialog, the icon, a gate. */
public final class SlotAccessors {

    public static boolean matches(ConfigUpdater notice, ConfigUpdater owner) {
        return notice == owner;
    }

    public static int getSlotGuard() {
        return main.LevelGate.getLevel();
    }

    public static SlotContent getContent(ItemSlotEntry bubble) {
        return bubble.content;
    }

    public static javax.microedition.lcdui.Image getIcon(SlotContent message) {
        return message.icon;
    }

    public static void removeAt(Vector list, int index) {
        list.removeElementAt(index);
    }

    public static void refreshSlot(ItemSlotEntry bubble) {
        bubble.refresh();
    }

    public static int getRemaining(SlotContent message) {
        return message.remaining;
    }

    public static boolean isLayerShown(BaseProcessor screen) {
        return screen != null && app.main.GameScreen.dialog == screen;
    }

    public static int getTranslateY(Painter g) {
        return g.getOriginY();
    }

    /** The row of the icon frames: the kind of the actor (0 the player's character). */
    public static int getKind(Item2 unit) {
        return unit.kind;
    }

    public static void drawImage(Painter g, int sprite, int x, int y, int transform, int anchor) {
        SpriteLoader.drawSprite(g, sprite, x, y, transform, anchor);
    }

    /** The settings flag of the keyword event (the flag app.main.ValueAccessors.resetIfFlagged reads). */
    public static int getOptionKey() {
        return 521;
    }

    public static boolean contains(String text, String part) {
        return text.indexOf(part) >= 0;
    }

    public static void addMessage(ItemSlotEntry bubble, String text, int kind, Item2 item, boolean flag) {
        bubble.update(text, kind, item, flag);
    }
}
