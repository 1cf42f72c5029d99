package game.ui.access;

import app.main.GameScreen;
import c.render.Painter;
import game.sprite.BaseProcessor;
import game.sprite.Item2;
import game.sprite.ItemSlotEntry;
import game.sprite.MapWorld;
import game.sprite.SlotContent;

import java.util.Vector;

/** Bridge for the notice bubble: list size, screens, its actor, its bubble's lines and size, a gate. */
public final class StateAccessors {

    public static int size(Vector list) {
        return list.size();
    }

    /** The screen the notice bubble belongs to: the map screen. */
    public static BaseProcessor getPrimaryView() {
        return game.sprite.MapScreen.instance;
    }

    public static int getStateGuard() {
        return main.LevelGate.getLevel();
    }

    public static void showLayer(BaseProcessor screen) {
        GameScreen.dirty = true;
    }

    /** The actor the notice bubble follows: the player. */
    public static Item2 getTarget() {
        return MapWorld.player;
    }

    public static String[] getLines(ItemSlotEntry bubble) {
        return bubble.current;
    }

    public static int getWidth(ItemSlotEntry bubble) {
        return bubble.width;
    }

    public static int getHeight(ItemSlotEntry bubble) {
        return bubble.height;
    }

    public static int getProgress(ItemSlotEntry bubble) {
        return bubble.progress;
    }

    /** True once the canvas runs. */
    public static boolean isActive() {
        return GameScreen.instance != null;
    }

    public static BaseProcessor getActiveView() {
        return GameScreen.gameScreen;
    }

    /** True while the splash (the loading screen) is shown. */
    public static boolean isBusy() {
        return GameScreen.mainMenu != null && GameScreen.gameScreen == GameScreen.mainMenu;
    }

    public static int getTranslateX(Painter g) {
        return g.getOriginX();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static String getText(SlotContent message) {
        return message.text;
    }
}
