package c.support.bridge;

import java.io.InputStream;

import main.LevelGate;

/** JDK wrapper: a resource stream from the jar; and the gate of the loader's key table. */
public final class Streams {

    public static InputStream open(Class anchor, String path) {
        return anchor.getResourceAsStream(path);
    }

    public static int flag() {
        return LevelGate.getLevel();
    }
}
