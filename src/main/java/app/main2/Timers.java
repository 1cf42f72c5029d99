package app.main2;

/** The auto-attack rule's last attack times, by skill slot. */
public final class Timers {

    public static long[] lastUse() {
        return c.sprite.bossHealth.nextAttemptTimes;
    }
}
