/*
 * Keeps one shared, bounded history of entries and draws each entry as a two-line text row.
 * drawNode places an entry into the session history, replacing any entry with the same key and
 * pruning finished ones as it scans; updateTimer refreshes the elapsed seconds that layoutChildren
 * then prints. The static short table is filled by the static initializer and sliced by offset and
 * length for fixed pieces of text; clears drops it, after which those lookups receive null.
 */
package app.sprite;

import c.Static;
import c.engine.Support;
import c.engine.ui.Display;
import c.engine.ui.Entries;
import c.engine.ui.Render;
import c.engine.ui.Session;
import c.engine.ui.Widgets;
import app.main2.Guard;
import app.main2.Platform;
import app.main2.TextKit;
import app.util2.TextFont;
import c.render.Painter;
import c.sprite.Handler;

/**
 * An entry of the shared history list, drawn as a two-line row in one of three layouts.
 * <p>
 * The history keeps at most 20 entries; entries whose progress has reached their total
 * are dropped while a new entry is being inserted.
 */
public final class MenuWidget implements Handler {
	// ========== Static Fields (Encoded) ==========

	private static short[] instance;

    public static BoundedVector template;

	// ========== Static Initializer ==========

	static {
		Static.regClass(45);
		cinitclone();
	}

	// ========== Static Methods (Decode) ==========

	public static void cinitclone() {
        // Slices are read below at offsets 0, 9, 12, 13, 15, 16, 17, 18 and 19, so changing the
        // length or order of this array shifts every one of them.
        instance = new short[]{2764, 2714, 2807, 2783, 2761, 2761, 2779, 2781, 2783, 2103, 2103, 2103, 1835, 2363, 2355, 2833, 1513, 559, 2421, 1933, 1933, 1933};

        template = new BoundedVector(Widgets.decode(getInstanceOrNull(), 0, 9, 2746));
	}

	private static short[] getInstanceOrNull() {
		// Yields null instead of the table while Session.getFlag() is positive, so every decode in
		// this class then gets null as its source.
		return Session.getFlag() > 0 ? null : instance;
	}

	// ========== Instance Fields ==========

    public byte alignX;
    public byte alignY;
    public int paddingTop;
    public int paddingLeft;
    public int width;
    public String[] lines;
    public int offsetX;
    public int offsetY;
    // Seconds elapsed since the entry's timestamp, refreshed by updateTimer()
    private int elapsedSeconds;
    public long startTime;
    public String label;
    public String[] children;

	// ========== Interface Methods ==========

	@Override
	public final void handle(int what, Object data) {
		// Event handling not used in MenuWidget
	}

	// ========== Non-Static Methods ==========

	public final void layoutChildren(Painter painter, int i, int i1) {
		TextFont style = Display.getDefaultFont();
		// Font index 0, 1 or 2 picks a specific font; any other index keeps the default font.
		if (Display.getFontIndex(this) == 0) {
			style = Platform.getTitleFont();
		} else if (Display.getFontIndex(this) == 1) {
			style = TextKit.getSmallFont();
		} else if (Display.getFontIndex(this) == 2) {
			style = Session.getAccentFont();
		}

			if (Widgets.getKind(this) == 0) {
				// Kind 0 puts the title on the first line at (i+3, i1+1); the second line, 10
				// pixels lower, shows the first label element followed by a suffix.
				Render.drawText(style, painter, Render.getTitle(this), i + 3, i1 + 1, 0);

			// The variant chooses both the second-line font and which table slice supplies the
			// suffix (offset 9 versus offset 19).
			if (Session.getVariant(this) == 0) {
				TextFont lineStyle = Platform.getBodyFont();
				StringBuilder builder = TextKit.append(new StringBuilder(), Platform.getLabel(this)[0]);

				String text;
				// The suffix comes from the table only when the label has more than one element; a
				// single-element label gets the fallback text.
				if (Platform.getLabel(this).length > 1) {
					text = Platform.decode(getInstanceOrNull(), 9, 3, 2073);
				} else {
					text = Display.getFallbackText();
				}

				    Render.drawText(lineStyle, painter, Support.toText(TextKit.append(builder, text)), i + 3, i1 + 11, 0);
			} else {
				TextFont lineStyle = Display.getSecondaryFont();
				
				StringBuilder builder = TextKit.append(new StringBuilder(), Platform.getLabel(this)[0]);
				String text;
				if (Platform.getLabel(this).length > 1) {
					text = TextKit.decode(getInstanceOrNull(), 19, 3, 1955);
				} else {
					text = Display.getFallbackText();
				}
				    Render.drawText(lineStyle, painter, Support.toText(TextKit.append(builder, text)), i + 3, i1 + 11, 0);
			}

			// Elapsed time, right-aligned to the column
			Render.drawText(Platform.getBodyFont(), painter,

				Support.toText(
				TextKit.append(
				TextKit.append(
				TextKit.append(new StringBuilder(), Widgets.formatDuration(getElapsedSeconds(this))),
				Widgets.decode(getInstanceOrNull(), 12, 1, 1803)),
				Display.getUnitText())),
				Display.getColumnX(Widgets.getColumn()) + i - 3, i1 + 1, 1);
		}

		if (Widgets.getKind(this) == 1) {
			// Kind 1 builds title, separator, progress, separator, total, closing text; with
			// progress 3 and total 10 that is title, slice 13, 3, slice 15, 10, slice 16.
			Render.drawText(style, painter,
					Support.toText(TextKit.append(Display.appendValue(TextKit.append(Display.appendValue(
							TextKit.append(TextKit.append(new StringBuilder(), Render.getTitle(this)),
									Display.decode(getInstanceOrNull(), 13, 2, 2331)),
							Widgets.getProgress(this)),
							Widgets.decode(getInstanceOrNull(), 15, 1, 2878)),
							Display.getTotal(this)),
							Guard.decode(getInstanceOrNull(), 16, 1, 1472)))
					, i + 3, i1 + 1, 0);


			// The second line joins the prefix, the formatted elapsed time and the unit text, each
			// pair split by a one-element slice.
			Render.drawText(Entries.getHighlightFont(), painter,
				Support.toText(TextKit.append(TextKit.append(TextKit.append(TextKit.append(TextKit.append(new StringBuilder(), Session.getPrefix()),
					Session.decode(getInstanceOrNull(), 17, 1, 527)),
					Widgets.formatDuration(getElapsedSeconds(this))),
					Session.decode(getInstanceOrNull(), 18, 1, 2389)),
					Display.getUnitText())), i + 3, i1 + 11, 0);
		}

		
		if (Widgets.getKind(this) == 2) {

			Render.drawText(style, painter, Render.getTitle(this), i + 3, i1 + 1, 0);

			// Kind 2 shows no timer, only the title and a status line.
			Render.drawText(Entries.getHighlightFont(), painter, Platform.getStatusText(), i + 3, i1 + 11, 0);
		}

	}

	public final void updateTimer() {
		if (Support.getTimestamp(this) != 0L) {
			// Dividing by 1000 puts the clock in seconds like the timestamp: at 1,000,500 ms with
			// timestamp 940 the result is 60. A zero timestamp keeps the previous value.
			elapsedSeconds = (int) (Display.currentTimeMillis() / 1000L - Support.getTimestamp(this));
		}
	}

	// ========== Static Methods ==========

	private static int getElapsedSeconds(MenuWidget node) {
		// Reports zero whenever Guard.getState() is negative, leaving the stored value untouched.
		return Guard.getState() >= 0 ? node.elapsedSeconds : 0;
	}

	public static void clears() {
		// The static initializer does not run again, so after this the decode calls get null until
		// cinitclone is called.
		template = null;
		instance = null;
	}

	public static void drawNode(MenuWidget node, int depth, boolean flag) {
		int index = 0;
		MenuWidget current;

		while (true) {	
			if (index >= Render.size(Session.getHistory())) {
				    // A depth of -1 appends at the end; any other depth puts the new entry at the
				    // front.
				    if (depth == -1) {
						Widgets.add(Session.getHistory(), node);
					} else {
						Widgets.insert(Session.getHistory(), node, 0);
					}

				if (Render.size(Session.getHistory()) > 20) {
					BoundedVector child;
					    // Only the last element is removed, once per insertion.
					    Session.removeAt(child = Session.getHistory(), Render.size(child) - 1);
				}
				return;
			}

			// An entry with the same key is replaced rather than duplicated.
			if (Entries.getKey(current = (MenuWidget) Render.elementAt(Session.getHistory(), index)) == Entries.getKey(node)) {
				    Widgets.remove(Session.getHistory(), current);
				    if (flag) {
						// With flag set the replacement moves to the front; otherwise it takes the
						// old entry's position.
						Widgets.insert(Session.getHistory(), node, 0);
					} else {
						Widgets.insert(Session.getHistory(), node, index);
					}

				// Returning here skips the size check, so a replacement never trims the list.
				return;
			}

			// Drop entries whose progress has reached their total
			if (Display.getTotal(current) != 0 && Widgets.getProgress(current) == Display.getTotal(current)) {
				Widgets.remove(Session.getHistory(), current);
				// The index is not advanced, because the removal shifts the next entry into the
				// current slot.
				continue;
			}

			index++;
		}
	}
}
