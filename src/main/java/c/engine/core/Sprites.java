package c.engine.core;

import app.sprite.ClanGrid;

/** Bridges of the homing bolt: its frames, their draw, the direction band, a gate. */
public final class Sprites {

    /** No sound ships with the program: nothing to play. */
    public static void playSound() {
    }

    public static int flags() {
        return main.LevelGate.getLevel();
    }

    public static short[] trailFrames(ClanGrid type) {
        return type.trailFrames;
    }

    public static short[][] bodySprites(ClanGrid type) {
        return type.bodyFrames;
    }

    public static short[][] glowSprites(ClanGrid type) {
        return type.glowFrames;
    }

    public static short[] sparkFramesA(ClanGrid type) {
        return type.sparkFrames;
    }

    public static short[] sparkFramesB(ClanGrid type) {
        return type.sparkAltFrames;
    }

    public static void removeAt(java.util.Vector list, int index) {
        list.removeElementAt(index);
    }

    public static int angleIndex(int degrees) {
        return app.sprite.Dialog.computeIndex(degrees);
    }

    public static void draw(c.render.Painter painter, int id, int x, int y, int transform, int anchor) {
        app.sprite.ShotFrames.draw(painter, id, x, y, transform, anchor);
    }
}
