/*
 * Keeps a lazily created singleton and a set of static routines that read state from other UI
 * classes, write status entries and flags, and rebuild the label and message arrays in LabelSet.
 * Each update routine tests one condition, calls ValueAccessors.addEntry with a decoded slice of
 * the shared short table and a 0 or 1 tag, sets a matching flag, then calls Renderer.refresh. All
 * text slices come through getTable, so they depend on StringDecoder.getCount() being non-negative
 * and on cinitclone having filled the table. clears drops every static field, and only an explicit
 * cinitclone call restores the table, since the static initializer runs once per class load.
 */
package game.sprite;

import b.Static;

public final class DisplayState {
	// register this class with the runtime, then set up the static fields
	static {
		Static.regClass(87);
		cinitclone();
	}

	/**
	 * Fills the 176-entry table and resets exitRequested; the slices used below tile it exactly
	 * once with no gaps, e.g. (0,11) then (11,11) then (22,10), ending with (169,7) at 176.
	 */
	public static void cinitclone() {
		table = new short[]{(short) 1792, (short) 1818, (short) 1849, (short) 1800, (short) 1792, (short) 1799, (short) 1821, (short) 1832, (short) 1820, (short) 1819, (short) 1800, (short) 2029, (short) 2039, (short) 2004, (short) 2021, (short) 2029, (short) 2026, (short) 2032, (short) 1989, (short) 2033, (short) 2038, (short) 2021, (short) 2842, (short) 2828, (short) 2843, (short) 2847, (short) 2828, (short) 2843, (short) 2826, (short) 2817, (short) 2824, (short) 2845, (short) 2194, (short) 2180, (short) 2195, (short) 2199, (short) 2180, (short) 2195, (short) 2178, (short) 2185, (short) 2176, (short) 2197, (short) 610, (short) 621, (short) 610, (short) 623, (short) 620, (short) 612, (short) 489, (short) 486, (short) 489, (short) 484, (short) 487, (short) 495, (short) 1329, (short) 1330, (short) 1322, (short) 1306, (short) 1327, (short) 1340, (short) 1325, (short) 1333, (short) 1332, (short) 1342, (short) 2461, (short) 2462, (short) 2438, (short) 2486, (short) 2435, (short) 2448, (short) 2433, (short) 2457, (short) 2456, (short) 2450, (short) 1953, (short) 1979, (short) 1944, (short) 1961, (short) 1953, (short) 1958, (short) 1980, (short) 1929, (short) 1981, (short) 1978, (short) 1961, (short) 2042, (short) 1043, (short) 1033, (short) 1066, (short) 1051, (short) 1043, (short) 1044, (short) 1038, (short) 1083, (short) 1039, (short) 1032, (short) 1051, (short) 1096, (short) 1125, (short) 1054, (short) 1054, (short) 1123, (short) 1054, (short) 1054, (short) 1054, (short) 2695, (short) 2812, (short) 2812, (short) 2689, (short) 2812, (short) 2812, (short) 2812, (short) 997, (short) 926, (short) 926, (short) 995, (short) 926, (short) 926, (short) 926, (short) 1149, (short) 1030, (short) 1030, (short) 1147, (short) 1030, (short) 1030, (short) 1030, (short) 1085, (short) 1054, (short) 1083, (short) 1094, (short) 1094, (short) 1094, (short) 2425, (short) 2394, (short) 2431, (short) 2306, (short) 2306, (short) 2306, (short) 2575, (short) 2604, (short) 2569, (short) 2676, (short) 2676, (short) 2676, (short) 465, (short) 498, (short) 471, (short) 426, (short) 426, (short) 426, (short) 2660, (short) 2631, (short) 2658, (short) 2591, (short) 2591, (short) 2591, (short) 2225, (short) 2194, (short) 2231, (short) 2250, (short) 2250, (short) 2250, (short) 734, (short) 677, (short) 677, (short) 728, (short) 677, (short) 677, (short) 677, (short) 2193, (short) 2282, (short) 2282, (short) 2199, (short) 2282, (short) 2282, (short) 2282};
		exitRequested = false;
	}

	/**
	 * Returns the singleton only when Registry.getSize() is positive; otherwise a new object is
	 * assigned to instance on each call, yet peekInstance still yields null.
	 */
	public static DisplayState getInstance() {
		if (peekInstance() == null) {
			instance = new DisplayState();
		}
		return peekInstance();
	}

	/**
	 * Both branches add an entry, with tag 0 when unlocked and tag 1 otherwise, and set
	 * Item2.visible to the opposite of isUnlocked().
	 */
	public static void refreshState() {
		if (app.main.ValueAccessors.isUnlocked()) {
			app.main.ValueAccessors.addEntry(app.main.StringDecoder.decode(getTable(), 0, 11, 1897), 0);
			Item2.visible = false;
		} else {
			app.main.ValueAccessors.addEntry(b.ui.model.ChunkDecoder.decode(getTable(), 11, 11, 1924), 1);
			Item2.visible = true;
		}
		b.ui.model.Renderer.refresh();
	}

	/**
	 * Has two separate paths, chosen by TextDecoder.isActive(), and both end with a refresh.
	 */
	public static void updateMode() {
		if (!b.ui.model.TextDecoder.isActive()) {
			// When text is inactive, Options.enabled mirrors !Renderer.isPaused(), and the entry
			// tag is 0 when enabled, 1 when paused.
			boolean flag;
			if (!b.ui.model.Renderer.isPaused()) {
				flag = true;
			} else {
				flag = false;
			}
			c.screen.Options.enabled = flag;
			if (flag) {
				app.main.ValueAccessors.addEntry(app.main.ValueAccessors.decode(getTable(), 22, 10, 2921), 0);
			} else {
				app.main.ValueAccessors.addEntry(app.main.StringDecoder.decode(getTable(), 32, 10, 2273), 1);
			}
			b.ui.model.Renderer.refresh();
			return;
		}
		// When text is active, ModeState.mode flips between 0 and 1; getMode() is read again after
		// the assignment to supply the entry tag, and TextDecoder.update() runs before the
		// refresh.
		if (app.main.ValueAccessors.getMode() == 0) {
			ModeState.mode = 1;
			app.main.ValueAccessors.addEntry(b.ui.model.ChunkDecoder.decode(getTable(), 42, 6, 515), app.main.ValueAccessors.getMode());
			b.ui.model.TextDecoder.update();
		} else {
			ModeState.mode = 0;
			app.main.ValueAccessors.addEntry(app.main.StringDecoder.decode(getTable(), 48, 6, 392), app.main.ValueAccessors.getMode());
			b.ui.model.TextDecoder.update();
		}
		b.ui.model.Renderer.refresh();
	}

	/**
	 * Only the decoded slice and tag differ between branches; bind is called with the same context
	 * and constant either way.
	 */
	public static void updateDisplay() {
		if (app.main.ValueAccessors.isBusy()) {
			app.main.ValueAccessors.addEntry(b.ui.model.Renderer.decode(getTable(), 54, 10, 1373), 0);
			app.main.ValueAccessors.bind(app.util.CacheHelper.getContext(), 8885);
		} else {
			app.main.ValueAccessors.addEntry(b.ui.model.TextDecoder.decode(getTable(), 64, 10, 2545), 1);
			app.main.ValueAccessors.bind(app.util.CacheHelper.getContext(), 8885);
		}
		b.ui.model.Renderer.refresh();
	}

	/**
	 * Item2.enabled is set to the inverse of isMarked(), with tag 0 when marked and 1 otherwise.
	 */
	public static void updateFlags() {
		if (app.main.ValueAccessors.isMarked()) {
			app.main.ValueAccessors.addEntry(b.ui.model.TextDecoder.decode(getTable(), 74, 12, 1992), 0);
			Item2.enabled = false;
		} else {
			app.main.ValueAccessors.addEntry(app.main.ValueAccessors.decode(getTable(), 86, 12, 1146), 1);
			Item2.enabled = true;
		}
		b.ui.model.Renderer.refresh();
	}

	/**
	 * i is declared up front so the slot-copy loop further down can start from it at zero.
	 */
	public static void buildLabels() {
		int i = 0;
		// The null test on getLabelOrNull runs before countOf because && short-circuits. The
		// extended arrays are chosen only when the timeout is valid and at least two labels are
		// counted.
		if (b.ui.model.Renderer.isValid(app.main.ValueAccessors.getTimeout()) && app.main.Display2.getLabelOrNull(app.main.ValueAccessors.getKey()) != null && b.ui.model.Registry.countOf(app.main.Display2.getLabelOrNull(app.main.ValueAccessors.getKey())) >= 2) {
			// Base lists have 9 entries, or 10 with Registry.getItemLabel() appended at the end
			// when the condition above holds.
			LabelSet.labels = new String[]{b.ui.model.Renderer.getHeading(), app.main.ValueAccessors.getNames(), b.ui.model.ChunkDecoder.getPrompt(), b.ui.model.ChunkDecoder.getSerialPrompt(), app.main.Display2.getCount(), app.main.Display2.getCounter(), b.ui.model.ChunkDecoder.getMenu(), app.main.ValueAccessors.getTitle(), b.ui.model.Renderer.getStatus(), b.ui.model.Registry.getItemLabel()};
			// When isEnabled holds for the key, getPromptText() is inserted at index 3, giving 10
			// or 11 entries.
			if (b.ui.model.TextDecoder.isEnabled(app.main.ValueAccessors.getKey())) {
				LabelSet.labels = new String[]{b.ui.model.Renderer.getHeading(), app.main.ValueAccessors.getNames(), b.ui.model.ChunkDecoder.getPrompt(), b.ui.model.ChunkDecoder.getPromptText(), b.ui.model.ChunkDecoder.getSerialPrompt(), app.main.Display2.getCount(), app.main.Display2.getCounter(), b.ui.model.ChunkDecoder.getMenu(), app.main.ValueAccessors.getTitle(), b.ui.model.Renderer.getStatus(), b.ui.model.Registry.getItemLabel()};
			}
		} else {
			LabelSet.labels = new String[]{b.ui.model.Renderer.getHeading(), app.main.ValueAccessors.getNames(), b.ui.model.ChunkDecoder.getPrompt(), b.ui.model.ChunkDecoder.getSerialPrompt(), app.main.Display2.getCount(), app.main.Display2.getCounter(), b.ui.model.ChunkDecoder.getMenu(), app.main.ValueAccessors.getTitle(), b.ui.model.Renderer.getStatus()};
			if (b.ui.model.TextDecoder.isEnabled(app.main.ValueAccessors.getKey())) {
				LabelSet.labels = new String[]{b.ui.model.Renderer.getHeading(), app.main.ValueAccessors.getNames(), b.ui.model.ChunkDecoder.getPrompt(), b.ui.model.ChunkDecoder.getPromptText(), b.ui.model.ChunkDecoder.getSerialPrompt(), app.main.Display2.getCount(), app.main.Display2.getCounter(), b.ui.model.ChunkDecoder.getMenu(), app.main.ValueAccessors.getTitle(), b.ui.model.Renderer.getStatus()};
			}
		}
		// If label mode is on, everything built above is discarded and replaced by a copy of
		// Renderer.getSlots() plus one trailing element.
		if (app.main.ValueAccessors.isLabelEnabled()) {
			// For 3 slots this allocates 4 cells, copies indices 0 to 2, and puts extraSlotLabel,
			// or null when getCount() is negative, at index 3.
			String[] ss = new String[b.ui.model.Renderer.getSlots().length + 1];
			for (; i < b.ui.model.Renderer.getSlots().length; i++) {
				ss[i] = b.ui.model.Renderer.getSlots()[i];
			}
			int length = b.ui.model.Renderer.getSlots().length;
			String s;
			if (app.main.StringDecoder.getCount() >= 0) {
				s = TextConstants.extraSlotLabel;
			} else {
				s = null;
			}
			ss[length] = s;
			LabelSet.labels = ss;
		}
	}

	/**
	 * Each message is a decoded prefix followed by a text suffix, joined through appendText and
	 * finished with CacheHelper.build. The result is stored in a fixed order.
	 */
	public static void buildMessages() {
		String s;
		// The mode-0 prefix takes rankSuffix only when the rank is non-negative, while the other
		// prefix takes levelSuffix only when the level is negative.
		if (app.main.ValueAccessors.getMode() == 0) {
			StringBuilder builder = app.main.ValueAccessors.appendText(new StringBuilder(), app.util.CacheHelper.decode(getTable(), 98, 7, 1086));
			String s1;
			if (b.ui.model.TextDecoder.getRank() >= 0) {
				s1 = TextConstants.rankSuffix;
			} else {
				s1 = null;
			}
			s = app.util.CacheHelper.build(app.main.ValueAccessors.appendText(builder, s1));
		} else {
			StringBuilder builder = app.main.ValueAccessors.appendText(new StringBuilder(), b.ui.model.Renderer.decode(getTable(), 138, 6, 2644));
			String s1;
			if (b.ui.model.ChunkDecoder.getLevel() < 0) {
				s1 = TextConstants.levelSuffix;
			} else {
				s1 = null;
			}
			s = app.util.CacheHelper.build(app.main.ValueAccessors.appendText(builder, s1));
		}
		// Outside active text, s from above is replaced with a paused or running prefix followed
		// by getEmptyText().
		if (!b.ui.model.TextDecoder.isActive()) {
			if (!b.ui.model.Renderer.isPaused()) {
				s = app.util.CacheHelper.build(app.main.ValueAccessors.appendText(app.main.ValueAccessors.appendText(new StringBuilder(), app.main.ValueAccessors.decode(getTable(), 105, 7, 2780)), app.main.ValueAccessors.getEmptyText()));
			} else {
				s = app.util.CacheHelper.build(app.main.ValueAccessors.appendText(app.main.ValueAccessors.appendText(new StringBuilder(), b.ui.model.ChunkDecoder.decode(getTable(), 144, 6, 394)), app.main.ValueAccessors.getEmptyText()));
			}
		}
		String s1;
		if (app.main.ValueAccessors.isUnlocked()) {
			s1 = app.util.CacheHelper.build(app.main.ValueAccessors.appendText(app.main.ValueAccessors.appendText(new StringBuilder(), b.ui.model.TextDecoder.decode(getTable(), 112, 7, 958)), app.main.Display2.getSuffix()));
		} else {
			s1 = app.util.CacheHelper.build(app.main.ValueAccessors.appendText(app.main.ValueAccessors.appendText(new StringBuilder(), app.main.ValueAccessors.decode(getTable(), 150, 6, 2623)), app.main.Display2.getSuffix()));
		}
		String s2;
		if (app.main.ValueAccessors.isMarked()) {
			s2 = app.util.CacheHelper.build(app.main.ValueAccessors.appendText(app.main.ValueAccessors.appendText(new StringBuilder(), app.main.StringDecoder.decode(getTable(), 119, 7, 1062)), b.ui.model.Registry.getOwner()));
		} else {
			s2 = app.util.CacheHelper.build(app.main.ValueAccessors.appendText(app.main.ValueAccessors.appendText(new StringBuilder(), app.main.StringDecoder.decode(getTable(), 156, 6, 2282)), b.ui.model.Registry.getOwner()));
		}
		String s3;
		if (b.ui.model.Renderer.isLimited()) {
			s3 = app.util.CacheHelper.build(app.main.ValueAccessors.appendText(app.main.ValueAccessors.appendText(new StringBuilder(), app.util.CacheHelper.decode(getTable(), 126, 6, 1126)), b.ui.model.TextDecoder.getTimeText()));
		} else {
			s3 = app.util.CacheHelper.build(app.main.ValueAccessors.appendText(app.main.ValueAccessors.appendText(new StringBuilder(), app.main.Display2.decode(getTable(), 162, 7, 645)), b.ui.model.TextDecoder.getTimeText()));
		}
		String s4;
		if (app.main.ValueAccessors.isBusy()) {
			s4 = app.util.CacheHelper.build(app.main.ValueAccessors.appendText(app.main.ValueAccessors.appendText(new StringBuilder(), b.ui.model.ChunkDecoder.decode(getTable(), 132, 6, 2338)), b.ui.model.Renderer.getFullText()));
		} else {
			s4 = app.util.CacheHelper.build(app.main.ValueAccessors.appendText(app.main.ValueAccessors.appendText(new StringBuilder(), app.main.ValueAccessors.decode(getTable(), 169, 7, 2250)), b.ui.model.Renderer.getFullText()));
		}
		// The order is unlock, mark, limit and busy messages, then the mode or pause message last
		// at index 4.
		LabelSet.messages = new String[]{s1, s2, s3, s4, s};
	}

	/**
	 * Applies four defaults in sequence; the same getTimeout() value goes to both the ChunkDecoder
	 * label and the Registry entry.
	 */
	public static void resetState() {
		app.main.Display2.setCellLabel(b.ui.model.TextDecoder.getResetText());
		b.ui.model.ChunkDecoder.setTitle(b.ui.model.Renderer.getDefaultEntry());
		b.ui.model.ChunkDecoder.setLabel(app.main.ValueAccessors.getTimeout());
		b.ui.model.Registry.setEntry(app.main.ValueAccessors.getTimeout());
	}

	/**
	 * Cleared to false by both cinitclone and clears; nothing shown here sets it true.
	 */
	public static boolean exitRequested;
	private static DisplayState instance;
	// encoded text data; the decoders read slices of it by offset and length
	private static short[] table;

	/**
	 * Hands out the table only while StringDecoder.getCount() is non-negative, and null otherwise,
	 * so each decode call receives one or the other.
	 */
	private static short[] getTable() {
		short[] ss;
		if (app.main.StringDecoder.getCount() >= 0) {
			ss = table;
		} else {
			ss = null;
		}
		return ss;
	}

	/**
	 * Hides the stored instance unless Registry.getSize() is positive, which is what gates
	 * getInstance.
	 */
	private static DisplayState peekInstance() {
		DisplayState found;
		if (b.ui.model.Registry.getSize() > 0) {
			found = instance;
		} else {
			found = null;
		}
		return found;
	}

	/**
	 * After this, getTable yields null and getInstance creates a fresh object until cinitclone
	 * refills the table.
	 */
	public static void clears() {
		exitRequested = false;
		instance = null;
		table = null;
	}
}
