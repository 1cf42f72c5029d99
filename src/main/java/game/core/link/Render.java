package game.core.link;

import game.sprite.MapWorld;

/** Bridges of the boss: its facing, draw, home x, the bar, the shake offset, a gate. */
public final class Render {

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    public static int directionOf(game.sprite.Item2 unit) {
        return unit.facing;
    }

    /**
     * A frame of its sprite set; while the set holds no frames (no art ships), its body as a
     * plain box of its hit box (40 x 60).
     */
    public static void drawFrame(game.sprite.ClanModeFlags set, c.render.Painter painter, int frame, int x, int y, int flip, int state) {
        if (set.frameSequence == null) {
            game.sprite.SpriteSheet.box(painter, x, y, 40, 60, 0x603090, flip == 1 ? -1 : 1);
            return;
        }
        set.drawFrame(painter, frame, x, y, flip, state);
    }

    /** The tag of its load failure report. */
    public static String errorTag() {
        return "boss";
    }

    public static int guard() {
        return main.LevelGate.getLevel();
    }

    /** The spot the boss drifts home to (x: where the server put it). */
    public static int homeXOf(game.sprite.Sprite2 unit) {
        return unit.originX;
    }

    /** The HP bar's frame (its art is not shipped: the blank placeholder). */
    public static javax.microedition.lcdui.Image hpBarFrame() {
        return c.screen.Resources.placeholder();
    }

    /** The body's vertical shift (the camera's shake). */
    public static int hudHeight() {
        return MapWorld.camera.scroll;
    }

    /** A new boss stands on the map. */
    public static void track(game.sprite.Sprite2 unit) {
        MapWorld.monsters.addElement(unit);
    }
}
