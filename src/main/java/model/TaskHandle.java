package model;

/**
 * The auto-play task handle (the supervisor's Game.getTask()): the supervisor starts its thread
 * when it turns auto-play on. While auto-play is on, each 100 ms step runs its small tasks: the
 * attack step (TimerTask: the player's auto-attack rule on the target auto-play picked), a repaint
 * while the player has no target (IdleTask), the heartbeat (RefreshTask, every 10 steps) and the
 * dialog sweep (ReadyTask, every 50 steps).
 */
public final class TaskHandle implements Runnable {

    /** THE task handle. */
    public static final TaskHandle instance = new TaskHandle();

    /** Steps run since the supervisor last (re)started the handle. */
    public int index;
    /** When the supervisor (re)started the handle, then each heartbeat (ms). */
    public long timestamp;

    private final Runnable attack = new TimerTask(this);
    private final Runnable idle = new IdleTask(this);
    private final Runnable heartbeat = new RefreshTask(this);
    private final Runnable sweep = new ReadyTask(this);

    /** Steps while auto-play is on; ends when it is turned off. */
    public final void run() {
        while (app.access.ChatState.ready) {
            step();
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** One step: schedules the small tasks. */
    public final void step() {
        index++;
        attack.run();
        if (game.sprite.MapWorld.player.target == null) {
            idle.run();
        }
        if (index % 10 == 0) {
            heartbeat.run();
        }
        if (index % 50 == 0) {
            sweep.run();
        }
    }

    /** TimerTask: the player's auto-attack rule (attacks its target when in reach and off cooldown). */
    static void tick() {
        c.sprite.bossHealth.updateSlot();
    }

    /** IdleTask: the canvas repaints. */
    static void refresh() {
        if (app.main.GameScreen.instance != null) {
            app.main.GameScreen.instance.repaint();
        }
    }

    /** RefreshTask: the heartbeat, the time of the last step. */
    static void apply() {
        instance.timestamp = System.currentTimeMillis();
    }

    /** ReadyTask: a dialog or overlay left open over the map is closed, so the hunt goes on. */
    static void process() {
        app.access.ChatState.clearAll();
    }
}
