/*
 * Entry point of the MIDlet. Class loading registers the class and builds an encoded character
 * table, from which the app name is decoded. startApp builds a GameScreen and the main menu,
 * copies the device name into two config objects and hands two new threads to Accessors.isActive:
 * the first runs the screen, the second Accessors.getInstance(). shutdown clears Asset.running,
 * saves and may destroy the MIDlet, and clears returns the statics to their defaults.
 */
package app.main;

import c.screen.ClanIconHolder;
import game.sprite.Asset;
import app.util.values.ChatAccessors;
import app.util.values.Accessors;
import app.util.values.RuntimeState;
import app.util.values.TextDecoder;
import app.util.values.ValueStore;
import app.util.CacheHelper;
import app.Static;

import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {

    public static String appName;
    public static int versionCode;
    public static String label;
    public static int counter;
    public static int seed;
    public static GameMidlet instance;
    public static boolean paused;
    /** Set by the handshake (-27): the text the server sends first. */
    public static String stageLayer;
    /** The chosen server's host and port, which the splash sets. */
    public static String resourceName;
    public static int cipherKey;
    private static GameScreen task;
    private static boolean started;

    private static short[] encodedChars;

    static {
        Static.regClass(20);
        cinitclone();
    }

    public static void cinitclone() {
        // Encoded character data, decoded on demand by offset, length and key
        encodedChars = new short[]{2776, 2776, 2779, 2759, 2779, 2776, 2778, 2759, 2768, 2781, 2759, 2779, 2778,
                1703, 1701, 1710, 1738, 1704, 1715, 1738, 1710, 1727, 1705, 1724, 1727, 1722, 1720, 1701, 1738,
                1735, 1738, 1715, 1701, 1727, 1726, 1727, 1704, 1711, 1738, 1705, 1698, 1707, 1700, 1700, 1711,
                1702, 1738, 1700, 1709, 1727, 1715, 6190, 1700, 1738, 2042, 6146, 1705, 1738, 1724, 1922, 1738, 1711,
                1700, 1726, 1711, 1720, 1726, 1707, 1699, 1700, 1703, 1711, 1700, 1726};
        // Decodes entries 0 to 12 with key 2793; the other 61 entries, up to the array's end, are
        // left for main.
        appName = TextDecoder.decode(getEncodedChars(), 0, 13, 2793);
        versionCode = 14445;
        seed = 237;
    }

    public GameMidlet() {
        super();
        instance = this;
    }

    private static GameScreen getTask() {
        // Yields the screen only while RuntimeState reports a positive active count, otherwise
        // null.
        return RuntimeState.getActiveCount() > 0 ? task : null;
    }

    private static short[] getEncodedChars() {
        return TextDecoder.getKeyLength() > 0 ? encodedChars : null;
    }

    private static void destroyIfNeeded(GameMidlet midlet) {
        // notifyDestroyed is reached only when the default int is negative.
        if (ValueAccessors.getDefaultInt() >= 0) {
            return;
        }
        midlet.notifyDestroyed();
    }

    public static void main(String[] args) {
        // Decodes entries 13 to 73 by XOR with 1770 and sends the text, with TextDecoder's key,
        // through CacheHelper.
        CacheHelper.sendMessage(TextDecoder.getKey(), StringDecoder.decode(getEncodedChars(), 13, 61, 1770));
    }

    public final void shutdown() {
        // Shutdown does nothing while the chat accessors report the instance active.
        if (ChatAccessors.isActive(Accessors.getInstance())) {
            return;
        }
        Asset.running = false;
        app.sprite.TaggedEntry.save();
        ChatAccessors.collectGarbage();
        destroyIfNeeded(this);
    }

    @Override
    protected void destroyApp(boolean unconditional) {
    }

    @Override
    protected void pauseApp() {
    }

    @Override
    public void startApp() {
        // The first call always runs setup, since started is still false; a later call returns
        // early when the base value is zero or less.
        if (Accessors.getBaseValue() <= 0 && started) {
            return;
        }
        task = new GameScreen();
        Thread gameLoopThread = new Thread(getTask());
        Accessors.isActive(gameLoopThread);
        ChatAccessors.getState().label = DeviceInfo.getName();
        Accessors.getConfig().label = DeviceInfo.getName();
        Accessors.getConfig().enabled = false;
        // The holder's shared state is set up before the menu instance is built.
        if (ValueAccessors.getDefaultInt() <= 0) {
            ClanIconHolder.initState();
        }
        GameScreen.mainMenu = new ClanIconHolder();
        ValueStore.clearAll(ChatAccessors.getHandle());
        // Set only after setup, so a throw before this line leaves the next startApp free to
        // retry.
        started = true;
        Thread gameLoopThread2 = new Thread(Accessors.getInstance());
        Accessors.isActive(gameLoopThread2);
    }

    public static void clears() {
        appName = null;
        versionCode = 0;
        label = null;
        counter = 0;
        seed = 0;
        instance = null;
        paused = false;
        task = null;
        started = false;
        // With the table gone, getEncodedChars returns null until cinitclone runs again.
        encodedChars = null;
    }
}
