package app.access.task;

import app.access.ChatState;

/**
 * Auto-play's step on the controller's loop: the supervisor's timed states, and while auto-play
 * is on, the pick and hunt of a monster.
 */
public final class Updater {

    private static final Updater instance = new Updater();

    public static Updater getInstance() {
        return instance;
    }

    public void tick() {
        app.layout.ChatState.getInstance().update();
        if (ChatState.ready) {
            ChatState.getInstance().updateState();
        }
    }
}
