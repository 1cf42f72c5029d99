package app.access.task;

import game.sprite.MapWorld;

/** Auto-play's travel: the area it is heading for, and whether the trip is under way. */
public final class Monitor {

    private static Monitor instance = new Monitor();

    public int targetArea = -1;
    public boolean running;

    public static Monitor getInstance() {
        return instance;
    }

    /** A trip ends once the map is the area it headed for. */
    public void check() {
        if (running && MapWorld.mapId == targetArea) {
            running = false;
        }
    }

    public void start(int area) {
        targetArea = area;
        running = area != MapWorld.mapId;
    }

    /** A new trip monitor replaces the old one. */
    public static void reset() {
        instance = new Monitor();
    }
}
