package app.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import c.net.ClanRecord;
import c.net.MessageDispatcher;
import game.sprite.MicroDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;

import server.StandInServer;

/**
 * The server-image cache: a missing image is asked for with message 66 on the session, the
 * stand-in's answer comes through the dispatcher, is stored in RMS, and is found in the store
 * after a restart (the in-memory cache dropped, the record store kept).
 */
public class ImageStoreTest {

    private MicroEmulator previous;

    @Before
    public void useMemoryStore() throws Exception {
        MicroDevice.init();
        previous = MIDletBridge.getMicroEmulator();
        MIDletBridge.setMicroEmulator(RecordStoreHelperTest.memoryEmulator());
    }

    @After
    public void restore() {
        MIDletBridge.setMicroEmulator(previous);
    }

    private static CachedImage waitForImage(String key, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        CachedImage entry = ImageStore.getEntry(key, ImageStore.cache);
        while (entry.image == null && System.currentTimeMillis() < end) {
            Thread.sleep(20L);
            entry = ImageStore.getEntry(key, ImageStore.cache);
        }
        return entry;
    }

    @Test(timeout = 30000L)
    public void requestedImageArrivesIsStoredAndFoundAfterRestart() throws Exception {
        final String key = "emblem-7";
        StandInServer server = new StandInServer(0).start();
        final ClanRecord session = ClanRecord.getLastTile();
        ImageAnswer.install();
        try {
            session.handle("localhost", server.getPort());
            long end = System.currentTimeMillis() + 10000L;
            while (!session.started && System.currentTimeMillis() < end) {
                Thread.sleep(20L);
            }
            assertTrue("handshake", session.started);

            // Nothing stored yet: the first lookup gives a placeholder and sends 66.
            assertNull(lib.RecordStore.cistRecordStores());
            assertNull(ImageStore.getEntry(key, ImageStore.cache).image);
            CachedImage entry = waitForImage(key, 10000L);
            assertNotNull("image arrived", entry.image);
            assertMadeFor(key, entry);
            // ... and it stands in a record store now.
            assertEquals(1, lib.RecordStore.cistRecordStores().length);
        } finally {
            // As the session test does: a drop within 500 ms of connecting counts as a failed
            // connect, so wait past it; then let the session see the drop before the next test.
            while (System.currentTimeMillis() - session.nextRetryTime < 700L) {
                Thread.sleep(50L);
            }
            server.stop();
            long end = System.currentTimeMillis() + 10000L;
            while (!MessageDispatcher.INSTANCE.disconnected && System.currentTimeMillis() < end) {
                Thread.sleep(20L);
            }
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
