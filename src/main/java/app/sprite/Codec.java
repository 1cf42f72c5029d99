/*
 * Holds six static BoundedVector values built once when the class loads. The static block calls
 * Static.regClass(50), then cinitclone fills encodedText and decodes six consecutive slices of it,
 * each with its own offset, length and key, through several decodeChars helpers. pickKeys hands
 * out the table only while Flags.getStatus() is non-negative, and clears nulls every field,
 * including the table.
 */
package app.sprite;

import app.Static;
import app.util.CacheHelper;
import app.core.values.Accessors;
import app.values.ConfigAccess;
import app.core.values.Flags;
import app.main.ValueAccessors;
import c.render.Painter;

public abstract class Codec {

	public static BoundedVector ready;
	public static BoundedVector Labeled;
	public static BoundedVector image;
	public static BoundedVector currentLevel;
	public static BoundedVector Label;
	public static BoundedVector CacheClearer;

	public abstract void handle(Painter painter);

	private static short[] encodedText;

	public abstract void step();

	/**
	 * Fills the encoded key table and decodes the vectors from its slices.
	 */
	public static void cinitclone() {
		// Holds 57 entries, and the six slices below cover them with no gap or overlap: 0+8=8,
		// 8+8=16, 16+11=27, 27+11=38, 38+8=46, 46+11=57.
		encodedText = new short[] { 1244, 1263, 1228, 1228, 1231, 1225, 1246,
				1177, 3262, 3213, 3246, 3246, 3245, 3243, 3260, 3322, 1368,
				1404, 1355, 1347, 1345, 1368, 1355, 1387, 1352, 1352, 1308,
				953, 906, 937, 937, 938, 940, 955, 1021, 896, 954, 955, 494,
				473, 502, 497, 501, 505, 492, 509, 2859, 2840, 2875, 2875,
				2872, 2878, 2857, 2843, 2872, 2872, 2857 };
		ready = new BoundedVector(Accessors.decodeChars(pickKeys(), 0, 8,
				1194));
		Labeled = new BoundedVector(ConfigAccess.decodeChars(pickKeys(), 8,
				8, 3272));
		image = new BoundedVector(ConfigAccess.decodeChars(pickKeys(), 16,
				11, 1326));
		currentLevel = new BoundedVector(CacheHelper.decodeChars(pickKeys(),
				27, 11, 975));
		Label = new BoundedVector(ValueAccessors.decodeChars(pickKeys(), 38,
				8, 408));
		CacheClearer = new BoundedVector(Accessors.decodeChars(pickKeys(),
				46, 11, 2909));
	}

	static {
		// Runs before cinitclone, so registration happens before any vector is built.
		Static.regClass(50);
		cinitclone();
	}

	private static short[] pickKeys()
	{
		// Yields null when the status is negative, and that null goes straight to the decodeChars
		// call.
		return Flags.getStatus() >= 0?encodedText:null;
	}

	/**
	 * Calling cinitclone afterwards rebuilds everything, because it assigns encodedText before the
	 * first pickKeys call.
	 */
	public static void clears() {
		ready = null;
		encodedText = null;
		Labeled = null;
		image = null;
		currentLevel = null;
		Label = null;
		CacheClearer = null;
	}

}
