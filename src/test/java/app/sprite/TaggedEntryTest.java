package app.sprite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import org.junit.Rule;
import org.junit.Test;

import app.main2.Context;

/** The saved list of (label, byte) entries saves and loads back through TaggedEntry. */
public class TaggedEntryTest {

    @Rule
    public final MemoryStore store = new MemoryStore();

    /** Record 1 of the one store in the memory store, the store save wrote. */
    private static byte[] savedRecord() throws Exception {
        String[] stores = lib.RecordStore.cistRecordStores();
        assertEquals(1, stores.length);
        javax.microedition.rms.RecordStore store = lib.RecordStore.cpenRecordStore(stores[0], false);
        byte[] data = store.getRecord(1);
        store.closeRecordStore();
        return data;
    }

    @Test
    public void savesAndLoadsBack() throws Exception {
        Context.entries().removeAllElements();
        Context.entries().addElement(new TaggedEntry("An", (byte) 3));
        Context.entries().addElement(new TaggedEntry("B\u00ecnh", (byte) -1));
        TaggedEntry.save();

        // The record: a count, then a string and a byte per entry.
        byte[] saved = savedRecord();
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(saved));
        assertEquals(2, in.readShort());
        assertEquals("An", in.readUTF());
        assertEquals(3, in.readByte());
        assertEquals("B\u00ecnh", in.readUTF());
        assertEquals(-1, in.readByte());
        assertEquals(0, in.available());

        // A new start: the live list is empty until load fills it from the store.
        Context.entries().removeAllElements();
        TaggedEntry.load();
        assertEquals(2, Context.entries().size());
        assertEquals("An", ((TaggedEntry) Context.entries().elementAt(0)).label);
        assertEquals("B\u00ecnh", ((TaggedEntry) Context.entries().elementAt(1)).label);

        // Saving the loaded list writes the same record, flags included.
        TaggedEntry.save();
        assertArrayEquals(saved, savedRecord());
    }
}
