package app.sprite;

import main.IntGate;

/** A gate of the socket. */
public final class Collidable {

    public static int guard() {
        return IntGate.getKey();
    }
}
