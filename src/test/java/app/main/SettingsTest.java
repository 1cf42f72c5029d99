package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import c.screen.ServerConfig;
import c.screen.ServerMenu;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

/** The server chosen in the menu is saved, and the start that finds a saved server applies it again. */
public class SettingsTest {

    @Test
    public void theChosenServerIsSavedAndAppliedAtTheNextStart() throws Exception {
        File jad = File.createTempFile("settings", ".jad");
        FileWriter out = new FileWriter(jad);
        out.write("MIDlet-Name: Game\nMIDlet-Version: 1.0\nMIDlet-Vendor: Test\nServers: One,localhost,1,0;Two,localhost,2,0\n");
        out.close();
        org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                "--propertiesjad", jad.getPath(), "app.main.GameMidlet"});
        long end = System.currentTimeMillis() + 20000;
        while (!(GameScreen.gameScreen instanceof ServerMenu) && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        assertTrue(GameScreen.gameScreen instanceof ServerMenu);
        GameScreen.gameScreen.handle(1, new Integer(1));

        // what a second start does when it finds a saved server: no menu, the saved one applied
        ServerConfig.selectedIndex = -1;
        // without a saved server the first one would be taken
        ServerMenu.chosen = 0;
        GameMidlet.resourceName = null;
        ServerConfig.reset();
        assertEquals(1, ServerConfig.selectedIndex);
        assertEquals("localhost", GameMidlet.resourceName);
        assertEquals(2, GameMidlet.cipherKey);
    }
}
