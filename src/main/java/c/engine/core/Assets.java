package c.engine.core;

import c.screen.ClanIconHolder;
import main.IntGate;
import main.LevelGate;

import java.util.Random;

import javax.microedition.lcdui.Image;

/** The splash's gate, its logo, a random pick, and the music stop. */
public final class Assets {

    private static final Random random = new Random();

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int getStatus() {
        return LevelGate.getLevel();
    }

    /** A number from low up to, not including, high. */
    public static int choose(int low, int high) {
        return low + random.nextInt(high - low);
    }

    public static Image getLogo() {
        return ClanIconHolder.labels;
    }

    public static void stopMusic() {
        c.sprite.Game.musicOn = false;
    }
}
