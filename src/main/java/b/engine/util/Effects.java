package b.engine.util;

import app.sprite.ClanGrid;

/** Bridges of the homing missile: its frames and their draw, the blast effect, a gate. */
public final class Effects {

    /** No sound ships with the program: nothing to play. */
    public static void playHit() {
    }

    /** An effect of an id at (x, y), run once. */
    public static void spawn(int id, int x, int y) {
        game.sprite.MapWorld.spawnEffect(id, x, y, 1);
    }

    public static int getQuality() {
        return main.LevelGate.getLevel();
    }

    public static short[] getTrailFrames(ClanGrid type) {
        return type.trailFrames;
    }

    public static short[][] getBodyFrames(ClanGrid type) {
        return type.bodyFrames;
    }

    public static short[][] getGlowFrames(ClanGrid type) {
        return type.glowFrames;
    }

    public static short[] getSparkFrames(ClanGrid type) {
        return type.sparkFrames;
    }

    public static short[] getSparkAltFrames(ClanGrid type) {
        return type.sparkAltFrames;
    }

    public static void remove(java.util.Vector list, int index) {
        list.removeElementAt(index);
    }

    public static int angleToIndex(int degrees) {
        return app.sprite.Dialog.computeIndex(degrees);
    }

    public static void drawFrame(c.render.Painter painter, int id, int x, int y, int transform, int anchor) {
        app.sprite.ShotFrames.draw(painter, id, x, y, transform, anchor);
    }
}
