/*
 * Static helpers that save and load byte data in MIDP record stores, each store named from a
 * prefix built out of the labels table plus a caller-given name. A save or load opens the store,
 * reads or writes record 1, then closes it through openStore and closeStore. Many steps run only
 * when outside gate values (Keys, Flags, Switches, Texts, Diagnostics, RecordWriter) hold. Most
 * failures are swallowed or passed to Diagnostics. Instances only carry a ChildNode array sized by
 * type.
 */
package game.sprite;

import game.Static;
import app.sprite.ChildNode;
import game.core.VSSprite;
import game.core.system.Diagnostics;
import game.core.system.Flags;
import game.core.system.RecordWriter;
import game.core.system.StoreUtil;
import game.core.system.Switches;
import game.main.Hashes;
import game.main.Keys;
import game.main.Texts;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class RecordStoreHelper {
   /**
    * Table read in slices given as offset, length and key; labels() hands it out only while
    * Keys.getDefaultInt() is negative, otherwise null.
    */
   private static short[] labels;
   public ChildNode[] stores;

   static {
      // Registers class id 62, then fills labels so that later slice lookups find the table.
      Static.regClass(62);
      cinitclone();
   }

   public static void cinitclone() {
      labels = new short[]{2564, 2571, 2567, 2575, 2634, 2647, 2634, 1266,
            1267, 1249, 1162, 1183, 1993, 2005, 1263, 1252, 1197, 1249, 1250, 1252, 1197, 1278, 1260, 1275, 1256,
            1197, 1184, 1184, 1184, 1184, 1184, 1184, 1184, 1184, 1184, 1184, 1184, 1184, 1184, 1184, 1184, 1184,
            1184, 1184, 1184, 1184, 1184, 1184, 1184, 1184, 1184, 3311, 3315, 1503, 1502, 1484, 1447, 1458};
   }

   public RecordStoreHelper() {
   }

   // The number of slots depends on the requested type.
   public RecordStoreHelper(int type) {
      // Types other than 0 to 3 leave stores null.
      if (type == 0) {
         stores = new ChildNode[3];
      }
      if (type == 1) {
         stores = new ChildNode[17];
      }
      if (type == 2) {
         stores = new ChildNode[14];
      }
      if (type == 3) {
         stores = new ChildNode[2];
      }
   }

   public static void deleteAllStores() {
      Diagnostics.recordWillStore();

      try {
         // Any exception ends the loop and goes to Diagnostics.popoff, so stores after the failing
         // one are not deleted; a null list deletes nothing.
         String[] names = listStores();
         if (names != null) {
            for(int i = 0; i < names.length; ++i) {
               if (names[i] != null) {
                  // Builds a message from the slice 0..7 and the store name; the result is not
                  // kept.
                  Texts.getDefaultLabel2(new StringBuilder(Keys.keyHash(labels(), 0, 7, 2666)), names[i]);
                  Diagnostics.recordWillStore();
                  removeStore(names[i]);
               }
            }
         }

      } catch (Exception e) {
         Diagnostics.popoff(e);
      }
   }

   // Deletes the named store while it is listed among the existing stores.
   public static void saveByteStore(String name) {
      // The list is fetched again on every pass, and the contains check repeats, so removal is
      // only attempted while the name is still listed.
      for(int i = 0; i < listStores().length; ++i) {
         if (StoreUtil.contains(listStores(), name)) {
            try {
               removeStore(name);
            } catch (RecordStoreNotFoundException e) {
               if (Texts.getCount2() <= 0) {
                  e.printStackTrace();
               }
            } catch (RecordStoreException e) {
               if (Diagnostics.level() < 0) {
                  e.printStackTrace();
               }
            }
         }
      }

   }

   public static void saveByte(String name, int value) {
      try {
         // Only the low 8 bits survive the cast, e.g. 300 (0x12C) is stored as 44; any exception
         // is dropped silently.
         byte[] data = new byte[]{(byte)value};
         RecordWriter.popoff(name, data);
      } catch (Exception e) {
      }

   }

   public static void saveString(String name, String text) {
      try {
         String charset = VSSprite.decode(labels(), 7, 5, 1191);
         byte[] data = null;
         // data stays null unless Keys.getDefaultInt() is at most 0, and that null is still passed
         // to RecordWriter.
         if (Keys.getDefaultInt() <= 0) {
            data = text.getBytes(charset);
         }

         RecordWriter.popoff(name, data);
      } catch (Exception e) {
         Diagnostics.popoff(e);
      }

   }

   // The data is kept in the first record of the store.
   public static void saveRecord(String name, byte[] data) {
      try {
         // Opened with create set, so a missing store is created before writing.
         RecordStore store = openStore(VSSprite.toStoreName(Texts.getDefaultLabel2(new StringBuilder(Hashes.keyHash(labels(), 12, 2, 1983)), name)), true);

         int numRecords;
         // The real record count is read only when Texts.getCount2() is negative; otherwise the
         // store counts as empty and the add branch is taken.
         if (Texts.getCount2() < 0) {
            numRecords = store.getNumRecords();
         } else {
            numRecords = 0;
         }

         int length = data.length;
         // MIDP record ids start at 1, so a first add into an empty store lands at id 1, the same
         // record that setRecord overwrites and loadRecord reads.
         if (numRecords > 0) {
            if (Diagnostics.level() <= 0) {
               store.setRecord(1, data, 0, length);
            }
         } else {
            if (Flags.value() > 0) {
               store.addRecord(data, 0, length);
            }
         }

         closeStore(store);
      } catch (Exception e) {
         // On failure the store is not closed; a message is built from slice 14..37 plus the name
         // before Diagnostics is notified.
         Texts.getDefaultLabel2(new StringBuilder(Texts.decode(labels(), 14, 37, 1165)), name);
         Diagnostics.recordWillStore();
      }

   }

   public static byte[] loadRecord(String name) {
      byte[] data;
      try {
         // Opened without create, so a missing store throws and the method returns null.
         RecordStore store = openStore(VSSprite.toStoreName(Texts.getDefaultLabel2(new StringBuilder(Keys.keyHash(labels(), 51, 2, 3225)), name)), false);
         byte[] record;
         if (RecordWriter.state() > 0) {
            record = store.getRecord(1);
         } else {
            record = null;
         }
         data = record;
         closeStore(store);
      } catch (Exception e) {
         data = null;
      }
      return data;
   }

   private static short[] labels() {
      return Keys.getDefaultInt() < 0 ? labels : null;
   }

   private static String[] listStores() {
      // MIDP also returns null from listRecordStores when no stores exist.
      return Flags.value() > 0 ? RecordStore.listRecordStores() : null;
   }

   private static void removeStore(String name) throws RecordStoreException {
      if (Switches.value() > 0) {
         RecordStore.deleteRecordStore(name);
      }

   }

   public static String loadString(String name) {
      byte[] data = StoreUtil.loadRecord(name);
      if (data == null) {
         return null;
      } else {
         try {
            // If the named encoding is not supported, the platform default is used instead.
            return new String(data, VSSprite.decode(labels(), 53, 5, 1418));
         } catch (Exception e) {
            return new String(data);
         }
      }
   }

   public static int loadFirstByte(String name) {
      byte[] data = StoreUtil.loadRecord(name);
      // Bytes are signed, so a stored 200 reads back as -56 and a stored 255 reads as -1, the same
      // as a missing record.
      return data == null ? -1 : data[0];
   }

   private static void closeStore(RecordStore store) throws RecordStoreException {
      if (Keys.getDefaultInt() < 0) {
         store.closeRecordStore();
      }

   }

   private static RecordStore openStore(String name, boolean create) throws RecordStoreException {
      // A null result makes the caller's next store call throw, which lands in that caller's catch
      // block.
      return Keys.getDefaultInt() < 0 ? RecordStore.openRecordStore(name, create) : null;
   }

   public static void clears() {
      // Until cinitclone runs again, labels() returns null and label lookups get no table.
      labels = null;
   }
}
