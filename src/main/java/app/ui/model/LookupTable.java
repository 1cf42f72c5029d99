/*
 * Builds two five-entry string tables, names and tags, when the class loads. The static block
 * registers the class with Static and calls cinitclone, which fills a short array and passes
 * consecutive slices of it, each with its own offset, length and key, to several decode helpers.
 * clears drops all three arrays, so cinitclone has to be called again to rebuild them.
 */
package app.ui.model;

import app.ui.model.ByteTable;
import app.ui.model.ClanSpeedHelper;
import app.guard.model.DepthGate;
import app.ui.model.ItemSystem;
import main.ChatHelper;
import main.CounterGate;
import main.IntGate;
import unnamed.Static;

public final class LookupTable {

	public static String[] names, tags;
	private static short codes[];

	static {
		Static.regClass(76);
		cinitclone();
	}

	public static void cinitclone() {
		// codes must be assigned before the decode calls below, because getCodes reads this field;
		// the 116 values are split with no gap or overlap, names taking offsets 0 to 59 in slices
		// of 11, 12, 12, 12 and 13 and tags taking 60 to 115 in slices of 10, 11, 11, 11 and 13.
		codes = new short[] { 634, 7317, 580, 532, 518, 513, 532, 602, 595,
				7417, 599, 1656, 6295, 1606, 1558, 1543, 1539, 1542, 1558,
				1624, 1617, 6395, 1621, 2610, 5341, 2572, 2652, 2639, 2633,
				2636, 2652, 2578, 2587, 5297, 2591, 2205, 5746, 2211, 2291,
				2283, 2275, 2275, 2291, 2237, 2228, 5662, 2224, 2487, 5976,
				2441, 2521, 2507, 2508, 2505, 2505, 2521, 2455, 2462, 5940,
				2458, 3241, 3241, 3253, 3243, 3243, 3243, 3259, 3277, 3285,
				3295, 2627, 2626, 2635, 2652, 2626, 2626, 2626, 2642, 2596,
				2620, 2614, 1743, 1740, 1732, 1747, 1741, 1741, 1741, 1757,
				1707, 1715, 1721, 1164, 1164, 1153, 1174, 1160, 1160, 1160,
				1176, 1262, 1270, 1276, 671, 640, 670, 663, 663, 640, 670, 670,
				670, 654, 760, 736, 746 };

		names = new String[] { CounterGate.decode(getCodes(), 0, 11, 564),
    							ChatHelper.decode(getCodes(), 11, 12, 1590),
    							ChatHelper.decode(getCodes(), 23, 12, 2684),
    							IntGate.decode(getCodes(), 35, 12, 2259),
    							ByteTable.decode(getCodes(), 47, 13, 2553) };

		tags = new String[] { ClanSpeedHelper.decode(getCodes(), 60, 10, 3227),
                					CounterGate.decode(getCodes(), 70, 11, 2674), 
                					DepthGate.decode(getCodes(), 81, 11, 1789),
                					IntGate.decode(getCodes(), 92, 11, 1208),
                					ItemSystem.decode(getCodes(), 103, 13, 686) };

	}


	/**
	 * Returns null instead of the array whenever ItemSystem.getCounter() is negative, so the
	 * decode calls then receive no data.
	 */
	private static short[] getCodes() {
		return ItemSystem.getCounter() >= 0 ? codes : null;
	}

	public static void clears() {
		 names = null;
		 tags = null;
		 codes = null;
	}

}
