/*
 * Puts the watchdog's thread to sleep for the given milliseconds.
 */
package engine.common;

/** The watchdog's wait. */
public final class Accessors {

    /**
     * An interrupt ends the wait early, reaching the caller as InterruptedException.
     */
    public static void pause(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }
}
