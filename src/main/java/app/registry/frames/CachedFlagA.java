package app.registry.frames;

import main.LevelGate;

import java.util.Vector;

/** Vector and thread helpers, and a gate, of the writer thread. */
public final class CachedFlagA {

    public static void post(Vector queue, Object message) {
        queue.addElement(message);
    }

    public static void removeAt(Vector queue, int index) {
        queue.removeElementAt(index);
    }

    public static void sleep(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    public static int getCount() {
        return LevelGate.getLevel();
    }


    /** A frame of a one-shot animation (app.sprite.ScheduledTask): its sprite. */
    public static void drawFrame(c.render.Painter painter, int id, int x, int y, int transform, int anchor) {
        app.sprite.ShotFrames.draw(painter, id, x, y, transform, anchor);
    }
}
