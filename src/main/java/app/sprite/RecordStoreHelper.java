/*
 * Wraps the MIDP RecordStore API for deleting, reading and writing small named stores. Each
 * platform call is gated by a level check from a helper class, so the call runs only when that
 * check passes. Byte, string and raw-byte access goes through StoreLookup, StoreWriter or the
 * private openStore/closeStore pair. Charset names and store-name prefixes are decoded from the
 * shared static codes array, which clears() empties, so later getCodes() calls yield null.
 */
package app.sprite;

import c.Static;
import app.main2.ChatHelper;
import app.main2.Platform;
import app.main2.StringTable;
import c.shared.NameCodec;
import c.shared.io.ErrorReporter;
import c.shared.io.StoreConfig;
import c.shared.io.StoreLookup;
import c.shared.io.StoreSettings;
import c.shared.io.StoreWriter;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class RecordStoreHelper {

	// Encoded text read through the decode calls below
	private static short[] codes;

	/**
	 * Sized by the int constructor; stays null after the no-arg constructor or an argument outside
	 * 0 to 3.
	 */
	public ChildNode[] stores;

	static {
		// Registration runs before the codes array is filled, and both happen once when the class
		// loads.
		Static.regClass(62);
		cinitclone();
	}

	/**
	 * A listing failure is reported and ends the call; a null listing skips the loop. A failure
	 * deleting any name is reported and stops the loop, so the remaining names are not deleted.
	 */
	public static void deleteAllStores() {
		ErrorReporter.refresh();
		String[] strings;
		try {
			strings = listStores();
		} catch (Exception exception) {
			ErrorReporter.report(exception);
			return;
		}
		if (strings != null) {
			int index = 0;
			for (;;) {
				try {
					if (index >= strings.length)
						break;
					if (strings[index] != null) {
						StringBuilder stringbuilder = new StringBuilder(
								Platform.decode(
										getCodes(), 0, 7, 2666));
						ChatHelper.concat(stringbuilder, strings[index]);
						ErrorReporter.refresh();
						deleteRecordStore(strings[index]);
					}
					index++;
				} catch (Exception exception1) {
					ErrorReporter.report(exception1);
					break;
				}
			}
		}
	}

	/**
	 * Runs once per currently listed store, re-listing on each pass and deleting s whenever it is
	 * present; store errors are only printed, each under its own level check.
	 */
	public static void deleteStore(String s) {
		for (int index = 0; index < listStores().length; index++) {
			if (StoreLookup.contains(
					listStores(), s)) {
				try {
					deleteRecordStore(s);
				} catch (RecordStoreNotFoundException recordstorenotfoundexception) {
					if (ChatHelper.getLevel() <= 0)
						recordstorenotfoundexception.printStackTrace();
				} catch (RecordStoreException recordstoreexception) {
					if (ErrorReporter.getLevel() < 0)
						recordstoreexception.printStackTrace();
				}
			}
		}

	}

	/**
	 * Deletes only when the StoreSettings level is positive; otherwise the call does nothing.
	 */
	private static void deleteRecordStore(String s) throws RecordStoreException {
		if (StoreSettings.getLevel() > 0)
			RecordStore.deleteRecordStore(s);
	}

	/**
	 * Null when the StoreConfig level is not positive, in which case deleteAllStores does nothing.
	 */
	private static String[] listStores() {
		return StoreConfig.getLevel() > 0
				? RecordStore.listRecordStores() : null;
	}

	/**
	 * The first byte is sign-extended, so a stored 0xFF comes back as -1, the same value as a
	 * missing entry.
	 */
	public static int readFirstByte(String s) {
		byte[] bs = StoreLookup.read(s);
		return bs != null ? bs[0] : -1;
	}

	/**
	 * Only the low 8 bits of i are kept, e.g. 300 is stored as 44; a write failure is dropped
	 * without reporting.
	 */
	public static void writeByte(String s, int i) {
		try {
			StoreWriter.write(s,
					new byte[] { (byte) i });
		} catch (Exception exception) {
		}
	}

	/**
	 * Returns null when nothing is stored; if decoding with the decoded charset name throws, the
	 * platform default charset is used instead.
	 */
	public static String readString(String s) {
		String text = null;
		byte[] bs = StoreLookup.read(s);
		if (bs != null) {
			try {
				text = new String(bs,
						NameCodec.decode(
								getCodes(), 53, 5, 1418));
			} catch (Exception exception) {
				text = new String(bs);
			}
		}
		return text;
	}

	/**
	 * The bytes are encoded only when the Platform level is not positive; otherwise StoreWriter
	 * receives null. Any exception is reported.
	 */
	public static void writeString(String s, String value) {
		try {
			String charset = NameCodec.decode(
					getCodes(), 7, 5, 1191);
			StoreWriter.write(s,
					Platform.getLevel() <= 0 ? value
							.getBytes(charset) : null);
		} catch (Exception exception) {
			ErrorReporter.report(exception);
		}
	}

	/**
	 * Opens, creating if absent, the store named by a decoded prefix plus s. Failures only build a
	 * message and refresh ErrorReporter.
	 */
	public static void writeBytes(String s, byte[] is) {
		try {
			RecordStore recordstore = openStore(
					NameCodec.storeName(
							ChatHelper.concat(
									new StringBuilder(
											StringTable.decode(
													getCodes(),
													12, 2, 1983)),
									s)),
					true);
			// The count is read only when the ChatHelper level is negative; otherwise it is 0 and
			// the add path runs.
			int i = ChatHelper.getLevel() < 0 ? recordstore
					.getNumRecords() : 0;
			// An existing store gets record 1 overwritten rather than a second record added.
			if (i > 0) {
				int length = is.length;
				if (ErrorReporter.getLevel() <= 0)
					recordstore.setRecord(1, is, 0, length);
			} else {
				int length = is.length;
				int recordId = ((StoreConfig.getLevel() > 0) ? recordstore
						.addRecord(is, 0, length)
						: 0);
			}
			closeStore(recordstore);
		} catch (Exception exception) {
			ChatHelper.concat(
					new StringBuilder(ChatHelper
							.decode(
									getCodes(), 14, 37, 1165)),
					s);
			ErrorReporter.refresh();
		}
	}

	/**
	 * Opens without creating, so a missing store throws and the method returns null; it also
	 * returns null when the StoreWriter level is not positive.
	 */
	public static byte[] readBytes(String s) {
		byte[] is;
		try {
			RecordStore recordstore = openStore(NameCodec.storeName(
					ChatHelper.concat(
							new StringBuilder(Platform.decode(
									getCodes(), 51, 2, 3225)),
							s)),
					false);
			is = StoreWriter.getLevel() > 0
					? recordstore.getRecord(1) : null;
			closeStore(recordstore);
		} catch (Exception exception) {
			is = null;
		}
		return is;
	}

	private static void closeStore(RecordStore recordstore) throws RecordStoreException {
		if (Platform.getLevel() < 0)
			recordstore.closeRecordStore();
	}

	/**
	 * Returns null unless the Platform level is negative; closeStore uses the same gate.
	 */
	private static RecordStore openStore(String s, boolean flag) throws RecordStoreException {
		return Platform.getLevel() < 0
				? RecordStore.openRecordStore(s, flag) : null;
	}

	/**
	 * Decode calls receive the array only when the Platform level is negative, and null otherwise.
	 */
	private static short[] getCodes() {
		return (Platform.getLevel() < 0
				? codes : null);
	}

	public static void clears() {
		codes = null;
	}

	/**
	 * Public, so it can refill the array after clears(); the decode calls read fixed offset and
	 * length pairs from it, e.g. offset 14 with length 37.
	 */
	public static void cinitclone() {
		codes = new short[] { 2564, 2571, 2567, 2575, 2634, 2647, 2634, 1266,
				1267, 1249, 1162, 1183, 1993, 2005, 1263, 1252, 1197, 1249,
				1250, 1252, 1197, 1278, 1260, 1275, 1256, 1197, 1184, 1184,
				1184, 1184, 1184, 1184, 1184, 1184, 1184, 1184, 1184, 1184,
				1184, 1184, 1184, 1184, 1184, 1184, 1184, 1184, 1184, 1184,
				1184, 1184, 1184, 3311, 3315, 1503, 1502, 1484, 1447,
				1458 };
	}

	public RecordStoreHelper() {

	}

	/**
	 * Mode 0 gives 3 slots, 1 gives 17, 2 gives 14 and 3 gives 2, all starting null.
	 */
	public RecordStoreHelper(int i) {
		if (i == 0)
			stores = new ChildNode[3];
		if (i == 1)
			stores = new ChildNode[17];
		if (i == 2)
			stores = new ChildNode[14];
		if (i == 3)
			stores = new ChildNode[2];
	}
}
