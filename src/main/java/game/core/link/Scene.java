package game.core.link;

import game.sprite.Item2;
import game.sprite.MapWorld;

/** Bridges of the boss: its shockwave effects, clip, state, the player's opponent, a gate. */
public final class Scene {

    public static void addEffect(c.sprite.ClickSink effect) {
        c.sprite.ClickSink.show(effect);
    }

    public static void clip(c.render.Painter painter, int x, int y, int w, int h) {
        painter.setClipScaled(x, y, w, h);
    }

    public static int guard() {
        return main.IntGate.getKey();
    }

    /** Killed (status 5): drawn where it fell. */
    public static boolean isFading(game.sprite.Sprite2 unit) {
        return unit.status == 5;
    }

    public static boolean isHidden(Item2 unit) {
        return unit.hidden;
    }

    /** A boss that joins the fight: the local player's opponent. */
    public static void register(game.sprite.Sprite2 unit) {
        MapWorld.player.owner = unit;
    }

    /** The art set of the current zone (the map's level). */
    public static int resourceId() {
        return MapWorld.level;
    }

    public static int topYOf(Item2 unit) {
        return unit.y - MapWorld.camera.y;
    }

    public static int yOf(Item2 unit) {
        return unit.y;
    }
}
