package c.engine.core;

import game.sprite.MapWorld;

/** Bridges of the battle creature: its place on the map, its draw, its facing, a gate. */
public final class Stage {

    /** A new monster stands on the map. */
    public static void register(game.sprite.Sprite2 unit) {
        MapWorld.monsters.addElement(unit);
    }

    public static int getFrameTime() {
        return main.LevelGate.getLevel();
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    public static int facingOf(game.sprite.Item2 unit) {
        return unit.facing;
    }

    /**
     * A frame of its sprite set; while the set holds no frames (no art ships), its body as a
     * plain box of its hit box (40 x 50).
     */
    public static void drawFrame(game.sprite.ClanModeFlags set, c.render.Painter painter, int frame, int x, int y, int flip, int state) {
        if (set.frameSequence == null) {
            game.sprite.SpriteSheet.box(painter, x, y, 40, 50, 0x9040C0, flip == 1 ? -1 : 1);
            return;
        }
        set.drawFrame(painter, frame, x, y, flip, state);
    }

    /** The body's vertical shift (the camera's shake). */
    public static int getOffsetY() {
        return MapWorld.camera.scroll;
    }

    public static java.util.Vector getSprites() {
        return MapWorld.monsters;
    }

    /** The health bar's background (its art is not shipped: the blank placeholder). */
    public static javax.microedition.lcdui.Image getBarBackground() {
        return c.screen.Resources.placeholder();
    }
}
