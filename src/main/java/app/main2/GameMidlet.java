/*
 * Serves as the MIDlet entry point. The static block registers the class, fills a table of encoded
 * shorts and decodes the application name from it. startApp builds the game screen, hands threads
 * to Accessors, sets the chat and handle labels to the platform data path and installs the main
 * menu before StartupHelper starts. The screen and the key table are each returned through a gate
 * that yields null unless a helper count is positive.
 */
package app.main2;

import c.engine.Bootstrap;
import c.engine.util.Accessors;
import c.engine.util.BattleStateUtil;
import c.engine.util.ChatAccessors;
import c.engine.util.ClanModeFlags;
import c.engine.util.StartupHelper;
import app.main.GameScreen;
import c.screen.ClanIconHolder;
import game.sprite.Asset;
import c.Static;

import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {
  private static short[] encodedStrings;
  private static GameScreen mainScreen;
  private static boolean running;
  public static GameMidlet instance;
  public static String appName;
  public static int versionCode;
  public static String label;
  public static int counter;
  public static int seed;
  public static boolean paused;

  static {
    Static.regClass(20);
    cinitclone();
  }

  public static void cinitclone() {
    // Encoded string data; each string is decoded by XOR with its own key.
    encodedStrings = new short[] {2776, 2776, 2779, 2759, 2779, 2776, 2778, 2759,
        2768, 2781, 2759, 2779, 2778, 1703, 1701, 1710, 1738, 1704, 1715, 1738, 1710, 1727, 1705, 1724, 1727,
        1722, 1720, 1701, 1738, 1735, 1738, 1715, 1701, 1727, 1726, 1727, 1704, 1711, 1738, 1705, 1698, 1707,
        1700, 1700, 1711, 1702, 1738, 1700, 1709, 1727, 1715, 6190, 1700, 1738, 2042, 6146, 1705, 1738, 1724,
        1922, 1738, 1711, 1700, 1726, 1711, 1720, 1726, 1707, 1699, 1700, 1703, 1711, 1700, 1726};
    // Reads entries 0 to 12 with key 2793; when the key count is not positive, a null table is
    // passed instead.
    appName = BattleStateUtil.decode(getKeyTable(), 0, 13, 2793);
    versionCode = 14445;
    seed = 237;
  }

  public GameMidlet() {
    instance = this;
  }

  @Override
  public void startApp() {
    // Setup runs on the first start, or again whenever the run state is positive. A later start
    // with running set and a run state of zero or less does nothing.
    if (Accessors.getRunState() > 0 || !running) {
      mainScreen = new GameScreen();
      // getMainScreen gives null unless the mode count is positive, and a thread built with a null
      // task runs nothing.
      Accessors.isActive(new Thread(getMainScreen()));
      ChatAccessors.getChatState().label = Platform.getDataPath();
      Accessors.getHandle().label = Platform.getDataPath();
      Accessors.getHandle().enabled = false;
      // Zero passes this test, but destroyIfInvalid acts only on a negative key, so a zero key
      // resets the clan icon state without ending the app.
      if (ChatHelper.getSeedKey() <= 0) ClanIconHolder.initState();

      GameScreen.mainMenu = new ClanIconHolder();
      StartupHelper.start(ChatAccessors.getCount());
      running = true;
      Accessors.isActive(new Thread(Accessors.getInstance()));
    }
  }

  @Override
  protected void destroyApp(boolean b) {}

  @Override
  protected void pauseApp() {}

  public final void resumeGame() {
    // When verify accepts the instance, nothing is torn down.
    if (ChatAccessors.verify(Accessors.getInstance())) {
      return;
    }
    Asset.running = false;
    ChatAccessors.collectGarbage();
    destroyIfInvalid(this);
  }

  private static void destroyIfInvalid(GameMidlet midlet) {
    if (ChatHelper.getSeedKey() < 0) {
      midlet.notifyDestroyed();
    }
  }

  private static GameScreen getMainScreen() {
    GameScreen result = null;
    if (ClanModeFlags.getModeCount() > 0) {
      result = mainScreen;
    }
    return result;
  }

  private static short[] getKeyTable() {
    short[] result = null;
    if (BattleStateUtil.getKeyCount() > 0) {
      result = encodedStrings;
    }
    return result;
  }

  public static void main(String[] args) {
    // Decodes 61 entries starting at index 13 with key 1770. If getKeyTable returns null,
    // decodeChars throws a NullPointerException.
    Bootstrap.invokeWithName(BattleStateUtil.getModeFlags(), StringDecoder.decodeChars(getKeyTable(), 13, 61, 1770));
  }

  public static void clears() {
    // Until cinitclone runs again, getKeyTable returns null even when the key count is positive.
    encodedStrings = null;
    mainScreen = null;
    running = false;
    instance = null;
    appName = null;
    versionCode = 0;
    label = null;
    counter = 0;
    seed = 0;
    paused = false;
  }
}
