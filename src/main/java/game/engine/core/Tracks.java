package game.engine.core;

import game.sprite.Particle;
import java.util.Vector;

/** Bridges of the effects: a piece's age, start, strip, spot and step; a unit's top; cosine. */
public final class Tracks {

    public static int ticksOf(Particle part) {
        return part.ticks;
    }

    public static int startTickOf(Particle part) {
        return part.delay;
    }

    public static game.sprite.SpriteFrame animationOf(Particle part) {
        return part.sprite;
    }

    public static int yOf(Particle part) {
        return part.y;
    }

    public static int velocityYOf(Particle part) {
        return part.dy;
    }

    public static void remove(Vector parts, Object part) {
        parts.removeElement(part);
    }

    /** The top of a unit's body. */
    public static int topOf(Object unit) {
        game.sprite.Item2 body = (game.sprite.Item2) unit;
        return body.y - body.height;
    }

    /** Cosine of degrees, x1024. */
    public static int cos(int degrees) {
        return b.engine.util.GameUtils.cos(degrees);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
