package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.main.Wait;
import app.sprite.ImageAnswer;
import app.sprite.ImageStore;
import app.sprite.MemoryStore;
import c.net.ClanRecord;
import c.net.MessageDispatcher;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;

import server.StandInServer;

/**
 * Server images: the stand-in's map carries its tree without the image; the map screen's frame
 * paints the tree through ImageStore.getEntry, which asks for it with 66; the answer comes through
 * the dispatcher and is stored, and after a restart (the cache dropped, the record store kept, the
 * server gone) the first frame paints it from the store.
 */
public class ImageStoreTest {

    /** The stand-in tree's crown colour. */
    private static final int CROWN = 0x2E8B3A;

    @Rule
    public final MemoryStore store = new MemoryStore();

    @BeforeClass
    public static void device() throws Exception {
        // The canvas that the map screen draws its soft keys for (its loop stays on the server menu).
        app.main.RunningMidlet.start();
    }

    /** Paints one frame of the map screen; the colour at the tree's crown (map point 48, 234). */
    private static int frame() {
        MapScreen.instance.paint(WorldLoop.painter());
        return MicroDevice.rgb(WorldLoop.SCREEN, 48 - MapWorld.camera.x, 234 - MapWorld.camera.y);
    }

    @Test(timeout = 30000L)
    public void theTreeArrivesByItsRequestAndIsFoundAfterARestart() throws Exception {
        StandInServer server = new StandInServer(0).start();
        final ClanRecord session = ClanRecord.getMainSession();
        MapScreen.install();
        ImageAnswer.install();
        try {
            session.handle("localhost", server.getPort());
            assertTrue("handshake", Wait.until(() -> session.started, 10000L));
            // The pick (as the list dialog sends it) brings the map.
            app.sprite.ByteBox pick = new app.sprite.ByteBox((byte) -38);
            pick.getOutput().writeByte(2);
            session.handle(pick);
            assertTrue("map", Wait.until(() -> MapWorld.scenery.size() == 1, 10000L));
            assertTrue("tree painted", Wait.until(() -> frame() == CROWN, 10000L));
        } finally {
            Wait.untilDisconnected(session, server);
            session.stop();
            MessageDispatcher.unregister(ImageAnswer.IMAGE);
        }
        // The restart: the same map shown again, the cache dropped.
        MapWorld.mapId = 1;
        ImageStore.cinitclone();
        assertEquals(CROWN, frame());
    }
}
