package app.main;

import static org.junit.Assert.assertTrue;

import c.screen.ServerConfig;
import c.screen.ServerMenu;

import org.junit.Test;

/** Starts the MIDlet in MicroEmulator, headless, and waits for the canvas to reach the server menu; a server not reached brings the menu back. */
public class StartTest {

    @Test
    public void theMidletShowsTheSplashThenTheServerMenu() throws Exception {
        RunningMidlet.start();
        assertTrue(RunningMidlet.splashSeen);
        assertTrue(GameScreen.gameScreen instanceof ServerMenu);
        assertTrue(GameScreen.instance.isShown());
        assertTrue(ServerConfig.names.length == 2 && "Two".equals(ServerConfig.names[1]));
        assertTrue(ServerConfig.ports[1] == 2);

        // down, then the centre key: the second server is chosen, saved and applied
        RunningMidlet.press(8);
        GameScreen.keyPressed[5] = true;
        assertTrue(Wait.until(() -> GameScreen.gameScreen == GameScreen.mainMenu, 5000));
        assertTrue("localhost".equals(GameMidlet.resourceName) && GameMidlet.cipherKey == 2);
        assertTrue("Two".equals(c.screen.Session.serverName));

        // nothing listens there: the splash ends, the menu is back, and another choice is applied
        assertTrue(Wait.until(() -> GameScreen.gameScreen instanceof ServerMenu, 10000));
        GameScreen.keyPressed[5] = true;
        assertTrue(Wait.until(() -> GameScreen.gameScreen == GameScreen.mainMenu, 5000));
        assertTrue(GameMidlet.cipherKey == 1 && "One".equals(c.screen.Session.serverName));
    }
}
