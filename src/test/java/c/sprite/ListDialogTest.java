package c.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.main.GameMidlet;
import app.main.GameScreen;
import app.main.RunningMidlet;
import app.main.Wait;
import c.net.ClanRecord;
import game.sprite.Figure;
import game.sprite.MapWorld;
import game.sprite.SpriteLoader;

import org.junit.Test;

import server.StandInServer;

/**
 * The character pick on the running canvas: the stand-in's list opens the list dialog, a tapped row
 * and button 1 go to it as -38, its answer gives the player the row's look and the map, which closes
 * the dialog; the sprite manager then drops the sprites of the figures that the look does not use.
 */
public class ListDialogTest {

    /** A tap released at (x, y), as the canvas records it; the game loop takes it on its next tick. */
    private static void tap(int x, int y) throws InterruptedException {
        GameScreen.pointerX = x;
        GameScreen.pointerY = y;
        GameScreen.pointerDown = false;
        GameScreen.pointerReleased = true;
        Thread.sleep(100L);
    }

    @Test(timeout = 60000L)
    public void aPickedRowBringsItsLookAndTheMap() throws Exception {
        RunningMidlet.start();
        StandInServer server = new StandInServer(0).start();
        ClanRecord session = ClanRecord.getMainSession();
        String label = GameMidlet.label;
        try {
            session.handle("localhost", server.getPort());
            assertTrue("list", Wait.until(() -> GameScreen.dialog instanceof Buffer2, 15000L));
            assertEquals(2, Buffer2.frames.length);
            assertEquals(session, MapWorld.player.record);

            int w = GameScreen.instance.scaledWidth();
            int h = GameScreen.instance.scaledHeight();
            // Row 1 (the panel is centred: its rows' boxes start 15 and 85 above the centre).
            tap(w / 2, h / 2 + 10);
            tap(w / 2, h / 2 + 10);
            // Button 1, 80 left of button 2, both 30 above the panel's bottom, until the map comes.
            while (GameScreen.dialog != null) {
                tap(w / 2 + 10, h / 2 + 75);
            }
            assertTrue("map", Wait.until(() -> MapWorld.mapId == 1, 10000L));
            Figure look = Figure.local;
            assertNotNull(look);
            assertEquals(1, look.firstPart);
            assertEquals(2, look.secondPart);
            assertEquals(3, look.thirdPart);

            // The dialog drew both figures: every sprite of part sets 0 to 3 (ids 200 to 207) was
            // loaded, as the 1x1 placeholder (no art ships) and recorded missing.
            assertNotNull(SpriteLoader.dataPath[200]);
            assertEquals(1, SpriteLoader.dataPath[200].image.getWidth());
            assertTrue(SpriteLoader.bandEdges.contains(Integer.valueOf(207)));
            // Three eviction passes (every 1000 ticks): part set 0 (sprites 200, 201) is not the
            // look's, so they go; part set 1 stays.
            for (int pass = 0; pass < 3; pass++) {
                int next = (GameScreen.tick / 1000 + 1) * 1000;
                GameScreen.tick = next - 1;
                Wait.until(() -> GameScreen.tick > next, 2000L);
            }
            assertNull(SpriteLoader.dataPath[200]);
            assertNull(SpriteLoader.dataPath[201]);
            assertNotNull(SpriteLoader.dataPath[202]);
        } finally {
            GameScreen.dialog = null;
            server.stop();
            session.stop();
            // The handshake stored the stand-in's values: put back what was there.
            GameMidlet.label = label;
        }
    }
}
