/*
 * Static pass-throughs: the level from main.LevelGate, and a close whose IOException goes on to
 * the caller.
 */
package app.main2;

import main.LevelGate;

import java.io.DataInputStream;
import java.io.IOException;

/** A gate and a stream close. */
public final class IoUtil {

    public static int level() {
        return LevelGate.getLevel();
    }

    public static void closeInput(DataInputStream stream) throws IOException {
        stream.close();
    }
}
