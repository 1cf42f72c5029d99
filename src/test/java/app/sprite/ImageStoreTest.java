package app.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.main.Wait;
import c.net.ClanRecord;
import c.net.MessageDispatcher;
import game.sprite.MicroDevice;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;

import server.StandInServer;

/**
 * The server-image cache: a missing image is asked for with message 66 on the session, the
 * stand-in's answer comes through the dispatcher, is stored in RMS, and is found in the store
 * after a restart (the in-memory cache dropped, the record store kept).
 */
public class ImageStoreTest {

    @Rule
    public final MemoryStore store = new MemoryStore();

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    /** The key's entry once its image is there (or millis passed), looked up every 20 ms. */
    private static CachedImage waitForImage(String key, long millis) throws InterruptedException {
        Wait.until(() -> ImageStore.getEntry(key, ImageStore.cache).image != null, millis);
        return ImageStore.getEntry(key, ImageStore.cache);
    }

    @Test(timeout = 30000L)
    public void requestedImageArrivesIsStoredAndFoundAfterRestart() throws Exception {
        final String key = "emblem-7";
        StandInServer server = new StandInServer(0).start();
        final ClanRecord session = ClanRecord.getLastTile();
        ImageAnswer.install();
        try {
            session.handle("localhost", server.getPort());
            assertTrue("handshake", Wait.until(() -> session.started, 10000L));

            // Nothing stored yet: the first lookup gives a placeholder and sends 66.
            assertNull(lib.RecordStore.cistRecordStores());
            assertNull(ImageStore.getEntry(key, ImageStore.cache).image);
            CachedImage entry = waitForImage(key, 10000L);
            assertNotNull("image arrived", entry.image);
            assertMadeFor(key, entry);
            // ... and it stands in a record store now.
            assertEquals(1, lib.RecordStore.cistRecordStores().length);
        } finally {
            // Let the session see the drop before the next test.
            Wait.untilDisconnected(session, server);
            session.stop();
            MessageDispatcher.unregister(ImageAnswer.IMAGE);
        }

        // Restart: the in-memory cache is gone, the record store stays, the server is gone.
        ImageStore.cinitclone();
        assertTrue(ImageStore.cache.isEmpty());
        CachedImage again = ImageStore.getEntry(key, ImageStore.cache);
        assertNotNull("found in the store", again.image);
        assertMadeFor(key, again);
    }

    /** The stand-in's image for a key: its size and inner colour come from the key's hash. */
    private static void assertMadeFor(String key, CachedImage entry) {
        int size = 8 + (key.hashCode() & 15);
        assertEquals(size, entry.image.getWidth());
        assertEquals(size, entry.image.getHeight());
        assertEquals(key.hashCode() & 0xFFFFFF, MicroDevice.rgb(entry.image, size / 2, size / 2));
        assertEquals(0, MicroDevice.rgb(entry.image, 0, 0));
        assertEquals(ImageAnswer.ALPHA, entry.alpha);
    }
}
