package app.sprite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;

/** RMS storage through RecordStoreHelper, on MicroEmulator's RecordStore over a memory store. */
public class RecordStoreHelperTest {

    @Rule
    public final MemoryStore store = new MemoryStore();

    @Test
    public void storesBytesStringsAndDeletes() throws Exception {
        // A byte: -1 when absent, only the low 8 bits kept, read back sign-extended.
        assertEquals(-1, RecordStoreHelper.readFirstByte("server"));
        RecordStoreHelper.writeByte("server", 2);
        assertEquals(2, RecordStoreHelper.readFirstByte("server"));
        RecordStoreHelper.writeByte("server", 200);
        assertEquals(-56, RecordStoreHelper.readFirstByte("server"));

        // A string in the store's charset, with letters outside ASCII.
        assertNull(RecordStoreHelper.readString("name"));
        String name = "Nguy\u1ec5n V\u0103n B\u00ecnh";
        RecordStoreHelper.writeString("name", name);
        assertEquals(name, RecordStoreHelper.readString("name"));

        // Bytes: the first write adds record 1, the next overwrites it.
        assertNull(RecordStoreHelper.readBytes("data"));
        String[] before = javax.microedition.rms.RecordStore.listRecordStores();
        RecordStoreHelper.writeBytes("data", new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, RecordStoreHelper.readBytes("data"));
        RecordStoreHelper.writeBytes("data", new byte[] {9});
        assertArrayEquals(new byte[] {9}, RecordStoreHelper.readBytes("data"));

        // Delete one store (by its store name, the one the write added); the others stay.
        String[] after = javax.microedition.rms.RecordStore.listRecordStores();
        assertEquals(before.length + 1, after.length);
        String added = null;
        for (int i = 0; i < after.length; i++) {
            if (!java.util.Arrays.asList(before).contains(after[i])) {
                added = after[i];
            }
        }
        RecordStoreHelper.deleteStore(added);
        assertNull(RecordStoreHelper.readBytes("data"));
        assertNotNull(RecordStoreHelper.readString("name"));
        assertEquals(-56, RecordStoreHelper.readFirstByte("server"));

        // Delete every store.
        RecordStoreHelper.deleteAllStores();
        assertNull(javax.microedition.rms.RecordStore.listRecordStores());
        assertNull(RecordStoreHelper.readString("name"));
        assertEquals(-1, RecordStoreHelper.readFirstByte("server"));
    }
}
