package app.main;

import c.net.ClanRecord;
import c.net.MessageDispatcher;

import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Waiting in tests for something another thread (the game loop, the session) brings about. */
public final class Wait {

    /** Whether the condition holds within millis, looked at every 20 ms. */
    public static boolean until(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20L);
        }
        return condition.getAsBoolean();
    }

    /**
     * Stops the stand-in under a connected session and whether the session saw the drop within
     * 10 s. A drop within 500 ms of connecting counts as a failed connect, so it waits past that.
     */
    public static boolean untilDisconnected(ClanRecord session, StandInServer server) throws InterruptedException {
        while (System.currentTimeMillis() - session.connectTime < 700L) {
            Thread.sleep(50L);
        }
        server.stop();
        return until(() -> !MessageDispatcher.INSTANCE.connected, 10000L);
    }
}
