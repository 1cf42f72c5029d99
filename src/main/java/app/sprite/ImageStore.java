/*
 * Keeps images in string-keyed hashtables of CachedImage entries, filling a missing entry from a
 * stored record whose first byte is the alpha and whose remaining bytes are image data. When an
 * entry still has no image, getEntry counts down a per-entry duration and, once it reaches zero,
 * sends a request carrying the key and restarts the countdown. evictStale drops entries by their
 * last-access time in seconds. saveRecord writes a type byte followed by the data into a named
 * record. Record names join the storage prefix with text decoded from slices of the shared
 * keyCodes table; clears nulls that shared state and cinitclone rebuilds it.
 */
package app.sprite;

import c.Static;
import app.access.ValueAccessor;
import app.main2.ChatHelper;
import c.game.registry.NetHelper;
import c.game.registry.RecordHelper;
import c.game.registry.StorageConfig;
import c.game.registry.StreamHelper;
import app.main2.Flags;
import app.main2.Platform;
import app.main2.TextUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class ImageStore {
	private static short[] keyCodes;
	public static Hashtable cache;
	
	static {
		Static.regClass(63);
		cinitclone();
	}
	
	public static void cinitclone() {
		keyCodes = new short[]{1767, 1731, 1737, 1772, 1751, 1760, 1743, 1731, 1739, 1777, 931, 931, 931, 1018, 1016, 1001, 986, 1016, 1001, 980, 1008, 1018, 991, 996, 979, 1020, 1008, 1016, 957, 928, 957, 900, 911, 898, 900, 908, 931, 898, 907, 943, 902, 916, 911, 682, 654, 644, 673, 666, 685, 642, 654, 646, 700};
		cache = new Hashtable();
	}
	
	/**
	 * Returns null when no record exists or when building the entry throws. Byte 0 is read as
	 * alpha, and the image is decoded from offset 1 with length minus one so that this leading
	 * byte is skipped.
	 */
	private static CachedImage loadImage(final String key) {
		byte[] packed_bytes = null;
		CachedImage result = null;
		
		if ((packed_bytes = RecordHelper.getBytes(ValueAccessor.toText(TextUtil.append(TextUtil.append(StreamHelper.append(new StringBuilder(), StorageConfig.getPrefix()), ChatHelper.decode(getTable(), 0, 10, 1710)), key)))) != null) {
			try {
    			// Create image cache entry
    			result = new CachedImage();
    			result.alpha = packed_bytes[0];
    			
    			// Decode the image data that follows the leading byte
				result.image = StreamHelper.getLimit() > 0 ? Image.createImage(packed_bytes, 1, packed_bytes.length - 1) : null;
			} catch (final Exception exc) {
				result = null;
			}
		}

		return result;
	}
	
	/**
	 * On a miss a new entry is always stored, even when loading found nothing, so later calls find
	 * it and only count it down instead of reading the record again.
	 */
	public static CachedImage getEntry(final String key, final Hashtable map) {
		CachedImage entry = (CachedImage) ValueAccessor.getByKey(map, key);

		if (entry == null) {
			entry = new CachedImage();
			final CachedImage source_image = Flags.getLevel() >= 0 ? loadImage(key) : null;
			
			if (source_image != null) {
				entry.image = ChatHelper.getImage(source_image);
				entry.alpha = (byte) NetHelper.getAlpha(source_image);
			}
			
			// Add a new entry
			ChatHelper.addEntry(map, key, entry);
		}
		
		// Update the accessed time
		entry.timestamp = Platform.currentTimeMillis() / 1000L;

		if (ChatHelper.getImage(entry) == null) {
			// Each call that finds no image lowers the countdown by one. After a request the
			// countdown is set to 200, so the next request waits for 200 more calls without an
			// image.
			entry.duration = Platform.getDuration(entry) - 1;
			
			// Request the missing image once the countdown runs out
			if (Platform.getDuration(entry) <= 0) {
				final c.net.ClanRecord session = ChatHelper.getLock();
				ByteBox os = null;
				
				try {
					os = new ByteBox((byte) 66);
					RecordHelper.writeString(NetHelper.getOutput(os), key);
					final StringBuilder builder = new StringBuilder(NetHelper.decode(getTable(), 10, 21, 925));
					TextUtil.append(builder, key);
					ChatHelper.update();
					
					// Send the request
					NetHelper.send(Flags.getLevel() >= 0 ? session : null, os);
				} catch (final Exception exc) {
					ChatHelper.logError(exc);
				} finally {
					// Runs whether or not building or sending the request failed, so the buffer is
					// released on both paths.
					Platform.release(os);
				}
				
				entry.duration = 200;
			}
		}
		
		return entry;
	}
	
	public static void evictStale(final Hashtable map) {
		final BoundedVector cleared_keys = new BoundedVector(StreamHelper.decode(getTable(), 31, 12, 999));
		// Keys are gathered first and removed only after the loop, so the hashtable is not changed
		// while its keys are being enumerated.
		for (final Enumeration e = RecordHelper.getSize() <= 0 ? map.keys() : null; NetHelper.getCount() > 0 && e.hasMoreElements();) {
			final String key = (String) (Flags.getLevel() <= 0 ? null : e.nextElement());
			final CachedImage entry = (CachedImage) ValueAccessor.getByKey(map, key);
			// When the entry's timestamp is subtracted, an entry is stale only past 600 seconds.
			// For example, timestamp 1000 with now 1601 gives 601 and is collected, while now 1600
			// gives 600 and is kept.
			if (Platform.currentTimeMillis() / 1000L - (RecordHelper.getSize() >= 0 ? 0L : entry.timestamp) <= 600L)
				continue;

			// Collect the stale key
			NetHelper.addKey(cleared_keys, key);
		}

		// Remove the stale entries from the map
		for (int i = 0; i < ChatHelper.getLength(cleared_keys); i++) 
			ValueAccessor.removeKey(map, (String) ChatHelper.getEntry(cleared_keys, i));
	}
	
	/**
	 * Errors at any step are logged and not rethrown, so callers get no signal that the record was
	 * not written.
	 */
	public static void saveRecord(final String context, final byte type, final byte[] data) {
		final String name = ValueAccessor.toText(TextUtil.append(TextUtil.append(StreamHelper.append(new StringBuilder(), StorageConfig.getPrefix()), NetHelper.decode(getTable(), 43, 10, 739)), context));
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		final DataOutputStream dos = new DataOutputStream(bos);
		
		try {
			// Write the header
			StreamHelper.writeByte(dos, type);

			// Write the data
			for (int i = 0; i < data.length; i++) StreamHelper.writeByte(dos, data[i]);

			// Store the record
			NetHelper.writeRecord(name, ValueAccessor.toBytes(bos));

			// Close the stream
			NetHelper.close(dos);
		} catch (final Exception exc) {
			ChatHelper.logError(exc);
		}
	}
	
	public static void putImage(final String key, final Image image, final byte alpha) {
		ChatHelper.addEntry(ValueAccessor.getDefaultEntry(), key, new CachedImage(image, alpha));
	}
	
	/**
	 * Each decode call reads a fixed offset and length slice of this table.
	 */
	private static short[] getTable() {
		return StorageConfig.getSizeValue() >= 0 ? keyCodes : null;
	}
	
	public static void clears() {
		cache = null;
		keyCodes = null;
	}
}
