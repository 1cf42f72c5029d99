package app.main;

import app.access.ChatState;
import app.sprite.BoundedVector;
import app.util2.TextFont;
import game.sprite.Item2;
import game.sprite.Sprite2;
import main.IntGate;
import main.LevelGate;

/** Auto-play's view of the screen and the units: distance, positions, flags, overlay switches. */
public final class Display {

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        return ValueAccessors.combineRange(x1, y1, x2, y2);
    }

    /** While the player is busy (acting) it has no free turn. */
    public static int getCooldown(Item2 player) {
        return player.busy ? 1 : 0;
    }

    public static int getFlags(Sprite2 monster) {
        return monster.attribute;
    }

    public static BoundedVector getLabel(Item2 player) {
        return player.messages;
    }

    public static String getNameKey(Item2 unit) {
        return unit.name;
    }

    public static GameScreen getScreen() {
        return GameScreen.instance;
    }

    public static int getStatus() {
        return LevelGate.getLevel();
    }

    public static int getTextStyle() {
        return TextFont.CENTER;
    }

    public static int getTickCount() {
        return GameScreen.tick;
    }

    public static int getWidth() {
        return Display2.getWidth();
    }

    public static int getX(Item2 unit) {
        return unit.x;
    }

    /** The overlay shows while auto-play is on. */
    public static boolean isDebugEnabled() {
        return ChatState.ready;
    }

    public static boolean isHidden(Item2 unit) {
        return unit.hidden;
    }

    /** Auto-play walks by the player's own moves only when no attack is wanted: the hunt attacks. */
    public static boolean isMoveEnabled() {
        return false;
    }

    public static void prepareOverlay() {
        GameScreen.instance.repaint();
    }
}
