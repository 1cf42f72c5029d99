package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import c.screen.ServerConfig;
import c.screen.ServerMenu;

import org.junit.Test;

/** The server chosen in the menu is saved, and the start that finds a saved server applies it again. */
public class SettingsTest {

    @Test
    public void theChosenServerIsSavedAndAppliedAtTheNextStart() throws Exception {
        RunningMidlet.start();
        assertTrue(GameScreen.gameScreen instanceof ServerMenu);
        GameScreen.gameScreen.handle(1, new Integer(1));

        // what a second start does when it finds a saved server: no menu, the saved one applied
        ServerConfig.selectedIndex = -1;
        // nothing chosen in the menu yet (without a saved server one would be picked at random)
        ServerMenu.chosen = -1;
        GameMidlet.resourceName = null;
        ServerConfig.reset();
        assertEquals(1, ServerConfig.selectedIndex);
        assertEquals("localhost", GameMidlet.resourceName);
        assertEquals(2, GameMidlet.cipherKey);
    }
}
