package game.engine.core;

import game.sprite.Particle;
import game.sprite.SpriteFrame;
import java.util.Vector;

/** Bridges of the effects: their lists of pieces, the pieces, the strips, the units, the screen. */
public final class Scene {

    public static int count(Vector parts) {
        return parts.size();
    }

    public static Object get(Vector parts, int index) {
        return parts.elementAt(index);
    }

    public static void add(Vector parts, Object part) {
        parts.addElement(part);
    }

    /** One tick of a piece: its age and its step. */
    public static void advance(Particle part) {
        part.ticks++;
        part.x += part.dx;
        part.y += part.dy;
    }

    public static int xOf(Particle part) {
        return part.x;
    }

    public static boolean isReleased(Particle part) {
        return part.released;
    }

    public static boolean isFinished(Particle part) {
        return part.expired;
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    /** A strip's frame height and width. */
    public static int extentOf(SpriteFrame frames) {
        return frames.height;
    }

    public static int widthOf(SpriteFrame frames) {
        return frames.width;
    }

    /** The local player. */
    public static game.sprite.Item2 player() {
        return game.sprite.MapWorld.player;
    }

    public static int positionY(Object unit) {
        return ((game.sprite.Item2) unit).y;
    }

    /** The screen's height (the camera's). */
    public static int height() {
        return game.sprite.MapWorld.camera.height;
    }
}
