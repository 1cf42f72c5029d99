package game.engine.render;

import game.sprite.Particle;
import java.util.Vector;

/** Bridges of the effects' drawing: the pieces list, a piece's frame and state, a strip's height. */
public final class Props {

    public static int count(Vector parts) {
        return parts.size();
    }

    public static Object itemAt(Vector parts, int index) {
        return parts.elementAt(index);
    }

    public static int getFrame(Particle part) {
        return part.frame;
    }

    public static int getX1(Particle part) {
        return part.x;
    }

    public static boolean isVisible(Particle part) {
        return part.released;
    }

    public static boolean isRemoved(Particle part) {
        return part.expired;
    }

    public static int getHeight(game.sprite.SpriteFrame frames) {
        return frames.height;
    }
}
