package game.engine.render;

import game.sprite.Particle;
import game.sprite.SpriteFrame;

/** The effects' drawing helpers on THE Graphics wrapper (c.render.Painter). */
public final class Painter {

    /** A frame of a strip (nothing when the strip is missing). */
    public static void drawRegion(SpriteFrame frames, int frame, int x, int y, int transform, int anchor, c.render.Painter painter) {
        if (frames != null) {
            frames.draw(frame, x, y, transform, anchor, painter);
        }
    }

    public static void drawLine(c.render.Painter painter, int x1, int y1, int x2, int y2) {
        painter.drawLine3(x1, y1, x2, y2);
    }

    /** A homing piece that has arrived plays its overlay (impact) strip. */
    public static boolean isAnimated(Particle part) {
        return part.arrived;
    }

    public static int guardValue() {
        return main.LevelGate.getLevel();
    }

    /** A failed draw: the effect ends (the caller raises its flag); nothing to report. */
    public static void logError() {
    }
}
