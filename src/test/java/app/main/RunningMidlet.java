package app.main;

import c.screen.ServerMenu;

import java.io.File;
import java.io.FileWriter;

/**
 * Starts the MIDlet once in this JVM, headless in MicroEmulator as the README's start does, and
 * waits until its canvas shows the server menu; tests that need the running canvas and display
 * share it. splashSeen tells whether the splash was shown on the way.
 */
public final class RunningMidlet {

    public static boolean splashSeen;

    public static synchronized void start() throws Exception {
        if (GameMidlet.instance == null) {
            File jad = File.createTempFile("game", ".jad");
            FileWriter out = new FileWriter(jad);
            out.write("MIDlet-Name: Game\nMIDlet-Version: 1.0\nMIDlet-Vendor: Test\nServers: One,localhost,1,0;Two,localhost,2,0\n");
            out.close();
            org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                    "--propertiesjad", jad.getPath(), "app.main.GameMidlet"});
        }
        long end = System.currentTimeMillis() + 20000;
        while (!(GameScreen.gameScreen instanceof ServerMenu) && System.currentTimeMillis() < end) {
            splashSeen |= GameScreen.gameScreen == GameScreen.mainMenu && GameScreen.mainMenu != null;
            Thread.sleep(5);
        }
    }

    /** A key press in the slot, taken by the game loop. */
    public static void press(int slot) throws InterruptedException {
        GameScreen.keyPressed[slot] = true;
        if (!Wait.until(() -> !GameScreen.keyPressed[slot], 2000L)) {
            throw new AssertionError("key slot " + slot + " not taken");
        }
        Thread.sleep(50L);
    }
}
