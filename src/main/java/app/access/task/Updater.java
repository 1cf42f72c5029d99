package app.access.task;

import app.access.ChatState;

/** Auto-play's step: while auto-play is on, each tick of the controller's loop picks and hunts a monster. */
public final class Updater {

    private static final Updater instance = new Updater();

    public static Updater getInstance() {
        return instance;
    }

    public void tick() {
        if (ChatState.ready) {
            ChatState.getInstance().updateState();
        }
    }
}
