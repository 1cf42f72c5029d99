package app.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.main.GameScreen;
import app.main.RunningMidlet;
import app.main.Wait;
import app.main2.Context;
import c.screen.ClanIconHolder;
import c.screen.ServerMenu;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;

import org.junit.Test;

/**
 * The saved list of (label, byte) entries (class 82, TaggedEntry): the exit (the server menu's
 * right soft key) saves it, and the splash of the next start reads it back with the saved settings.
 */
public class TaggedEntryTest {

    /** Whether a record store's first record holds these bytes. */
    private static boolean stored(byte[] data) {
        try {
            String[] names = javax.microedition.rms.RecordStore.listRecordStores();
            for (int i = 0; names != null && i < names.length; i++) {
                javax.microedition.rms.RecordStore store = javax.microedition.rms.RecordStore.openRecordStore(names[i], false);
                boolean same = store.getNumRecords() > 0 && Arrays.equals(data, store.getRecord(1));
                store.closeRecordStore();
                if (same) {
                    return true;
                }
            }
        } catch (Exception e) {
            // a store being written: looked at again
        }
        return false;
    }

    @Test
    public void theExitSavesAndTheNextSplashLoadsBack() throws Exception {
        RunningMidlet.start();
        assertEquals(0, Context.entries().size());
        Context.entries().addElement(new TaggedEntry("An", (byte) 3));
        Context.entries().addElement(new TaggedEntry("B\u00ecnh", (byte) -1));
        // The record: a count, then a string and a byte per entry.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(2);
        out.writeUTF("An");
        out.writeByte(3);
        out.writeUTF("B\u00ecnh");
        out.writeByte(-1);
        final byte[] record = bytes.toByteArray();
        GameScreen.keyPressed[13] = true;
        assertTrue("saved at exit", Wait.until(() -> stored(record), 5000L));

        // The exit stopped the game loop. The next start: the splash class afresh, its frames run
        // until it shows the server menu.
        Context.entries().removeAllElements();
        ClanIconHolder.clears();
        ClanIconHolder.cinitclone();
        ClanIconHolder splash = new ClanIconHolder();
        c.engine.core.Renderer.setScreen(splash);
        for (int i = 0; i < 100 && GameScreen.gameScreen == splash; i++) {
            splash.update();
        }
        assertTrue(GameScreen.gameScreen instanceof ServerMenu);
        assertEquals(2, Context.entries().size());
        assertEquals("An", ((TaggedEntry) Context.entries().elementAt(0)).label);
        assertEquals("B\u00ecnh", ((TaggedEntry) Context.entries().elementAt(1)).label);
    }
}
