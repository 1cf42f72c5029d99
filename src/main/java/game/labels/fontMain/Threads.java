package game.labels.fontMain;

import main.LevelGate;

/** Thread start and sleep of the connect runner, and a gate. */
public final class Threads {

    public static void startThread(Thread thread) {
        thread.start();
    }

    public static int getPollCount() {
        return LevelGate.getLevel();
    }

    public static void sleepHost(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }
}
