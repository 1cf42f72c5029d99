package c.engine.core;

import c.screen.ClanIconHolder;
import main.IntGate;
import main.LevelGate;

import javax.microedition.lcdui.Image;

/** The splash's gate, its logo, a random pick, and the music stop. */
public final class Assets {

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int getStatus() {
        return LevelGate.getLevel();
    }

    /** A number from low up to, not including, high. */
    public static int choose(int low, int high) {
        return low + game.main.Engine.random.nextInt(high - low);
    }

    public static Image getLogo() {
        return ClanIconHolder.splashImage;
    }

    public static void stopMusic() {
        c.sprite.Game.musicOn = false;
    }

    /** The text a map object's label starts with (empty until its lines are set). */
    public static String defaultFont() {
        return "";
    }

    /** The target arrow (9 x 6 region): no art ships, so a blank of that size. */
    public static javax.microedition.lcdui.Image arrowImage() {
        return game.sprite.SpriteSheet.blank(9, 6);
    }

    public static int[][] frameSizes() {
        return app.sprite.CreatureSprite.frameSizes;
    }

    public static int flags() {
        return main.IntGate.getKey();
    }

    public static Object[] animationOf(app.sprite.CreatureSprite sprite) {
        return sprite.animation;
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static int maxCount(app.sprite.CreatureSprite sprite) {
        return sprite.max;
    }

    public static void prepare(java.io.DataOutputStream out, int value) throws java.io.IOException {
        out.writeByte(value);
    }

    public static StringBuilder append(StringBuilder builder, int value) {
        return builder.append(value);
    }
}
