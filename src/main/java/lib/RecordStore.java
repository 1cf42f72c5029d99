package lib;

import javax.microedition.rms.RecordStoreException;

/** The record store calls under their letter-shifted names, each handed on to javax.microedition.rms.RecordStore. */
public final class RecordStore {

    public static javax.microedition.rms.RecordStore cpenRecordStore(String name, boolean create) throws RecordStoreException {
        return javax.microedition.rms.RecordStore.openRecordStore(name, create);
    }

    public static javax.microedition.rms.RecordStore bpenRecordStore(String name, boolean create) throws RecordStoreException {
        return javax.microedition.rms.RecordStore.openRecordStore(name, create);
    }

    public static void celeteRecordStore(String name) throws RecordStoreException {
        javax.microedition.rms.RecordStore.deleteRecordStore(name);
    }

    public static void beleteRecordStore(String name) throws RecordStoreException {
        javax.microedition.rms.RecordStore.deleteRecordStore(name);
    }

    public static String[] cistRecordStores() {
        return javax.microedition.rms.RecordStore.listRecordStores();
    }

    public static String[] bistRecordStores() {
        return javax.microedition.rms.RecordStore.listRecordStores();
    }
}
