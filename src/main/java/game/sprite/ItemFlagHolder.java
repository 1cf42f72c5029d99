/*
 * Runs short-lived visual effects whose behaviour is picked by an integer kind stored in
 * attackCooldown. Either constructor stores the spot, variant, layer, duration and targets, then
 * initCells loads the frame strips for the kind and updateLogic builds its particles, timers and
 * frame sequences, in that order. Each update() raises the frame counter, advances the kind's
 * state and raises redraw when the kind's end test passes, while render(Painter) draws from the
 * same fields, so the two must agree on how each field is used per kind. Most fields are read
 * through one-line static accessors, many giving one field several names, and a separate group
 * returns a field only while some global state check passes. The static tables are filled at class
 * load, nulled by clears() and refilled by cinitclone(), and spawn builds an effect and hands it
 * to SpriteConfig.add for its layer.
 */
package game.sprite;

import app.engine.FrameSets;
import app.engine.core.Bodies;
import app.engine.core.Support;
import app.main.StringDecoder;
import app.main.Display2;
import app.main.DisplayInfo;
import app.main.Platform;
import app.main.ValueAccessors;
import app.sprite.BoundedVector;
import app.util.CacheHelper;
import app.util.core.LevelInfo;
import app.util.core.PathDecoder;
import app.util.core.StateSupport;
import app.util.core.TextUtil;
import b.Static;
import b.data.codec.ShortCodec;
import game.engine.FrameUtil;
import game.engine.Frames;
import game.engine.Sparks;
import game.engine.Stats;
import game.engine.core.Bounds;
import game.engine.core.Motion;
import game.engine.core.Registry;
import game.engine.core.Scene;
import game.engine.core.Tracks;
import game.engine.render.GfxUtil;
import game.engine.render.Metrics;
import game.engine.render.Painter;
import game.engine.render.Positions;
import game.engine.render.Props;
import game.engine.runtime.Clock;
import game.engine.runtime.Counter;
import game.engine.runtime.Scheduler;
import game.engine.runtime.Session;
import game.engine.runtime.Tracker;
import game.engine.util.Config;
import game.engine.util.RenderState;
import game.engine.util.StringTable;
import game.engine.util.TextBuilder;
import game.main.Checks;
import game.main.Engine;
import game.main.SpriteLoader;
import game.main.Strings;
import game.main.Toolkit;
import javax.microedition.lcdui.Image;

/**
 * The effect (class 65): spell, skill and hit effects drawn over the map, selected by a kind
 * from 0 to 26 - falling banners (0-2), burst (3), sparks (9), rising particles (10-11), frame
 * sequences (16-23), beam (24), homing particles (25) and the multi-phase ring (26). A new
 * effect sets itself up for its kind (initCells, updateLogic); each frame its layer
 * (SpriteConfig) runs update() and render(); it ends by raising redraw, and its layer then drops
 * it. spawn(...) makes one and puts it on its layer.
 *
 * This one class stands for the pieces once held under several names (the tables
 * and constructor, the setup per kind, the update, the render, the capture and release of
 * targets, the second constructor and the image loader, and the accessor fragments).
 */
public final class ItemFlagHolder
{
	// Rows of three values each
	public static short[][] table;

	/**
	 * Short table that feeds the decode calls: each caller passes it with an offset, a length and
	 * a key (offsets 38 and 43 in loadImage, 89, 96 and 97 in initCells, 98 in update, 47 and 70
	 * in updateLogic), so editing or reordering entries changes every text built from the affected
	 * range. loadShortTable, defaultShorts, getStringTable, stringData and encodedStrings all
	 * return this same array.
	 */
	private static short[] fallbackTable;
	/**
	 * Three colour rows of three ints each. buildLayer picks a row by savedVariant, the variant of
	 * a kind-9 effect, and fills the four spark colours from it, so only variants 0 to 2 have a
	 * row.
	 */
	private static int[][] palettes;


	static {
		// Registration with id 65 runs before the tables are filled; cinitclone is public and can
		// also refill the tables after clears() has nulled them.
		Static.regClass(65);
		cinitclone();
	}

	public static void cinitclone()
	{
		// The values here are consumed through decoder calls that each take an offset, a length
		// and a key, not read as numbers by the effect logic.
		fallbackTable = new short[]{441, 410, 410, 409, 415, 392, (short) 441, 402, 408, (short) 476,
				426, 409, 415, 441, 410, 410, (short) 441, 402, 408, (short) 2038, (short) 2005, (short) 2005, (short) 2006, (short) 2000,
				(short) 1991, (short) 2038, (short) 2013, (short) 2007, (short) 1939, (short) 2021, (short) 2006, (short) 2000, (short) 2038, (short) 2005,
				(short) 2005, (short) 2038, (short) 2013, (short) 2007, (short) 1996, (short) 1926, (short) 1996, (short) 1926, (short) 1980, (short) 1748,
				(short) 1674, (short) 1684, (short) 1693, (short) 1991, (short) 2000, (short) 2000, (short) 1954, (short) 2033, (short) 2023, (short) 2038,
				(short) 2001, (short) 2029, (short) 2039, (short) 2028, (short) 2022, (short) 2001, (short) 2025, (short) 2027, (short) 2030, (short) 2030,
				(short) 2013, (short) 1991, (short) 1996, (short) 1990, (short) 1976, (short) 1954, (short) 1312, (short) 1335, (short) 1335, (short) 1349,
				(short) 1286, (short) 1303, (short) 1280, (short) 1284, (short) 1297, (short) 1280, (short) 1338, (short) 1312, (short) 1283, (short) 1283,
				(short) 1280, (short) 1286, (short) 1297, (short) 1375, (short) 1349, (short) 982, (short) 1006, (short) 1004, (short) 1001, (short) 1001,
				(short) 1014, (short) 986, (short) 1922, (short) 1426, (short) 3062, (short) 3041, (short) 3041, (short) 2963, (short) 3014, (short) 3011,
				(short) 3031, (short) 3026, (short) 3015, (short) 3030, (short) 2953, (short) 2963};
		// Twenty-nine rows of three shorts, reachable as table[0] to table[28]; as a public static
		// field it is shared by every effect and nulled by clears().
		table = new short[][]
		{
			new short[] {68, 264, 4},
			new short[] {30, 120, 4},
			new short[] {66, 280, 4},
			new short[] {0, 0, 1},
			new short[] {111, 68, 2},
			new short[] {90, 68, 2},
			new short[] {125, 68, 2},
			new short[] {47, 282, 6},
			new short[] {10, 40, 4},
			new short[] {92, 525, 7},
			new short[] {62, 372, 6},
			new short[] {80, 352, 4},
			new short[] {80, 352, 4},
			new short[] {80, 352, 4},
			new short[] {72, 240, 3},
			new short[] {20, 42, 3},
			new short[] {65, 160, 4},
			new short[] {50, 300, 6},
			new short[] {84, 168, 2},
			new short[] {90, 540, 6},
			new short[] {180, 900, 6},
			new short[] {62, 186, 3},
			new short[] {34, 80, 4},
			new short[] {140, 560, 4},
			new short[] {64, 600, 6},
			new short[] {36, 200, 5},
			new short[] {35, 200, 5},
			new short[] {50, 250, 5},
			new short[] {50, 240, 6}
		};
		// The third palette row is built as a local first and placed last, so palettes[2] is this
		// array while rows 0 and 1 are written inline.
		int[] is = {2407423, 11987199, 16777215};
		palettes = new int[][] {
			new int[] {16310304, 16298056, 16777215},
			new int[] {7045120, 12643960, 16777215}, is
		};
	}

	/* The effect's state. Its kind is attackCooldown, its variant layerWidth, its layer atEnd,
	 * its spot (posX, posY), its parameter param and count, its duration channelCount (ms, -1 =
	 * none), its targets layers (capture/release) and cursor2 (the unit aimed at), and item the
	 * unit that casts it. */
	private int attackCooldown;
	/**
	 * Variant of the kind, read as getVariant and getSkinIndex: it picks sheets and sequences in
	 * initCells and updateLogic and is inserted into each strip's resource path.
	 */
	private int layerWidth;
	/**
	 * Layer index, handed to SpriteConfig.add by spawn and reused as the layer of the follow-up
	 * effects this one starts (depthOf).
	 */
	private int atEnd;
	/**
	 * Spot of the effect: the given x and y for the fixed-spot constructor, or values read from
	 * the caster item, after its count adjustment, for the caster constructor.
	 */
	private int posX;
	private int posY;
	public int param;
	/**
	 * Reused per kind: the follow-up kind of a landing banner (-1 starts none), the re-scatter
	 * switch of kind 3 (0 re-scatters), the left shift of kind 17, the anchor choice of kind 16,
	 * and through bannerImage the ring's second strip.
	 */
	private int count;
	/**
	 * Duration compared with Engine.getElapsedTicks() minus timestamp. A value of -1 makes that
	 * test pass at once for kinds 9, 24 and 26, while kinds 16 to 23 skip the time test when it is
	 * not positive and fall back to counting frames; kind 25 divides it by 15 to pace its
	 * releases.
	 */
	private short channelCount;
	/**
	 * Target holders, copied slot by slot by the first constructor; the ring (kind 26) sizes its
	 * point arrays from their count and moves or hides the matching units through propagateFlag.
	 */
	private SlotIntHolder[] layers;
	/**
	 * Target holder of the caster constructor; kind 24 measures its beam length to it and kind 25
	 * aims its pieces at it.
	 */
	private SlotIntHolder cursor2;
	/**
	 * Caster unit; kinds 18 to 25 place themselves relative to its position each frame, and kind
	 * 25 may push it back while its last piece flies.
	 */
	private Item2 item;
	/**
	 * Start moment taken at construction; every duration test in update subtracts it from
	 * Engine.getElapsedTicks().
	 */
	private long timestamp;
	/** Raised when the effect has ended; its layer then drops it. */
	public boolean redraw;
	/** Raised once the effect has landed or turned to its closing frames. */
	private boolean dirty2;
	/** The particles, sparks and pieces of the effect (Particle). */
	private BoundedVector BaseOffsets;
	private byte[] cacheMap;
	private byte[] overlayImage;
	/** The frame strips of the effect (initCells) and its single strip. */
	private SpriteFrame[] cells;
	private SpriteFrame sprite;
	private SpriteFrame currentLayer;
	private SpriteFrame animation;
	/** Frames run since the start or the last restart. */
	private int frame;
	/** The frame count after which it ends (or restarts). */
	private int timer;
	/** Ticks a frame of its strips is held. */
	private int frameDelay;
	/**
	 * Draw position written by update and updateLogic and read by render: getCountB and getBaseX
	 * read the x, getAnchorX and drawXOf read the y.
	 */
	private int drawX;
	private int drawY;
	/**
	 * Origin kept per kind: the spark origin in thousandths for kind 9, the banner's current fall
	 * y (fixedY), and for the ring the spot where its closing effect starts (posX, posY + 12).
	 */
	private int fixedX;
	private int fixedY;
	/** The distance a falling effect drops; the ground offset of the ring. */
	private int range;
	/**
	 * Per-kind speed: the banner's fall step (10 at setup, held at 15 once it passes 15), and for
	 * the ring the distance its body has dropped below drawY.
	 */
	private int speed;
	/** Move speed of its particles; the beam's length; the ring's spin. */
	private int spin;
	/**
	 * Minimum and maximum spark length for kind 9 (10 and 20), passed to buildLayer on the first
	 * burst and again on every restart.
	 */
	private int speedLow;
	private int speedHigh;
	/**
	 * Palette row for kind-9 sparks, copied from the variant at setup.
	 */
	private int savedVariant;
	/**
	 * Height line for kinds 10 and 11, forty pixels above posY; particles whose y goes below it
	 * are removed in update.
	 */
	private int riseY;
	/** The frame sequence (frame ids by step) and the ring's second sequence. */
	private byte[] bytesBuffer1;
	private byte[] altSequence;
	/**
	 * Size of the first strip for kind 24; imageHeight is also the bar height in render and, for
	 * the ring, how far its body is raised above the spot.
	 */
	private int imageWidth;
	private int imageHeight;
	/**
	 * Ticks between releases for kind 25 (duration / 15) and, for the ring, the frame count after
	 * which its shrink starts (plus 4).
	 */
	private int interval;
	/**
	 * Ring radius, 25 at setup and shrinking by one a frame once the spin starts; kind 25 reads
	 * the same field as target jitter.
	 */
	private int radius;
	/**
	 * Facing used for drawing and follow-ups: -1 mirrors the beam and its bar, and kind 25 hands
	 * it on as the count of its kind-17 flashes.
	 */
	private int direction;
	private int lifetime;
	private int boxWidth;
	private int boxHeight;
	/**
	 * Number of ring points, equal to the target count and at least 1; angleStep is 360 divided by
	 * it, so 4 targets give 90 degrees between points.
	 */
	private int pieceCount;
	private int angleStep;
	/**
	 * Per-point ring arrays: pieceX and pieceY are the positions where targets are held,
	 * pieceAngle and pieceState the absolute cosine and sine offsets of each point.
	 */
	private int[] pieceX;
	private int[] pieceY;
	private int[] pieceAngle;
	private int[] pieceState;
	/**
	 * Ring phase 0 to 4, advanced by update in that order; each step resets the counters the next
	 * phase uses.
	 */
	private int phase;
	/**
	 * Index into bytesBuffer1 for the ring; tick indexes altSequence for the ring and counts
	 * frames for kind 24.
	 */
	private int step;
	private int tick;
	/**
	 * Beam length for kind 24, grown by 20 per frame up to spin; render uses it as the bar width.
	 */
	private int depth;
	/**
	 * Current ring angle in degrees, wrapped into 0 to 359 after each change; baseAngle keeps the
	 * first point's angle for the next frame.
	 */
	private int angle;
	private int baseAngle;
	/**
	 * Extra fall speed of the ring body in phase 1, raised by one on frames where
	 * Toolkit.randomInt() is even.
	 */
	private int acceleration;
	/**
	 * Transform passed to drawRegion in kinds 18 to 25: 2 when the caster faces -1, otherwise 0.
	 */
	private int health2;
	private int label;
	/**
	 * Derived from count (2 for -1, else 0); render draws the ring's second strip only when it is
	 * 1 or 2.
	 */
	private int bannerImage;
	/** The spark colours (four, one a pair of sparks). */
	private int[] cellSizes;
	/** Where captured targets are held (the ring points). */
	private int[] rowOffsets;
	private int[] columnWidths;
	private Particle[] styleElements;

	/* Further state of the pieces, kept as the pieces hold it. */
	private int bitPos;
	private int cursor3;
	private int elapsed;
	private int channelOffset;
	private int itemCount;
	private int columnIndex;
	private int baseOffset;
	private int hoverTile;
	private int endY;
	private int cachedX;
	private int attackPower;
	private int flags;
	private int lastIndex;
	private int pathOffsetA;
	private int pathOffsetB;
	private int blockSize;
	private int pathIndex;
	private int ammo;
	private int[] frameHeights;
	private int[] columnOffsets;
	private int[] slotCounts;
	private int facing;
	private int offsetX;
	private int level;
	private int bitCount;
	private int endX;
	private int capacity;
	private int width;
	private int flagBits;
	private int angleOffset;
	private int activeLayer;
	private byte[] bufferA;
	private byte[] buffer;
	private int lastTile;
	private int angleDegrees;
	private int focus;
	private int isTerminator;
	private int isFlipped;
	private int counter;
	private int cooldown;
	private int lineCount;
	private int tapCount;
	private int[] scanState;
	private int[] rowSizes;
	private int[] levelCounts;
	private int ownerId;
	private int maxY;
	private int frameSet;
	private int angleDelta;
	private int goalX;
	private int floor;
	private int stage;
	private int reach;
	private int spread;
	private int secondY;
	private int targetCount;
	private int[] colOffsets;
	private int[] delays;
	private short limit;
	private int phaseTime;
	private int offsetTop;
	private int imageIndex;
	private int pieceTotal;
	private int baseX;
	private int slotCount;
	private long postRefresh;
	private int position;
	private int boxCount;



	/**
	 * Builds an effect at a fixed spot. The piece list and defaults are set first, the arguments
	 * stored, the target holders copied into a new array of the same length (the holders
	 * themselves are shared), and then strips are loaded before the per-kind setup runs.
	 */
	public ItemFlagHolder(int attackCooldown, int layerWidth, int atEnd, int x, int y, int value, int
    count, short channelCount, SlotIntHolder[] profileIntHolders)
	{
		// The piece list is built from a spec decoded from the start of the table; it stays empty
		// until updateLogic or buildLayer adds pieces.
		BaseOffsets = new BoundedVector(ShortCodec.createSpec(loadShortTable(),0,19,508));
		cacheMap = new byte[10];
		overlayImage = new byte[10];
		this.atEnd = 0;
		this.attackCooldown = 0;
		this.layerWidth = 0;
		channelOffset = 0;
		bitPos = 0;
		cursor3 = 0;
		elapsed = 0;
		this.attackCooldown = attackCooldown;
		this.layerWidth = layerWidth;
		this.atEnd = atEnd;
		this.posX = x;
		this.posY = y;
		this.param = value;
		this.count = count;
		// A count of -1 turns on the ring's second strip in render.
		bannerImage = this.count == -1 ? 2 : 0;
		// Start moment for every duration test in update.
		timestamp = ValueAccessors.getTimestampNow();
		this.channelCount = channelCount;
		dirty2 = false;
		redraw = false;
		// Four ticks per strip frame by default; kinds 18 to 20 lower it to 3 in updateLogic.
		frameDelay = 4;
		// A null targets array leaves layers null; a ring then uses a single point and
		// propagateFlag moves nothing.
		if (profileIntHolders != null) {
			layers = new SlotIntHolder[profileIntHolders.length];
			for (int i = 0; i < getLayers(this).length; i++) {
				getLayers(this)[i] = profileIntHolders[i];
			}
		}
		// Strips must come first: updateLogic reads cells for kinds 17 and 24 to 26, and a missing
		// strip there throws into its catch, which ends the effect.
		applyTable(this);
		applyOffsets(this);

	}

	/**
	 * Builds an effect cast by a unit towards a target holder: it may first shift the caster's
	 * count by a level bonus, then takes its spot and facing from the caster, and loads strips and
	 * runs setup like the other constructor.
	 */
	public ItemFlagHolder(int kind, int layerWidth, int atEnd, Item2 item, SlotIntHolder holder, int param, short channelCount, short label)
	{
		BaseOffsets = new BoundedVector(StringDecoder.decode(defaultShorts(), 19, 19, 1971));
		cacheMap = new byte[10];
		overlayImage = new byte[10];
		this.atEnd = 0;
		this.attackCooldown = 0;
		this.layerWidth = 0;
		this.label = 0;
		direction = 0;
		frameDelay = 0;
		channelOffset = 0;
		this.attackCooldown = kind;
		this.layerWidth = layerWidth;
		this.atEnd = atEnd;
		this.item = item;
		// The level bonus applies only when one of the item's entries has id 1265.
		boolean hasBonusEntry = false;
		if(CacheHelper.getCountFrom(item) != null)
		{
			for(int index = 0; index < CacheHelper.getCountFrom(item).length; index++)
			{
				// Entries or key bytes that are null are skipped, and the loop stops at the first
				// entry whose key id is 1265.
				if(CacheHelper.getCountFrom(item)[index] != null && Display2.getKeyBytes(CacheHelper.getCountFrom(item)[index]) != null && TextUtil.getId(Display2.getKeyBytes(CacheHelper.getCountFrom(item)[index])) == 1265)
				{
					hasBonusEntry = true;
					break;
				}
			}

		}
		// Without such an entry no count is changed and StateSupport.advanceState() runs instead.
		if(!hasBonusEntry)
		{
			StateSupport.advanceState();
		}
		if(hasBonusEntry)
		{
			// Bonus per level by kind: +10 for kinds 21 to 23, -15 for kinds 18 to 20, +15 for all
			// others. With base 100 and level 2 that gives 120, 70 or 130.
			if(getLevelValue(this) == 21 || getLevelValue(this) == 22 || getLevelValue(this) == 23)
			{
				Item2 target = getContext(this);
				target.count = Display2.getBaseValue(target) + (10 * LevelInfo.getLevelValue(getContext(this)));
			}
			else
			if(getLevelValue(this) == 18 || getLevelValue(this) == 19 || getLevelValue(this) == 20)
			{
				Item2 target = getContext(this);
				target.count = Display2.getBaseValue(target) + (-15 * LevelInfo.getLevelValue(getContext(this)));
			}
			else
			{
				Item2 target = getContext(this);
				target.count = Display2.getBaseValue(target) + (15 * LevelInfo.getLevelValue(getContext(this)));
			}
		}
		// Read after the adjustment above, so the spot comes from the caster as it stands after
		// any bonus.
		posX = Display2.getBaseValue(getContext(this));
		posY = StringDecoder.readValue(getContext(this));
		direction = LevelInfo.getLevelValue(getContext(this));
		// Facing -1 gives transform 2 for the draws of kinds 18 to 25; anything else gives 0.
		health2 = getDirection(this) != -1 ? 0 : 2;
		cursor2 = holder;
		this.param = param;
		timestamp = ValueAccessors.currentTime();
		this.channelCount = channelCount;
		this.label = label;
		dirty2 = false;
		redraw = false;
		frameDelay = 4;
		// Same order as the other constructor: strips first, then per-kind setup.
		applyLayout(this);
		setupCells(this);
	}

	// Loads the image for a resource code; returns null when it is unavailable.
	public static Image loadImage(int code)
	{
		Image img = null;
		if(code >= 0)
		{
			// The path is a decoded prefix, the code in decimal and a decoded suffix, resolved
			// through CacheHelper.
			String path = CacheHelper.resolvePath(ValueAccessors.appendText(TextUtil.appendInt(new StringBuilder(PathDecoder.decode(defaultShorts(), 38, 5, 2019)), code), StateSupport.decode(defaultShorts(), 43, 4, 1786)));
			try
			{
				// No load is tried unless DisplayInfo.getStringCount() is positive; an exception
				// from the load also leaves the result null.
				if(DisplayInfo.getStringCount() > 0)
					img = ImageLoader.createImage(path);
			}
			catch(Exception e)
			{
				// ignore error
			}
		}
		return img;
	}

    /**
     * Lays out one burst of eight sparks for kind 9 around (fixedX, fixedY). It picks four colours
     * from the palette row of savedVariant, then for each of four sectors adds a spark and one
     * roughly opposite to it; each is a line that starts length + gap behind the origin and ends
     * gap behind it, with a velocity of the spark speed along the same direction.
     */
    private void buildLayer(int speed, int minLength, int maxLength) {
        int lengthLimit = maxLength;
        if (getDefaultName(this) == -1) {
            ValueAccessors.valueAt(getLabelFor(this));
        }
        cellSizes = new int[4];
        // Keeps the upper bound above the minimum: with min 10 and max 20 lengths come from 10 to
        // 20, but with max 10 the upper bound becomes 11.
        int upperLength = lengthLimit;
        if (lengthLimit <= minLength) {
            upperLength = minLength + 1;
        }
        for (int slot = 0; slot < 4; slot++) {
            // On a one-in-two roll a colour is a random entry of the row, otherwise the row's last
            // entry, so the last entry comes up about two times in three.
            if (Engine.roller.roll(2) == 0) {
                getIntArray(this)[slot] = getDefaultLabel()[getSearchingGuildLabel(this)][Engine.roller.roll(3)];
            } else {
                getIntArray(this)[slot] = getDefaultLabel()[getSearchingGuildLabel(this)][2];
            }
        }
        // Two sparks per 45-degree sector: one inside the sector, one roughly opposite to it.
        for (int sector = 0; sector < 4; sector++) {
            Particle spark = new Particle();
            // Sector s spans s*45+5 to s*45+40 degrees, so sector 2 gives 95 to 130; the four
            // sectors cover 5 to 175 and the opposite sparks fill the other half.
            int angleMin = sector * 45 + 5;
            int angleEnd;
            int angleMax = angleEnd = sector * 45 + 45 - 5;
            if (angleEnd <= angleMin) {
                angleMax = angleMin + 1;
            }
            int length = Engine.dice.between(minLength,
                    upperLength);
            // Spark speed runs from speed up to speed + 3 (5 to 8 for kind 9) and gap from 13 to
            // 23; the special flag is set on a one-in-four roll.
            int sparkSpeed = Engine.dice.between(speed,
                    speed + 3);
            int angle = Engine.dice.between(angleMin,
                    angleMax);
            int gap = Engine.dice.between(13,
                    23);
            boolean special;
            if (Engine.roller.roll(4)
                    == 0) {
                special = true;
            } else {
                special = false;
            }
            int direction = Engine.angles.wrap(angle
                    % 360);
            // Kind 9 keeps fixedX and fixedY in thousandths and render divides each line end by
            // 1000, so these positions share that scale.
            Sparks.set(spark,
                    getDefaultTitle(this)
                    - Engine.display.cos(direction)
                    * (length + gap),
                    getMemberTypeLabel(this)
                    - ValueAccessors.valueAt(direction)
                    * (length + gap),
                    getDefaultTitle(this)
                    - Engine.display.cos(direction)
                    * gap,
                    getMemberTypeLabel(this)
                    - ValueAccessors.valueAt(direction)
                    * gap,
                    Engine.display.cos(direction)
                    * sparkSpeed,
                    ValueAccessors.valueAt(direction)
                    * sparkSpeed, special);
            // Sparks enter the piece list in pairs, spark then opposite, which render case 9
            // relies on to give both the same colour through index i / 2.
            Engine.display.add(getLabelFor(this),
                    spark);
            Particle oppositeSpark = new Particle();
            // The opposite spark points 180 degrees plus a random 2-to-5 offset away, so a
            // direction of 100 gives about 282 to 285 before wrapping; it reuses its partner's
            // length, gap, speed and special flag.
            int oppositeDirection = Engine.angles.wrap((direction
                    + 180
                    + ValueAccessors.randomBetween(2,
                    5)) % 360);
            Sparks.set(oppositeSpark,
                    getDefaultTitle(this)
                    - Engine.display.cos(oppositeDirection)
                    * (length + gap),
                    getMemberTypeLabel(this)
                    - ValueAccessors.valueAt(oppositeDirection)
                    * (length + gap),
                    getDefaultTitle(this)
                    - Engine.display.cos(oppositeDirection)
                    * gap,
                    getMemberTypeLabel(this)
                    - ValueAccessors.valueAt(oppositeDirection)
                    * gap,
                    Engine.display.cos(oppositeDirection)
                    * sparkSpeed,
                    ValueAccessors.valueAt(oppositeDirection)
                    * sparkSpeed, special);
            Engine.display.add(getLabelFor(this),
                    oppositeSpark);
        }
    }

	/**
	 * Like the similar helpers below, each returns its field only while a global state check
	 * passes and returns 0 or null otherwise, so callers see defaults whenever that state is out
	 * of range.
	 */
	private static int getCountIfActive(ItemFlagHolder i) {
		return TextBuilder.getState() > 0 ? i.elapsed : 0;
	}

	private static int[] getRowOffsetsIfReady(ItemFlagHolder i) {
		return Config.getState() >= 0 ? i.columnOffsets : null;
	}

	private static SpriteFrame getCurrentLayer(ItemFlagHolder i) {
		return Strings.getState() <= 0 ? i.currentLayer : null;
	}

	private static int getPosYOrZero(ItemFlagHolder i) {
		return Strings.getState() <= 0 ? i.posY : 0;
	}

	/**
	 * Draws the first strip for kinds 16 and 17 at posX, posY, passing the facing as well; frame
	 * 13 with delay 4 over 3 frames shows 13 / 4 % 3 = 0. Nothing is drawn unless
	 * TextBuilder.getState() is positive.
	 */
	private static void drawItem(ItemFlagHolder i, c.render.Painter painter, int mode) {
		if (TextBuilder.getState() > 0) {
			// The animation step wraps around the first cell's frame count.
			FrameRenderer.draw(getCells(i)[0],
					getAnimationTime(i) / getFrameDelay(i) % FrameUtil.getFrameCount(getCells(i)[0]),
					getPosX(i), getPosYOrZero(i), getDirectionOrZero(i), mode, painter);
		}
	}

	// Chooses the sheet, image indices and fallback frame ids for this type, then loads each cell.
	private void initCells() {
		// Sheet 25 is the default, kept by kinds 17, 19, 22 and 25.
		int sheetId = 25;
		int[] imageIndices = null;
		int[] fallbackIds = null;
		switch (getType(this)) {
			// Variants 0 and 1 both finish on sheet 26, variant 0 with image 7 and variant 1 with
			// image 2; any other variant leaves the index lists null, so cells stays as it was.
			case 16:
				if (getVariant(this) == 0) {
					imageIndices = new int[]{7};
					fallbackIds = new int[]{28};
				}
				if (getVariant(this) == 1) {
					sheetId = 26;
					imageIndices = new int[]{2};
					fallbackIds = new int[]{23};
					break;
				}
				sheetId = 26;
				break;
			case 17:
				fallbackIds = new int[]{16};
				imageIndices = new int[]{2};
				break;
			case 18:
				imageIndices = new int[1];
				sheetId = 24;
				fallbackIds = new int[]{9};
				break;
			case 19:
				imageIndices = new int[1];
				fallbackIds = new int[]{14};
				break;
			case 20:
				imageIndices = new int[1];
				sheetId = 26;
				fallbackIds = new int[]{21};
				break;
			case 21:
				sheetId = 24;
				fallbackIds = new int[]{10};
				imageIndices = new int[]{1};
				break;
			case 22:
				fallbackIds = new int[]{15};
				imageIndices = new int[]{1};
				break;
			case 23:
				sheetId = 26;
				imageIndices = new int[]{1};
				fallbackIds = new int[]{22};
				break;
			case 24:
				sheetId = 24;
				fallbackIds = new int[]{11, 12, 13};
				imageIndices = new int[]{2, 3, 4};
				break;
			case 25:
				fallbackIds = new int[]{17, 18, 19, 20};
				imageIndices = new int[]{3, 4, 5, 6};
				break;
			// The ring loads two strips: a body chosen by variant (images 4 to 6) and a shared
			// second strip (image 3); a variant above 2 uses image 0 with fallback id 0.
			case 26: {
				int index1;
				int index0;
				if (getVariant(this) == 0) {
					index1 = 4;
					index0 = 25;
				} else if (getVariant(this) == 1) {
					index1 = 5;
					index0 = 26;
				} else if (getVariant(this) == 2) {
					index1 = 6;
					index0 = 27;
				} else {
					index1 = 0;
					index0 = 0;
				}
				imageIndices = new int[]{index1, 3};
				sheetId = 26;
				fallbackIds = new int[]{index0, 24};
				break;
			}
			// Kinds without strips (0 to 15) draw from sprite, which updateLogic sets, instead.
			default:
				sheetId = 0;
				fallbackIds = null;
				imageIndices = null;
				break;
		}
		if (imageIndices != null && fallbackIds != null) {
			// The array always has one slot per image index, three strips for kind 24 and four for
			// kind 25.
			cells = new SpriteFrame[imageIndices.length];
			for (int index = 0; index < imageIndices.length; index++) {
				SpriteFrame loaded;
				// The resource name joins a decoded prefix, the sheet id, a decoded separator, the
				// skin index (layerWidth) and a decoded suffix; FrameUtil.getFrameSource then
				// selects the image index and SpriteLoader.load loads it.
				SpriteFrame frame = loaded = SpriteLoader.load(FrameUtil.getFrameSource(TextBuilder.build(Strings.append(
						TextBuilder.append(Strings.append(TextBuilder.append(new StringBuilder(StringTable.decode(getStringTable(),
								89, 7, 901)), sheetId),
								Strings.decode(getStringTable(),
										96, 1, 2013)), getSkinIndex(this)),
						SpriteLoader.decode(getStringTable(),
								97, 1, 1485))), imageIndices[index]));
				// A missing image falls back to a SpriteFrame built from the fallback id at the
				// same position, so image 3 of kind 24 falls back to id 12.
				if (loaded == null) {
					frame = new SpriteFrame(fallbackIds[index]);
				}
				if (frame != null) {
					// The write goes through getCells, which yields the array only while
					// Session.status() is negative.
					getCells(this)[index] = frame;
				}
			}
		}
	}

	private static long getTimestampOrZero(ItemFlagHolder i) {
		return StringTable.getState() < 0 ? i.timestamp : 0L;
	}

	private static int getAngleOffsetOrZero(ItemFlagHolder i) {
		return RenderState.getState() > 0 ? i.angleOffset : 0;
	}

	private static int[] getColumnOffsetsIfBelow(ItemFlagHolder i) {
		return Strings.getState() < 0 ? i.slotCounts : null;
	}

	private static int getDirectionOrZero(ItemFlagHolder i) {
		return Strings.getState() <= 0 ? i.direction : 0;
	}

	private static int getDepth(ItemFlagHolder holder) {
		if (game.core.Globals.inventory.getCount() > 0)
			return holder.depth;
		
		return 0;
	}
	/**
	 * Target holders as propagateFlag sees them, yielded only while the pending-task value is not
	 * negative.
	 */
	private static SlotIntHolder[] getSharedAgent(ItemFlagHolder holder) {
		if (game.core.Globals.tasks.getPendingTask() >= 0)
			return holder.layers;
		
		return null;
	}
	
	/**
	 * Moves each non-null target onto its ring point, sets its hidden flag to the opposite of flag
	 * and clears its position. A holder whose slot update returns 0 is looked up with
	 * getItemOrNull; otherwise the player is used when its slot index matches, else getItemFlag.
	 * Target i pairs with pieceX[i] and pieceY[i], which have one entry per target.
	 */
	private static void propagateFlag(ItemFlagHolder holder, boolean flag) {
		if (game.main.AppState.exitRequested() >= 0) {
			ItemFlagHolder current = holder;
			
			if (getSharedAgent(current) != null) {
				for (int i = 0; i < getSharedAgent(current).length; i++) {
					if (getSharedAgent(current)[i] != null) {
						if (game.core.Globals.slots.invokeUpdate(getSharedAgent(current)[i]) == 0) {
							Item2 entry;
							if ((entry = game.core.Globals.items.getItemOrNull(game.core.SlotUtil.getIndex(getSharedAgent(current)[i]))) != null) {
								// Holding (true) shows the target at its point, releasing (false)
								// hides it there.
								entry.hidden = !flag;
								entry.position = null;
								entry.x = getRowOffsets(current)[i];
								entry.y = getColumnWidths(current)[i];
							}
						} else {
							SlotIntHolder slot = getSharedAgent(current)[i];
							Item2 item;
							if (game.main.ItemLookup.getSlotIndex(game.core.Globals.player.getLabel()) == game.core.SlotUtil.getIndex(slot))
								item = game.core.Globals.player.getLabel();
							else
								item = game.core.Globals.items.getItemFlag(game.core.SlotUtil.getIndex(getSharedAgent(current)[i]));
							
							if (item != null) {
								item.hidden = !flag;
								item.position = null;
								item.x = getRowOffsets(current)[i];
								item.y = getColumnWidths(current)[i];
							}
						}
					}
				}
			}
		}
	}
	
	private static int getLevel(ItemFlagHolder holder) {
		if (game.main.AppState.exitRequested() > 0)
			return holder.layerWidth;
		
		return 0;
	}
	
	private static short[] getShortTable() {
		if (game.main.Display.getWidth2() < 0)
			return fallbackTable;
		
		return null;
	}
	
	private static int[] getOffsets(ItemFlagHolder holder) {
		if (game.core.Globals.items.getMode() < 0)
			return holder.columnWidths;
		
		return null;
	}
	
	private static int getHeight2(ItemFlagHolder holder) {
		if (game.core.Globals.items.getMode() < 0)
			return holder.flags;
		
		return 0;
	}
	
	private static int[] getRowOffsetsOrNull(ItemFlagHolder holder) {
		if (game.core.Globals.slots.getStatus() >= 0)
			return holder.rowOffsets;
		
		return null;
	}
	
	private static boolean isFlagged(ItemFlagHolder holder) {
		if (game.core.Globals.inventory.getCount() > 0)
			return holder.dirty2;
		
		return false;
	}
	
	/**
	 * Forwards to SlotUpdater.applyFlags only when exitRequested() is positive; o must be a
	 * SlotIntHolder[] or null, or the cast throws.
	 */
	private static void setFlagsAll(int a, int b, int c, int d, int e, int f, int g, short h, Object o) {
		if (game.main.AppState.exitRequested() > 0)
			SlotUpdater.applyFlags(a, b, c, d, e, f, g, h, (SlotIntHolder[])o);
	}
	
	private static Item2 getItemHolder(ItemFlagHolder holder) {
		if (game.core.Globals.slots.getStatus() >= 0)
			return holder.item;
		
		return null;
	}
	
	private static SlotIntHolder getLayerCells(ItemFlagHolder holder) {
		if (game.main.Display.getWidth2() <= 0)
			return holder.cursor2;
		
		return null;
	}

    /* ── Static field accessors ── */
    // Each accessor yields its value only while its guarding state check passes;
    // otherwise it yields null or 0.
    private static int[][] getIntTable() {
        return game.engine.state.RenderState.level() > 0
            ? palettes : null;
    }

    private static int getEndY(ItemFlagHolder holder) {
        return game.main.Session.status() > 0
            ? 0 : holder.endY;
    }

    private static SpriteFrame[] getCells(ItemFlagHolder holder) {
        return game.main.Session.status() < 0
            ? holder.cells : null;
    }

    private static int getCursor3(ItemFlagHolder holder) {
        return game.main.Session.status() < 0
            ? holder.cursor3 : 0;
    }

    private static int getCachedX(ItemFlagHolder holder) {
        return game.main.Profile.rank() < 0
            ? holder.cachedX : 0;
    }

    private static int getLabel(ItemFlagHolder holder) {
        return game.engine.state.InputState.phase() < 0
            ? holder.label : 0;
    }

    private static int getBitCount(ItemFlagHolder holder) {
        return game.engine.state.WorldState.stage() > 0
            ? holder.bitCount : 0;
    }

    private static SpriteFrame getAnimation(ItemFlagHolder holder) {
        return game.engine.state.InputState.phase() < 0
            ? holder.animation : null;
    }

    private static int getCapacity(ItemFlagHolder holder) {
        return game.main.Profile.rank() <= 0
            ? holder.capacity : 0;
    }

    private static int getOffsetX(ItemFlagHolder holder) {
        return game.engine.state.RenderState.level() > 0
            ? holder.offsetX : 0;
    }

    private static int getAttackPower(ItemFlagHolder holder) {
        return game.engine.state.TimerState.mode() <= 0
            ? holder.attackPower : 0;
    }

    private static int getLastTile(ItemFlagHolder holder) {
        return game.engine.state.SceneState.step() > 0
            ? holder.lastTile : 0;
    }

    private static int getBaseOffset(ItemFlagHolder holder) {
        return game.main.Display.state() >= 0
            ? holder.baseOffset : 0;
    }

    private static int getColumnIndex(ItemFlagHolder holder) {
        return game.engine.state.InputState.phase() <= 0
            ? holder.columnIndex : 0;
    }

    private static int getPathIndex(ItemFlagHolder holder) {
        return game.engine.state.WorldState.stage() >= 0
            ? holder.pathIndex : 0;
    }

    private static int isFlipped(ItemFlagHolder holder) {
        return game.main.Session.status() <= 0
            ? holder.isFlipped : 0;
    }

    private static int getCounter(ItemFlagHolder holder) {
        return game.engine.state.WorldState.stage() > 0
            ? holder.counter : 0;
    }

    private static int getHoverTile(ItemFlagHolder holder) {
        return game.engine.state.SceneState.step() >= 0
            ? holder.hoverTile : 0;
    }


	public final void update()
	{
		try
		{
			// The frame counter rises before any kind runs, so the first update sees frame 1, and
			// every end test below compares against the new value.
			frame = elapsedFrames(this) + 1;

			switch (kind(this))
			{
				case 0:
				case 1:
				case 2:
					// Banners are drawn at the screen centre x and at the y they had before this
					// frame's move.
					drawX = Stats.centerX();
					drawY = baseY(this);

					// The banner ends after timer (100) frames even if it has not landed.
					if (elapsedFrames(this) > frameLimit(this))
						redraw = true;

					// Fall speed grows by one a frame and is cut back to 15 once it passes 15.
					// From the setup value 10 the y goes 11, 23, 36, 50, 65, 80, 95; with range 90
					// (screen height 240) the seventh frame lands at 90.
					speed = speedOf(this) + 1;

					if (speedOf(this) > 15)
						speed = 15;

					// On landing y is pinned at range. The follow-up starts only on the first
					// landing frame, since dirty2 stays raised afterwards; a follow-up kind of -1
					// starts nothing.
					if (baseY(this) + speedOf(this) >= bottom(this))
					{
						fixedY = bottom(this);

						if (!isLooping(this))
						{
							dirty2 = true;

							if (followUpKind(this) != -1)
							{
								// The follow-up goes on layer 0 at the banner's spot, with variant
								// 0 and Engine.targetXOf(this) as its parameter.
								render(followUpKind(this), 0, 0, anchorX(this), anchorY(this), Engine.targetXOf(this), 0, (short) -1, null);
								return;
							}
						}
						return;
					}
					fixedY = baseY(this) + speedOf(this);
					return;

				// Kind 3 pieces loop their animation: once a piece has run three ticks per frame
				// of its strip (more than 11 ticks for 4 frames) its ticks go back to 0.
				case 3:
					for (int i = 0; i < Scene.count(pieces(this)); i++)
					{
						Particle item;

						Scene.advance(item = (Particle) Scene.get(pieces(this), i));

						if (Tracks.ticksOf(item) - Tracks.startTickOf(item) <= Stats.numberOf(Tracks.animationOf(item)) * 3 - 1)
							continue;

						item.ticks = 0;

						// Only a count of 0 re-scatters the pieces; any other count replays them
						// in place.
						if (followUpKind(this) != 0)
							continue;

						item.delay = Motion.random(10);

						// Scatter the pieces to alternating sides of the anchor
						int sign;

						if (i % 2 == 0)
							sign = -1;
						else
							sign = 1;

						int x = anchorX(this);

						// x lands up to half the width of frame size 5 to one side, y up to half
						// its height above the anchor.
						item.x = sign * Motion.random(Registry.frameSizes()[5][0] / 2) + x;
						item.y = anchorY(this) - Motion.random(Registry.frameSizes()[5][1] / 2);
					}
					// Ends after timer (90) frames; with no pieces and timer left at 0 it ends on
					// the first frame.
					if (elapsedFrames(this) >= frameLimit(this))
						redraw = true;
					return;

				case 9:
					for (int i = 0; i < Scene.count(pieces(this)); i++)
					{
						Particle piece;

						(piece = (Particle) Scene.get(pieces(this), i)).x = Scene.xOf(piece) + Stats.numberOf(piece);
						piece.y = Tracks.yOf(piece) + Tracks.velocityYOf(piece);
						piece.width = Bounds.widthOf(piece) + Motion.growthOf(piece);
						piece.height = Bounds.heightOf(piece) + Tracks.velocityYOf(piece);
						piece.age = Stats.countOf(piece) + 1;

						// When the burst time is up every spark is removed, and i-- keeps the loop
						// on the piece that moved into the freed index.
						if (elapsedFrames(this) >= frameLimit(this))
						{
							Tracks.remove(pieces(this), piece);
							i--;
						}
					}
					if (elapsedFrames(this) >= frameLimit(this))
					{
						// A duration of -1 passes this test at once, so the effect ends after its
						// first burst; otherwise a fresh burst of 4 to 6 frames restarts with new
						// sparks until the duration has passed.
						if (Engine.getElapsedTicks() - startTime(this) >= duration(this))
						{
							Toolkit.discard(pieces(this));
							redraw = true;
							return;
						}
						timer = Registry.randomBetween(4, 6);
						frame = 0;

						restart(this, spinRate(this), spawnOffset(this), spawnKind(this));
						return;
					}
					return;

				case 10:
				case 11:
					for (int i = 0; i < Scene.count(pieces(this)); i++)
					{
						Particle item;

						Scene.advance(item = (Particle) Scene.get(pieces(this), i));

						// Rising particles are removed once their y goes below riseY; the effect
						// ends after timer frames (23 to 27).
						if (Motion.yOf(item) < floorY(this))
						{
							Registry.removeAt(pieces(this), i);
							i--;
						}
					}
					if (elapsedFrames(this) >= frameLimit(this))
					{
						redraw = true;
						return;
					}
					return;

				case 16:
				case 17:
				{
					// A positive duration decides the end by time alone; otherwise the effect ends
					// after one pass of its first strip, frames times frameDelay, so 7 frames at 4
					// ticks end after 28 updates.
					if (duration(this) > 0)
					{
						if (Engine.getElapsedTicks() - startTime(this) >= duration(this))
						{
							redraw = true;
							return;
						}
						return;
					}
					if (elapsedFrames(this) >= Stats.numberOf(frames(this)[0]) * frameDelay(this))
					{
						redraw = true;
						return;
					}
					return;
				}

				case 18:
				case 19:
				case 20:
				{
					// Follows the caster, 13 pixels under its top.
					if (owner(this) != null)
					{
						drawX = Engine.xOf((Object) owner(this));
						drawY = Tracks.topOf((Object) owner(this)) + 13;
					}
					if (duration(this) > 0)
					{
						if (Engine.getElapsedTicks() - startTime(this) >= duration(this))
						{
							redraw = true;
							return;
						}
						return;
					}
					// With a frame sequence (kind 18) the end comes one frame after its length, so
					// nine entries end at frame 10.
					if (frameTable(this) != null)
					{
						if (elapsedFrames(this) > frameTable(this).length)
						{
							redraw = true;
							return;
						}
						return;
					}
					if (elapsedFrames(this) >= Stats.numberOf(frames(this)[0]) * frameDelay(this))
					{
						redraw = true;
						return;
					}
					return;
				}

				case 21:
				case 22:
				case 23:
				{
					if (owner(this) != null)
					{
						// Offsets from the caster: kind 21 three pixels against its facing, kind
						// 22 twenty ahead and 4 up, kind 23 fifty up.
						if (kind(this) == 21)
						{
							drawX = Engine.xOf((Object) owner(this)) - Bounds.facingOf((Object) owner(this)) * 3;
							drawY = Tracks.topOf((Object) owner(this));
						}
						else if (kind(this) == 22)
						{
							drawX = Engine.xOf((Object) owner(this)) + Bounds.facingOf((Object) owner(this)) * 20;
							drawY = Tracks.topOf((Object) owner(this)) - 4;
						}
						else if (kind(this) == 23)
						{
							drawX = Engine.xOf((Object) owner(this));
							drawY = Tracks.topOf((Object) owner(this)) - 50;
						}
						else
						{
							drawX = Engine.xOf((Object) owner(this));
							drawY = Tracks.topOf((Object) owner(this));
						}
					}
					if (duration(this) > 0)
					{
						if (Engine.getElapsedTicks() - startTime(this) >= duration(this))
						{
							redraw = true;
							return;
						}
						return;
					}
					if (elapsedFrames(this) >= Stats.numberOf(frames(this)[0]) * frameDelay(this))
					{
						redraw = true;
						return;
					}
					return;
				}

				case 24:

					// Beam: the length grows by 20 a frame up to spin, the distance to the target
					// set at setup, so spin 70 gives 20, 40, 60, 70.
					tick = tickOf(this) + 1;
					depth = offsetX(this) + 20;

					if (offsetX(this) > spinRate(this))
						depth = spinRate(this);

					// The beam starts 10 pixels right of the caster; facing -1 moves the start
					// left by the length plus 10, so it reaches left instead.
					drawX = Engine.xOf((Object) owner(this)) + 10;
					drawY = Tracks.topOf((Object) owner(this)) - 3;

					if (direction(this) == -1)
						drawX = Engine.xOf((Object) owner(this)) - offsetX(this) - 10;

					// When the duration passes the beam switches once to its closing sequence,
					// restarts the frame count and raises dirty2, which also keeps this branch
					// from running again.
					if (!isLooping(this) && Engine.getElapsedTicks() - startTime(this) >= duration(this))
					{
						frame = 0;
						bytesBuffer1 = new byte[] {2, 2, 2, 3, 3, 3};
						dirty2 = true;
					}
					// Past the sequence end an open beam loops from frame 0, while a closing beam
					// ends, six updates after the switch.
					if (elapsedFrames(this) > frameTable(this).length - 1)
					{
						if (isLooping(this))
						{
							redraw = true;
							return;
						}
						frame = 0;
					}
					return;

				case 25:
				{
					// Finished pieces are counted in n and the effect ends once every piece is
					// finished, so an empty list ends it on the first update.
					int n = 0;

					for (int i = 0; i < Scene.count(pieces(this)); i++)
					{
						Particle item;

						// Release the pieces one after another, an interval apart
						if (!Scene.isReleased(item = (Particle) Scene.get(pieces(this), i)) && Engine.getElapsedTicks() - startTime(this) >= interval(this) * i)
						{
							// Each release also starts a kind-17 flash at the caster with variant
							// 0, parameter 2 and the facing as its count; with interval 40, piece
							// 3 goes once 120 ticks have passed.
							item.released = true;

							render(17, 0, depthOf(this), Engine.xOf((Object) owner(this)), Tracks.topOf((Object) owner(this)) - 3, 2, currentAngle(this), (short) -1, null);
							Scene.count(pieces(this));
						}
						if (Scene.isReleased(item) && !Scene.isFinished(item))
						{
							item.ticks = Tracks.ticksOf(item) + 1;

							if (!Registry.isSettled(item))
							{
								// During the first 10 ticks of the last piece the caster is pushed
								// one step against its facing each update, unless
								// Toolkit.isBlocked reports the spot behind it, checked with size
								// 8 when facing 1 and 4 otherwise.
								if (Tracks.ticksOf(item) < 10 && i == Scene.count(pieces(this)) - 1 && owner(this) != null)
								{
									int ownerX = Engine.xOf((Object) owner(this));
									int stack = Toolkit.stackOf(owner(this));
									int dir = Bounds.facingOf((Object) owner(this));
									int ownerY = Tracks.topOf((Object) owner(this));
									int size;

									if (Bounds.facingOf((Object) owner(this)) == 1)
										size = 8;
									else
										size = 4;

									if (!Toolkit.isBlocked(ownerX - (stack + 1) * dir, ownerY, size))
									{
										Item2 sprite;

										(sprite = owner(this)).x = Engine.xOf((Object) sprite) - Bounds.facingOf((Object) owner(this));
									}
								}
								int targetY = Motion.targetYOf(item);
								int targetX;
								int dx = (targetX = Engine.targetXOf(item)) - Bounds.xOf(item);
								int y = Motion.yOf(item);

								// The slope is updated only while the target lies more than one
								// pixel to the right.
								if (dx > 1)
									item.slope = Registry.slopeOf(item, Motion.ratio(dx, targetY - y));

								// Step towards the target, snapping onto it once within one step
								if (Scene.abs(Toolkit.velocityXOf(item)) > 0 && Scene.abs(Bounds.xOf(item) - targetX) >= Scene.abs(Toolkit.velocityXOf(item)))
									item.x = Bounds.xOf(item) + Toolkit.velocityXOf(item);
								else
								{
									item.x = targetX;
									item.dx = 0;
								}
								if (Scene.abs(Tracks.velocityYOf(item)) > 0 && Scene.abs(Motion.yOf(item) - targetY) >= Scene.abs(Tracks.velocityYOf(item)))
									item.y = Motion.yOf(item) + Tracks.velocityYOf(item);
								else
								{
									item.y = targetY;
									item.dy = 0;
								}
								// Arrival is judged on x alone; resetting ticks lets the landing
								// overlay play from its start.
								if (Bounds.xOf(item) == Engine.targetXOf(item))
								{
									item.arrived = true;
									item.ticks = 0;
								}
							}
							// A settled piece expires after one pass of its overlay, frameDelay
							// times the overlay's frame count in ticks.
							if (Registry.isSettled(item) && Tracks.ticksOf(item) >= frameDelay(this) * Stats.numberOf(Frames.getOverlay(item)))
								item.expired = true;
						}
						if (Scene.isFinished(item))
							n++;
					}
					if (n == Scene.count(pieces(this)))
					{
						redraw = true;
						return;
					}
					return;
				}

				case 26:
					// Ring phase 0: the body sequence advances and stops at its last entry.
					if (phaseOf(this) == 0)
					{
						step = stepOf(this) + 1;

						if (stepOf(this) > frameTable(this).length - 1)
							step = frameTable(this).length - 1;

						// At frame interval + 4 (14 with the setup value) it starts a kind-16
						// effect of variant 1 at the spot.
						if (elapsedFrames(this) == interval(this) + 4)
							render(16, 1, depthOf(this), anchorX(this), anchorY(this), 3, 0, (short) 2945, null);

						if (elapsedFrames(this) > interval(this) + 4)
						{
							// From then on the radius shrinks by one a frame; from 25 it goes
							// below 0 on the 26th such frame, when units of type 0 get status 3,
							// other targets are hidden, the second sequence is set and phase 1
							// begins.
							radius = radiusOf(this) - 1;

							if (radiusOf(this) < 0)
							{
								radius = 0;
								frame = 0;
								tick = 0;
								altSequence = new byte[] {1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0, 0, 1, 1, 1, 2};

								if (targets(this) != null)
								{
									for (int i = 0; i < targets(this).length; i++)
									{
										if (targets(this)[i] != null)
										{
											if (Bounds.typeOf(targets(this)[i]) == 0)
											{
												Sprite2 actor = Registry.findActor(Stats.numberOf(targets(this)[i]));

												if (actor != null)
													actor.status = 3;
											}
											else
											{
												SlotIntHolder target = targets(this)[i];
												Item2 sprite;

												if (Toolkit.idOf(Scene.player()) == Stats.numberOf(target))
													sprite = Scene.player();
												else
													sprite = Registry.findSprite(Stats.numberOf(targets(this)[i]));

												if (sprite != null)
													sprite.hidden = true;
											}
										}
									}
								}
								phase = 1;
								return;
							}
							// Spin rises by 2 a frame from 1 and stops once it passes 40 (at 41),
							// so the points turn faster as the ring tightens.
							if (spinRate(this) < 40)
								spin = spinRate(this) + 2;

							// The first point's angle steps back by spin from its previous value
							// and is wrapped into 0 to 359, so 10 with spin 21 becomes -11 and
							// then 349.
							angle = initialAngle(this);
							angle = angleOf(this) - spinRate(this);

							if (angleOf(this) >= 360)
								angle = angleOf(this) - 360;

							if (angleOf(this) < 0)
								angle = angleOf(this) + 360;

							baseAngle = angleOf(this);

							// Place the points around the anchor, one quadrant at a time
							for (int i = 0; i < cosOffsets(this).length; i++)
							{
								if (angleOf(this) >= 360)
									angle = angleOf(this) - 360;

								if (angleOf(this) < 0)
									angle = angleOf(this) + 360;

								// Offsets are absolute values scaled down by 1024, and the
								// quadrant below supplies the signs: under 90 right and up, 90 to
								// 179 left and up, 180 to 269 left and down, otherwise right and
								// down.
								cosOffsets(this)[i] = Scene.abs(radiusOf(this) * Tracks.cos(angleOf(this)) / 1024);
								sinOffsets(this)[i] = Scene.abs(radiusOf(this) * Toolkit.sin(angleOf(this)) / 1024);

								if (angleOf(this) < 90)
								{
									pointsX(this)[i] = anchorX(this) + sinOffsets(this)[i];
									pointsY(this)[i] = anchorY(this) - cosOffsets(this)[i];
								}
								else if (angleOf(this) >= 90 && angleOf(this) < 180)
								{
									pointsX(this)[i] = anchorX(this) - sinOffsets(this)[i];
									pointsY(this)[i] = anchorY(this) - cosOffsets(this)[i];
								}
								else if (angleOf(this) >= 180 && angleOf(this) < 270)
								{
									pointsX(this)[i] = anchorX(this) - sinOffsets(this)[i];
									pointsY(this)[i] = anchorY(this) + cosOffsets(this)[i];
								}
								else
								{
									pointsX(this)[i] = anchorX(this) + sinOffsets(this)[i];
									pointsY(this)[i] = anchorY(this) + cosOffsets(this)[i];
								}
								// Each next point sits angleStep degrees back, 120 apart for three
								// targets.
								angle = angleOf(this) - angleStep(this);
							}
							// Holds the targets on the freshly computed points each frame.
							setActive(this, true);
							return;
						}
						return;
					}
					if (phaseOf(this) == 1)
					{
						// Phase 1: the second sequence plays once and then holds its last entry
						// while the body falls, speed gaining acceleration each frame.
						tick = tickOf(this) + 1;

						if (tickOf(this) > loopFrames(this).length - 1)
						{
							tick = loopFrames(this).length - 1;

							if (Toolkit.randomInt() % 2 == 0)
								acceleration = accelerationOf(this) + 1;

							speed = speedOf(this) + accelerationOf(this);

							// The fall stops where drawY + speed, the body's y in render, equals
							// posY + range minus the first strip's extent; phase 2 then starts
							// with a new second sequence.
							if (speedOf(this) >= limitY(this) - Scene.extentOf(frames(this)[0]) - drawXOf(this) + bottom(this))
							{
								speed = limitY(this) - Scene.extentOf(frames(this)[0]) - drawXOf(this) + bottom(this);
								frame = 0;
								tick = 0;
								phase = 2;
								altSequence = new byte[] {3, 3, 3, 3, 3, 4, 4, 4, 5, 5, 5};
								return;
							}
						}
						return;
					}
					if (phaseOf(this) == 2)
					{
						// Phase 2 plays that sequence once, then phase 3 plays a new body sequence
						// from step 0.
						tick = tickOf(this) + 1;

						if (tickOf(this) > loopFrames(this).length - 1)
						{
							phase = 3;
							step = 0;
							bytesBuffer1 = new byte[] {2, 2, 1, 1, 0, 0, 3, 3, 3, 0, 0, 0, 4, 4, 4, 0, 0};
							return;
						}
						return;
					}
					if (phaseOf(this) == 3)
					{
						// Phase 3 plays its sequence once, then phase 4 loops a longer one.
						step = stepOf(this) + 1;

						if (stepOf(this) > frameTable(this).length - 1)
						{
							step = 0;
							phase = 4;
							bytesBuffer1 = new byte[] {0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 3, 3, 0, 0, 0, 4, 4, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 3, 0, 0, 4, 4};
							return;
						}
						return;
					}
					// Phase 4 loops the body sequence until the duration passes; then a kind-16
					// effect of variant 0 starts at (fixedX, fixedY), the targets are released and
					// the effect ends.
					step = stepOf(this) + 1;

					if (stepOf(this) > frameTable(this).length - 1)
						step = 0;

					if (Engine.getElapsedTicks() - startTime(this) >= duration(this))
					{
						render(16, 0, depthOf(this), targetX(this), baseY(this), 1, 0, (short) -1, null);
						setActive(this, false);
						redraw = true;
						return;
					}
					return;

				default:
					return;
			}
		}
		catch (Exception ex)
		{
			// Any exception in update is logged with a decoded message, Registry is reset and the
			// effect ends.
			Toolkit.log(new StringBuilder(Tracks.decode(stringData(), 98, 12, 2995)), Registry.describe(ex));
			Registry.reset();
			redraw = true;
		}
	}


    /**
     * Draws this element according to its type; any failure is reported and marks it dirty.
     */
    public final void render(c.render.Painter sc) {
        try {
            // Nothing is drawn while GfxUtil reports the effect hidden or while frame is negative.
            if (GfxUtil.isHidden(this) || selectedIndex(this) < 0) {
                return;
            }
            switch (getLevelIndex(this)) {
                case 0:
                case 1:
                case 2:
                    // Banner: one strip frame per five updates, at the draw position.
                    if (getSprite(this) != null) {
                        Painter.drawRegion(getSprite(this),
                                selectedIndex(this) / 5 % Frames.frameCount(getSprite(this)),
                                getCountB(this), getAnchorX(this), 0, 33, sc);
                    }
                    break;

                case 3:
                    // Children whose animation has started are drawn at their current frame.
                    for (int i = 0; i < Props.count(getChildren(this)); i++) {
                        Particle slot = (Particle) Props.itemAt(getChildren(this), i);
                        if (Metrics.getTime(slot) - Metrics.getStartTime(slot) >= 0
                                && Metrics.getSprite(slot) != null) {
                            Painter.drawRegion(Metrics.getSprite(slot),
                                    (Metrics.getTime(slot) - Metrics.getStartTime(slot)) / 3
                                            % Frames.frameCount(Metrics.getSprite(slot)),
                                    GfxUtil.getX(slot), Positions.getY(slot), 0, 3, sc);
                        }
                    }
                    break;

                case 9:
                    // Line particles; coordinates are stored in thousandths.
                    for (int i = 0; i < Props.count(getChildren(this)); i++) {
                        Particle particle = (Particle) Props.itemAt(getChildren(this), i);
                        if (particle != null) {
                            int color = 0;
                            // Sparks are stored in pairs, so i / 2 picks one of the four colours
                            // per pair; a spark past the colour list is drawn in colour 0.
                            if (i / 2 < getLevelCounts(this).length)
                                color = getLevelCounts(this)[i / 2];
                            GfxUtil.setColor(sc, color);
                            Painter.drawLine(sc,
                                    Props.getX1(particle) / 1000,
                                    GfxUtil.getY1(particle) / 1000,
                                    Metrics.getX2(particle) / 1000,
                                    GfxUtil.getY2(particle) / 1000);
                            boolean doubled;
                            // A doubled spark gets a second line one pixel to the right.
                            if (Checks.value() < 0) {
                                doubled = particle.doubled;
                            } else {
                                doubled = false;
                            }
                            if (doubled) {
                                Painter.drawLine(sc,
                                        Props.getX1(particle) / 1000 + 1,
                                        GfxUtil.getY1(particle) / 1000,
                                        Metrics.getX2(particle) / 1000 + 1,
                                        GfxUtil.getY2(particle) / 1000);
                            }
                        }
                    }
                    break;
                case 10:
                case 11:
                    for (int i = 0; i < Props.count(getChildren(this)); i++) {
                        Particle slot = (Particle) Props.itemAt(getChildren(this), i);
                        // Each particle uses the shared sprite at its own frame, chosen at setup.
                        if (getSprite(this) != null) {
                            Painter.drawRegion(getSprite(this), Props.getFrame(slot),
                                    GfxUtil.getX(slot), Positions.getY(slot), 0, 3, sc);
                        }
                    }
                    break;

                case 16:
                    // A count of 0 draws with anchor 33, any other count with anchor 3.
                    if (getFlagState(this) == 0) {
                        drawFrame(this, sc, 33);
                    } else {
                        drawFrame(this, sc, 3);
                    }
                    break;

                case 17:
                    drawFrame(this, sc, 0);
                    break;

                case 18:
                case 19:
                case 20:
                    if (getSprites(this)[0] != null) {
                        // With a sequence the frame is sequence[frame % length]; otherwise the
                        // strip advances one frame per frameDelay updates, 3 for these kinds.
                        if (getSlots(this) != null) {
                            Painter.drawRegion(getSprites(this)[0],
                                    getSlots(this)[selectedIndex(this) % getSlots(this).length],
                                    getCountB(this), getAnchorX(this), getTransform(this), 33, sc);
                        } else {
                            Painter.drawRegion(getSprites(this)[0],
                                    selectedIndex(this) / getFrameDelay(this)
                                            % Frames.frameCount(getSprites(this)[0]),
                                    getCountB(this), getAnchorX(this), getTransform(this), 33, sc);
                        }
                    }
                    break;

                case 21:
                case 22:
                case 23:
                    if (getSprites(this)[0] != null) {
                        Painter.drawRegion(getSprites(this)[0],
                                selectedIndex(this) / getFrameDelay(this)
                                        % Frames.frameCount(getSprites(this)[0]),
                                getCountB(this), getAnchorX(this), getTransform(this), 3, sc);
                    }
                    break;

                case 24:
                    // Horizontal bar: tiled middle sprite between two optional end caps,
                    // mirrored when the alignment is -1.
                    if (getSprites(this) != null) {
                        // A rectangle of the beam's width and image height is filled behind the
                        // strips, centred vertically on drawY.
                        GfxUtil.fillRect(sc, getCountB(this), getAnchorX(this) - getHeight(this) / 2,
                                getWidth(this), getHeight(this));
                        SpriteFrame left = getSprites(this)[0];
                        SpriteFrame middle = getSprites(this)[1];
                        SpriteFrame right = getSprites(this)[2];
                        // All three strips use one frame, taken from the sequence at the current
                        // frame.
                        byte frame = getSlots(this)[selectedIndex(this)];
                        int length = getCountA(this);
                        int centerY = getAnchorX(this);
                        int startX = getCountB(this);
                        int fillLength;
                        boolean capped;
                        // Caps count only when both ends are loaded; otherwise the middle tiles
                        // cover the whole length.
                        if (left != null && right != null) {
                            fillLength = length - (Metrics.getWidth(left) + Metrics.getWidth(right));
                            capped = true;
                        } else {
                            capped = false;
                            fillLength = length;
                        }
                        // Tiles round up: length 70 with 8-pixel caps and a 16-pixel middle leaves
                        // 54, giving 4 tiles.
                        if (fillLength > 0) {
                            int tiles = fillLength / Metrics.getWidth(middle);
                            if (fillLength % Metrics.getWidth(middle) > 0) ++tiles;
                            if (getAlignment(this) == -1) {
                                // Mirrored tiles use transform 2 and are measured from the start
                                // past the right cap; in the example the first three sit at 24, 40
                                // and 56 past startX and the last at 8.
                                for (int tile = 0; tile < tiles; tile++) {
                                    int tileX;
                                    if (tile == tiles - 1) {
                                        if (capped) {
                                            tileX = Metrics.getWidth(right) + startX;
                                        } else {
                                            tileX = startX + length - Metrics.getWidth(middle);
                                        }
                                    } else if (capped) {
                                        tileX = Metrics.getWidth(right) + startX + Metrics.getWidth(middle)
                                                + Metrics.getWidth(middle) * tile;
                                    } else {
                                        tileX = Metrics.getWidth(middle) * tile + startX;
                                    }
                                    Painter.drawRegion(middle, frame, tileX,
                                            centerY - Props.getHeight(middle) / 2, 2, 0, sc);
                                }
                            } else {
                                // Unmirrored tiles start after the left cap, 16 apart, and the
                                // last is pushed flush against the right cap; in the example they
                                // sit at 8, 24, 40 and 46 past startX, the last overlapping the
                                // third.
                                for (int tile = 0; tile < tiles; tile++) {
                                    int tileX;
                                    if (tile == tiles - 1) {
                                        if (capped) {
                                            tileX = startX + length
                                                    - (Metrics.getWidth(middle) + Metrics.getWidth(right));
                                        } else {
                                            tileX = startX + length - Metrics.getWidth(middle);
                                        }
                                    } else if (capped) {
                                        tileX = Metrics.getWidth(middle) * tile + startX + Metrics.getWidth(left);
                                    } else {
                                        tileX = Metrics.getWidth(middle) * tile + startX;
                                    }
                                    Painter.drawRegion(middle, frame, tileX,
                                            centerY - Props.getHeight(middle) / 2, 0, 0, sc);
                                }
                            }
                        }
                        // Mirrored, the caps swap ends and are flipped; unmirrored, the right cap
                        // sits one pixel in from the end.
                        if (getAlignment(this) == -1) {
                            if (left != null) {
                                Painter.drawRegion(left, frame, startX + length - Metrics.getWidth(left),
                                        centerY - Props.getHeight(left) / 2, 2, 0, sc);
                            }
                            if (right != null) {
                                Painter.drawRegion(right, frame, startX,
                                        centerY - Props.getHeight(right) / 2, 2, 0, sc);
                            }
                        } else {
                            if (left != null) {
                                Painter.drawRegion(left, frame, startX,
                                        centerY - Props.getHeight(left) / 2, 0, 0, sc);
                            }
                            if (right != null) {
                                Painter.drawRegion(right, frame, startX + length - Metrics.getWidth(right) - 1,
                                        centerY - Props.getHeight(right) / 2, 0, 0, sc);
                            }
                        }
                        // A mirrored beam draws its first strip once more at the far end, flipped.
                        if (getAlignment(this) == -1 && getSprites(this)[0] != null) {
                            Painter.drawRegion(getSprites(this)[0], getSlots(this)[selectedIndex(this)],
                                    getCountB(this) + getWidth(this) - Metrics.getWidth(getSprites(this)[0]),
                                    getAnchorX(this) - Props.getHeight(getSprites(this)[0]) / 2 - 1, 2, 0, sc);
                        }
                    }
                    break;

                case 25:
                    for (int i = 0; i < Props.count(getChildren(this)); i++) {
                        Particle slot = (Particle) Props.itemAt(getChildren(this), i);
                        if (Props.isVisible(slot) && !Props.isRemoved(slot)) {
                            // Pieces for which Painter.isAnimated is false use their direction
                            // strip; the others play their overlay.
                            if (!Painter.isAnimated(slot)) {
                                SpriteFrame image = Metrics.getSprite(slot);
                                if (image != null) {
                                    // The strip is read as three blocks of frameCount / 3 frames;
                                    // strips of more than three frames alternate phase 0 and 3
                                    // every three ticks, and frameIndex = phase + block size times
                                    // frameOffsets[frame], so 12 frames with offset 1 give frame 4
                                    // or 7.
                                    int step = Frames.frameCount(image) / 3;
                                    if (step <= 0) step = 1;
                                    int phase;
                                    if (Frames.frameCount(image) > 3) {
                                        if (Metrics.getTime(slot) / 3 % 2 == 0) {
                                            phase = 0;
                                        } else {
                                            phase = 3;
                                        }
                                    } else {
                                        phase = Metrics.getTime(slot) % step;
                                    }
                                    byte[] offsets;
                                    if (Painter.guardValue() <= 0) {
                                        offsets = slot.frameOffsets;
                                    } else {
                                        offsets = null;
                                    }
                                    int frameIndex = phase + step * offsets[Props.getFrame(slot)];
                                    // Strips under three frames just cycle one frame every three
                                    // ticks.
                                    if (Frames.frameCount(image) < 3) {
                                        frameIndex = Metrics.getTime(slot) / 3 % Frames.frameCount(image);
                                    }
                                    int x = GfxUtil.getX(slot);
                                    int y = Positions.getY(slot);
                                    byte[] transforms;
                                    if (Checks.value() <= 0) {
                                        transforms = slot.transforms;
                                    } else {
                                        transforms = null;
                                    }
                                    Painter.drawRegion(image, frameIndex, x, y,
                                            transforms[Props.getFrame(slot)], 3, sc);
                                }
                            }
                            // The overlay advances one frame per frameDelay ticks, using the
                            // effect's transform.
                            if (Painter.isAnimated(slot)) {
                                Painter.drawRegion(Frames.getOverlay(slot),
                                        Metrics.getTime(slot) / getFrameDelay(this)
                                                % Frames.frameCount(Frames.getOverlay(slot)),
                                        GfxUtil.getX(slot), Positions.getY(slot), getTransform(this), 3, sc);
                            }
                        }
                    }
                    break;

                case 26:
                    if (getSprites(this) != null) {
                        // Body: frame bytesBuffer1[step] drawn at drawX and drawY + speed, so it
                        // falls as speed grows.
                        if (getSlots(this) != null) {
                            Painter.drawRegion(getSprites(this)[0], getSlots(this)[getFrameIndex(this)],
                                    getBaseX(this), getBaseY(this), 0, 33, sc);
                        }
                        if (getSpriteFlag(this) == 1 || getSpriteFlag(this) == 2) {
                            int i = 33;
                            int i1 = getCountOrZero(this);
                            // Second-strip frames 0 and 1 are drawn with anchor 3 and without the
                            // fall offset; other frames follow the body down with anchor 33. Both
                            // add offsetTop.
                            if (getScanState(this)[getHoverTileIndex(this)] == 0 || getScanState(this)[getHoverTileIndex(this)] == 1) {
                                i = 3;
                                i1 = 0;
                            }
                            Painter.drawRegion(getSprites(this)[1], getScanState(this)[getHoverTileIndex(this)],
                                    getCountB(this), i1 + getAnchorX(this) + getIconOffsetY(this), 0, i, sc);
                        }
                    }
                    break;

                default:
                    break;
            }

        } catch (Exception e) {
            // A drawing failure is logged and ends the effect.
            Painter.logError();
            redraw = true;
        }
    }

  /**
   * Nulls the shared tables; decode calls and palette lookups then get null until cinitclone()
   * runs again.
   */
  public static void clears() {
       table = null; palettes = null; fallbackTable = null;
  }

    // Sets up the effect state for the current type; any failure is logged and marks the effect done.
    private void updateLogic() {
        Exception failure;
        // A failure before the kind switch, or while logging a failed Toolkit.random, leaves this
        // block for the common log at the end; the normal path returns from inside it.
        failed: {
            try {
                getY(this);
                getX(this);
            } catch (Exception ex) {
                failure = ex;
                break failed;
            }
            try {
                Toolkit.random(3);
            } catch (Exception ex) {
                // A failing random call is only logged, and setup continues.
                try {
                    Platform.log(new StringBuilder(Toolkit.decode(encodedStrings(), 47, 23, 1922)),
                            Support.describe(ex));
                    Support.flushLog();
                } catch (Exception logEx) {
                    failure = logEx;
                    break failed;
                }
            }
            try {
                switch (getType(this)) {
                    case 0:
                    case 1:
                    case 2:
                        // Banners take sprite 4, 5 or 6 by kind, last 100 frames, fall to a third
                        // of the screen height plus 10 and start at speed 10.
                        switch (getType(this)) {
                            case 0:
                                sprite = new SpriteFrame(4);
                                break;
                            case 1:
                                sprite = new SpriteFrame(5);
                                break;
                            case 2:
                                sprite = new SpriteFrame(6);
                                break;
                            default:
                                break;
                        }
                        timer = 100;
                        range = Scene.height() / 3 + 10;
                        speed = 10;
                        fixedY = 0;
                        dirty2 = false;
                        return;
                    case 3:
                        // Pieces exist only at a positive detail level; otherwise timer stays 0
                        // and update ends the effect on its first frame.
                        if (Toolkit.detailLevel() > 0) {
                            int count = Support.randomBetween(3, 5);
                            timer = 90;
                            for (int i = 0; i < count; i++) {
                                Particle p = new Particle();
                                p.x = getX(this) + ValueAccessors.randomBelow(4);
                                p.y = getY(this) + ValueAccessors.randomBelow(5);
                                // Variant 0 scatters the pieces the same way update re-scatters
                                // them and gives them sprite 7; other variants keep the small
                                // random offset and set no sprite here.
                                if (getVariant(this) == 0) {
                                    p.delay = Toolkit.random(10);
                                    int dir = (i % 2 == 0) ? -1 : 1;
                                    int originX = getX(this);
                                    p.x = dir * Toolkit.random(Support.frameSizes()[5][0] / 2) + originX;
                                    p.y = getY(this) - Toolkit.random(Support.frameSizes()[5][1] / 2);
                                    p.sprite = new SpriteFrame(7);
                                }
                                Scene.add(getParticles(this), p);
                            }
                        }
                        return;
                    case 9:
                        savedVariant = getVariant(this);
                        // Origin in thousandths: a spot (120, 80) becomes (120000, 80000),
                        // matching the division by 1000 in render.
                        fixedX = getX(this) * 1000;
                        fixedY = getY(this) * 1000;
                        timer = Support.randomBetween(4, 6);
                        spin = 5;
                        speedLow = 10;
                        speedHigh = 20;
                        // First burst: spark speed 5 and lengths 10 to 20.
                        launch(this, getMoveSpeed(this), getSpeedLow(this), getDuration(this));
                        return;
                    case 10:
                    case 11:
                        if (Toolkit.detailLevel() > 0) {
                            sprite = new SpriteFrame(8);
                            // Kinds 10 and 11 use sprite 8, last 23 to 27 frames and start 1 to 3
                            // particles near the spot moving up 1 to 4 a frame; kind 10 picks
                            // lower frames, kind 11 starts from frame 2.
                            timer = Support.randomBetween(23, 27);
                            int count = Support.randomBetween(1, 3);
                            riseY = getY(this) - 40;
                            for (int i = 0; i < count; i++) {
                                Particle p = new Particle();
                                p.x = getX(this) + Platform.randomInt(0, 20);
                                p.y = getY(this) + ValueAccessors.randomBelow(7);
                                if (getType(this) == 10) {
                                    p.frame = Support.randomBetween(0, FrameSets.frameCount(getFrameSet(this)) - 2);
                                } else if (getType(this) == 11) {
                                    p.frame = Support.randomBetween(2, FrameSets.frameCount(getFrameSet(this)));
                                } else {
                                    p.frame = Support.randomBetween(0, FrameSets.frameCount(getFrameSet(this)));
                                }
                                Toolkit.random(2);
                                p.dy = -Support.randomBetween(1, 4);
                                Scene.add(getParticles(this), p);
                            }
                        }
                        return;
                    case 16:
                    case 17:
                        if (getType(this) == 17) {
                            int offset = 0;
                            int originX = getX(this);
                            // A non-zero count shifts the strip left by its width so it ends at x;
                            // y is centred on the spot.
                            if (getAlign(this) != 0) {
                                offset = -Scene.widthOf(getFrames(this)[0]);
                            }
                            drawX = offset + originX;
                            drawY = getY(this) - ValueAccessors.heightOf(getFrames(this)[0]) / 2;
                            return;
                        }
                        return;
                    case 18:
                    case 19:
                    case 20:
                        bytesBuffer1 = null;
                        frameDelay = 3;
                        // Kind 18 gets a sequence of three ticks per frame by variant: frames 0 to
                        // 2 for variant 0, 3 to 6 otherwise.
                        if (getType(this) == 18) {
                            if (getVariant(this) == 0) {
                                bytesBuffer1 = new byte[]{0, 0, 0, 1, 1, 1, 2, 2, 2};
                                return;
                            }
                            bytesBuffer1 = new byte[]{3, 3, 3, 4, 4, 4, 5, 5, 5, 6, 6, 6};
                            return;
                        }
                        return;
                    case 21:
                    case 22:
                    case 23:
                        if (getTarget(this) != null) {
                            if (getType(this) == 21) {
                                drawX = Positions.centerX((Object) getTarget(this))
                                        - Bodies.directionOf((Object) getTarget(this)) * 3;
                                drawY = Scene.positionY((Object) getTarget(this));
                                return;
                            }
                            if (getType(this) == 22) {
                                drawX = Positions.centerX((Object) getTarget(this))
                                        + Bodies.directionOf((Object) getTarget(this)) * 20;
                                drawY = Scene.positionY((Object) getTarget(this)) - 4;
                                return;
                            }
                            if (getType(this) == 23) {
                                drawX = Positions.centerX((Object) getTarget(this));
                                drawY = Scene.positionY((Object) getTarget(this)) - 50;
                                return;
                            }
                            drawX = Positions.centerX((Object) getTarget(this));
                            drawY = Scene.positionY((Object) getTarget(this));
                            return;
                        }
                        return;
                    case 24:
                        imageWidth = Scene.widthOf(getFrames(this)[0]);
                        imageHeight = ValueAccessors.heightOf(getFrames(this)[0]);
                        // The beam's full length is spin, the horizontal distance from the spot to
                        // the target holder, so x 40 and target x 110 give 70.
                        spin = ValueAccessors.abs(getX(this) - Bodies.xOf(getAnchor(this)));
                        bytesBuffer1 = new byte[]{0, 0, 0, 1, 1, 1};
                        dirty2 = false;
                        return;
                    case 25:
                        if (Bodies.mode() >= 0) {
                            drawX = Positions.centerX((Object) getTarget(this))
                                    + Bodies.directionOf((Object) getTarget(this)) * 20;
                            // Pieces are released interval ticks apart, 40 for a duration of 600;
                            // a missing target ends the effect instead.
                            interval = getLifetime(this) / 15;
                            if (getAnchor(this) != null) {
                                for (int i = 0; i < 15; i++) {
                                    Particle p = new Particle();
                                    p.sprite = getFrames(this)[0];
                                    p.overlay = getFrames(this)[2];
                                    p.x = getX(this);
                                    p.y = getY(this);
                                    if (getAnchor(this) != null) {
                                        p.targetX = Bodies.xOf(getAnchor(this));
                                        p.targetY = Toolkit.yOf(getAnchor(this));
                                        // With a positive jitter each target gets a random offset
                                        // added on both axes.
                                        if (getJitter(this) > 0) {
                                            p.targetX = Positions.targetXOf(p) + Platform.randomInt(0, getJitter(this));
                                            p.targetY = Toolkit.targetYOf(p) + Platform.randomInt(0, getJitter(this));
                                        }
                                    }
                                    spin = Support.randomBetween(9, 12);
                                    // the last particle uses the closing frames and lands exactly on the anchor
                                    if (i == 14) {
                                        p.sprite = getFrames(this)[1];
                                        p.overlay = getFrames(this)[3];
                                        p.targetX = Bodies.xOf(getAnchor(this));
                                        p.targetY = Toolkit.yOf(getAnchor(this));
                                        spin = 9;
                                    }
                                    p.arrived = false;
                                    p.fading = false;
                                    p.hidden = false;
                                    p.speed = getMoveSpeed(this);
                                    int dx = Positions.targetXOf(p) - Bodies.xOf(p);
                                    int dy = Toolkit.targetYOf(p) - Toolkit.yOf(p);
                                    p.frame = Support.frameForAngle(p, Toolkit.angle(dx, dy));
                                    int distance;
                                    if (Platform.quality() <= 0) {
                                        distance = Geometry.distance(dx, dy);
                                    } else {
                                        distance = 0;
                                    }
                                    int particleSpeed;
                                    if (Bodies.mode() > 0) {
                                        particleSpeed = p.speed;
                                    } else {
                                        particleSpeed = 0;
                                    }
                                    // The per-axis step is the offset divided by the step count,
                                    // at least 1; a distance of 104 at speed 10 gives 10 steps, so
                                    // dx 100 and dy 30 step by 10 and 3.
                                    int steps = distance / particleSpeed;
                                    if (steps == 0) {
                                        steps = 1;
                                    }
                                    int stepX = dx / steps;
                                    int rawStepY = dy / steps;
                                    // never let a step round down to zero while there is still distance left
                                    if (stepX == 0 && dx < steps) {
                                        if (dx < 0) {
                                            stepX = -1;
                                        } else {
                                            stepX = 1;
                                        }
                                    }
                                    int stepY;
                                    if (rawStepY == 0 && dy < steps) {
                                        if (dy < 0) {
                                            stepY = -1;
                                        } else {
                                            stepY = 1;
                                        }
                                    } else {
                                        stepY = rawStepY;
                                    }
                                    // Clamping keeps a nudged step within the offset: dx 3 over 10
                                    // steps is nudged to 1, while dx 0 is nudged to 1 and then
                                    // clamped back to 0.
                                    if (ValueAccessors.abs(stepX) > ValueAccessors.abs(dx)) {
                                        stepX = dx;
                                    }
                                    if (ValueAccessors.abs(stepY) > ValueAccessors.abs(dy)) {
                                        stepY = dy;
                                    }
                                    p.dx = stepX;
                                    p.dy = stepY;
                                    Scene.add(getParticles(this), p);
                                }
                                return;
                            }
                            redraw = true;
                            return;
                        }
                        return;
                    case 26:
                        // Ring: intro body sequence, shrink starting after 14 frames, radius 25
                        // and a fall range of 19, 21 or 31 by variant.
                        bytesBuffer1 = new byte[]{0, 0, 0, 1, 1, 1, 2, 2, 2};
                        dirty2 = false;
                        interval = 10;
                        fixedX = getX(this);
                        fixedY = getY(this) + 12;
                        radius = 25;
                        range = 19;
                        if (getVariant(this) == 1) {
                            range = 21;
                        } else if (getVariant(this) == 2) {
                            range = 31;
                        }
                        // The ring is raised by the second strip's height plus 50 minus the
                        // radius, so a height of 40 gives 65 and drawY sits 65 above the spot.
                        imageHeight = ValueAccessors.heightOf(getFrames(this)[1]) + 50 - getRadius(this);
                        speed = 1;
                        direction = 1;
                        drawY = getCenterY(this) - getOffsetTop(this);
                        lifetime = 90;
                        spin = 1;
                        boxWidth = 25;
                        boxHeight = 25;
                        pieceCount = 1;
                        // One point per target, or one when there are none; angleStep then spaces
                        // them evenly, 90 degrees for 4 targets.
                        if (getPieces(this) != null && getPieces(this).length > 0) {
                            pieceCount = getPieces(this).length;
                        }
                        angleStep = 360 / getPieceCount(this);
                        pieceX = new int[getPieceCount(this)];
                        pieceY = new int[getPieceCount(this)];
                        pieceAngle = new int[getPieceCount(this)];
                        pieceState = new int[getPieceCount(this)];
                        // Opens with a kind-16 effect of variant 0 at the spot on this layer, with
                        // parameter 1.
                        spawnEffect(16, 0, depthOf(this), getX(this), getCenterY(this), 1, 0,
                                (short) -1, null);
                        break;
                    default:
                        return;
                }
                return;
            } catch (Exception ex) {
                failure = ex;
            }
        }
        // Common failure path: logs the decoded message with the exception, flushes the log and
        // ends the effect.
        Platform.log(new StringBuilder(Positions.decode(encodedStrings(), 70, 19, 1381)),
                Support.describe(failure));
        Support.flushLog();
        redraw = true;
    }

  // Each accessor below only reads or acts when a runtime check in another class allows it.

  private static int[] getColumnOffsets(ItemFlagHolder renderer) {
    if (ValueAccessors.getValue() >= 0) {
      return renderer.frameHeights;
    }
    return null;
  }

  private static int getBlockSize(ItemFlagHolder renderer) {
    if (Clock.getPhase() < 0) {
      return renderer.blockSize;
    }
    return 0;
  }

  private static byte[] getOutputBuffer(ItemFlagHolder renderer) {
    if (Scheduler.getPending() > 0) {
      return renderer.buffer;
    }
    return null;
  }

  private static int advanceDelay(ItemFlagHolder renderer) {
    if (Clock.getPhase() < 0) {
      return renderer.activeLayer;
    }
    return 0;
  }

  /**
   * Runs initCells only when Display2.getMode() is not positive.
   */
  private static void initCellsIfNeeded(ItemFlagHolder renderer) {
    if (Display2.getMode() <= 0) {
      renderer.initCells();
    }
  }

  private static int getChannelOffset(ItemFlagHolder renderer) {
    if (Counter.getState() <= 0) {
      return renderer.channelOffset;
    }
    return 0;
  }

  /**
   * Runs one update only when Counter.getState() is negative.
   */
  private static void advanceStateIfNeeded(ItemFlagHolder renderer) {
    if (Counter.getState() < 0) {
      renderer.advanceState();
    }
  }

  private static int getEndX(ItemFlagHolder renderer) {
    if (Counter.getState() <= 0) {
      return renderer.endX;
    }
    return 0;
  }

  private static int getLastIndex(ItemFlagHolder renderer) {
    if (StringDecoder.getState() <= 0) {
      return renderer.lastIndex;
    }
    return 0;
  }

  private static int getDirection(ItemFlagHolder renderer) {
    if (Tracker.getLevel() >= 0) {
      return renderer.direction;
    }
    return 0;
  }

  private static int getFacing(ItemFlagHolder renderer) {
    if (Tracker.getLevel() > 0) {
      return renderer.facing;
    }
    return 0;
  }


  private static int getAngleOffset(ItemFlagHolder renderer) {
    if (Clock.getPhase() <= 0) {
      return renderer.angleOffset;
    }
    return 0;
  }

  private static int getAngleDegrees(ItemFlagHolder renderer) {
    if (Tracker.getLevel() >= 0) {
      return renderer.angleDegrees;
    }
    return 0;
  }

  private static short getChannelCount(ItemFlagHolder renderer) {
    if (Session.getStatus() >= 0) {
      return renderer.channelCount;
    }
    return 0;
  }

  private static int getBitPos(ItemFlagHolder renderer) {
    if (Clock.getPhase() < 0) {
      return renderer.bitPos;
    }
    return 0;
  }

  /**
   * Starts a follow-up effect of kind x at (y, z) on this layer, only when Session.getStatus() is
   * not negative.
   */
  private static void renderIfNeeded(ItemFlagHolder renderer, int x, int y, int z) {
    if (Session.getStatus() >= 0) {
      renderer.render(x, y, z);
    }
  }

  private static byte[] getBufferA(ItemFlagHolder renderer) {
    if (Clock.getPhase() <= 0) {
      return renderer.bufferA;
    }
    return null;
  }

	/* The accessors the pieces read their state through: each reads the one field above. */

	private static int kind(ItemFlagHolder h) { return h.attackCooldown; }
	/**
	 * Several names read one field; attackCooldown alone is read as kind, type, level index and
	 * level value, so changing how a field is used affects every name for it.
	 */
	private static int getType(ItemFlagHolder h) { return h.attackCooldown; }
	private static int getLevelIndex(ItemFlagHolder h) { return h.attackCooldown; }
	private static int getLevelValue(ItemFlagHolder h) { return h.attackCooldown; }
	private static int getVariant(ItemFlagHolder h) { return h.layerWidth; }
	/** The kind of the effect a landing banner starts (its count; -1 = none). */
	private static int followUpKind(ItemFlagHolder h) { return h.count; }
	private static int getSkinIndex(ItemFlagHolder h) { return h.layerWidth; }
	private static int depthOf(ItemFlagHolder h) { return h.atEnd; }
	private static int anchorX(ItemFlagHolder h) { return h.posX; }
	private static int anchorY(ItemFlagHolder h) { return h.posY; }
	private static int getX(ItemFlagHolder h) { return h.posX; }
	private static int getY(ItemFlagHolder h) { return h.posY; }
	private static int getPosX(ItemFlagHolder h) { return h.posX; }
	private static int getCenterY(ItemFlagHolder h) { return h.posY; }
	private static int limitY(ItemFlagHolder h) { return h.posY; }
	private static int getAlign(ItemFlagHolder h) { return h.count; }
	private static int getFlagState(ItemFlagHolder h) { return h.count; }
	private static int getDefaultName(ItemFlagHolder h) { return h.count; }
	/**
	 * Duration and lifetime are one value: kind 25 paces its releases with what other kinds use as
	 * their end time.
	 */
	private static short duration(ItemFlagHolder h) { return h.channelCount; }
	private static short getLifetime(ItemFlagHolder h) { return h.channelCount; }
	private static SlotIntHolder[] getLayers(ItemFlagHolder h) { return h.layers; }
	private static SlotIntHolder[] targets(ItemFlagHolder h) { return h.layers; }
	private static SlotIntHolder[] getPieces(ItemFlagHolder h) { return h.layers; }
	private static SlotIntHolder getAnchor(ItemFlagHolder h) { return h.cursor2; }
	private static Item2 owner(ItemFlagHolder h) { return h.item; }
	private static Item2 getTarget(ItemFlagHolder h) { return h.item; }
	private static Item2 getContext(ItemFlagHolder h) { return h.item; }
	private static long startTime(ItemFlagHolder h) { return h.timestamp; }
	private static boolean isLooping(ItemFlagHolder h) { return h.dirty2; }
	/**
	 * One piece list serves every kind: banners leave it empty, kinds 3, 9, 10, 11 and 25 fill it,
	 * and update and render cast each entry to Particle.
	 */
	private static BoundedVector pieces(ItemFlagHolder h) { return h.BaseOffsets; }
	private static BoundedVector getParticles(ItemFlagHolder h) { return h.BaseOffsets; }
	private static BoundedVector getChildren(ItemFlagHolder h) { return h.BaseOffsets; }
	private static BoundedVector getLabelFor(ItemFlagHolder h) { return h.BaseOffsets; }
	private static SpriteFrame[] frames(ItemFlagHolder h) { return h.cells; }
	private static SpriteFrame[] getFrames(ItemFlagHolder h) { return h.cells; }
	private static SpriteFrame[] getSprites(ItemFlagHolder h) { return h.cells; }
	private static SpriteFrame getSprite(ItemFlagHolder h) { return h.sprite; }
	private static SpriteFrame getFrameSet(ItemFlagHolder h) { return h.sprite; }
	private static int elapsedFrames(ItemFlagHolder h) { return h.frame; }
	private static int selectedIndex(ItemFlagHolder h) { return h.frame; }
	private static int getAnimationTime(ItemFlagHolder h) { return h.frame; }
	private static int frameLimit(ItemFlagHolder h) { return h.timer; }
	private static int frameDelay(ItemFlagHolder h) { return h.frameDelay; }
	private static int getFrameDelay(ItemFlagHolder h) { return h.frameDelay; }
	private static int getCountB(ItemFlagHolder h) { return h.drawX; }
	private static int getBaseX(ItemFlagHolder h) { return h.drawX; }
	private static int getAnchorX(ItemFlagHolder h) { return h.drawY; }
	private static int drawXOf(ItemFlagHolder h) { return h.drawY; }
	/** The ring's body falls from drawY by speed. */
	private static int getBaseY(ItemFlagHolder h) { return h.drawY + h.speed; }
	private static int getCountOrZero(ItemFlagHolder h) { return h.speed; }
	private static int targetX(ItemFlagHolder h) { return h.fixedX; }
	private static int getDefaultTitle(ItemFlagHolder h) { return h.fixedX; }
	private static int baseY(ItemFlagHolder h) { return h.fixedY; }
	private static int getMemberTypeLabel(ItemFlagHolder h) { return h.fixedY; }
	private static int bottom(ItemFlagHolder h) { return h.range; }
	private static int speedOf(ItemFlagHolder h) { return h.speed; }
	private static int accelerationOf(ItemFlagHolder h) { return h.acceleration; }
	private static int spinRate(ItemFlagHolder h) { return h.spin; }
	private static int getMoveSpeed(ItemFlagHolder h) { return h.spin; }
	private static int spawnOffset(ItemFlagHolder h) { return h.speedLow; }
	private static int getSpeedLow(ItemFlagHolder h) { return h.speedLow; }
	private static int spawnKind(ItemFlagHolder h) { return h.speedHigh; }
	private static int getDuration(ItemFlagHolder h) { return h.speedHigh; }
	private static int getSearchingGuildLabel(ItemFlagHolder h) { return h.savedVariant; }
	private static int floorY(ItemFlagHolder h) { return h.riseY; }
	private static byte[] frameTable(ItemFlagHolder h) { return h.bytesBuffer1; }
	private static byte[] getSlots(ItemFlagHolder h) { return h.bytesBuffer1; }
	private static byte[] loopFrames(ItemFlagHolder h) { return h.altSequence; }
	private static byte[] getScanState(ItemFlagHolder h) { return h.altSequence; }
	private static int getHeight(ItemFlagHolder h) { return h.imageHeight; }
	private static int getOffsetTop(ItemFlagHolder h) { return h.imageHeight; }
	private static int interval(ItemFlagHolder h) { return h.interval; }
	private static int radiusOf(ItemFlagHolder h) { return h.radius; }
	private static int getRadius(ItemFlagHolder h) { return h.radius; }
	/**
	 * Kind 25 reads the radius field as target jitter.
	 */
	private static int getJitter(ItemFlagHolder h) { return h.radius; }
	private static int direction(ItemFlagHolder h) { return h.direction; }
	private static int getAlignment(ItemFlagHolder h) { return h.direction; }
	private static int currentAngle(ItemFlagHolder h) { return h.direction; }
	private static int getPieceCount(ItemFlagHolder h) { return h.pieceCount; }
	private static int angleStep(ItemFlagHolder h) { return h.angleStep; }
	private static int[] pointsX(ItemFlagHolder h) { return h.pieceX; }
	private static int[] pointsY(ItemFlagHolder h) { return h.pieceY; }
	private static int[] getRowOffsets(ItemFlagHolder h) { return h.pieceX; }
	private static int[] getColumnWidths(ItemFlagHolder h) { return h.pieceY; }
	private static int[] cosOffsets(ItemFlagHolder h) { return h.pieceAngle; }
	private static int[] sinOffsets(ItemFlagHolder h) { return h.pieceState; }
	private static int phaseOf(ItemFlagHolder h) { return h.phase; }
	private static int stepOf(ItemFlagHolder h) { return h.step; }
	private static int getFrameIndex(ItemFlagHolder h) { return h.step; }
	private static int tickOf(ItemFlagHolder h) { return h.tick; }
	private static int getHoverTileIndex(ItemFlagHolder h) { return h.tick; }
	private static int offsetX(ItemFlagHolder h) { return h.depth; }
	private static int getCountA(ItemFlagHolder h) { return h.depth; }
	private static int getWidth(ItemFlagHolder h) { return h.depth; }
	private static int angleOf(ItemFlagHolder h) { return h.angle; }
	private static int initialAngle(ItemFlagHolder h) { return h.baseAngle; }
	private static int getTransform(ItemFlagHolder h) { return h.health2; }
	private static int getSpriteFlag(ItemFlagHolder h) { return h.bannerImage; }
	private static int getIconOffsetY(ItemFlagHolder h) { return h.offsetTop; }
	private static int[] getIntArray(ItemFlagHolder h) { return h.cellSizes; }
	private static int[] getLevelCounts(ItemFlagHolder h) { return h.cellSizes; }
	/**
	 * Rows indexed by the saved kind-9 variant.
	 */
	private static int[][] getDefaultLabel() { return palettes; }
	/** The encoded text table of the class (names handed to the decoder). */
	private static short[] loadShortTable() { return fallbackTable; }
	private static short[] defaultShorts() { return fallbackTable; }
	private static short[] getStringTable() { return fallbackTable; }
	private static short[] stringData() { return fallbackTable; }
	private static short[] encodedStrings() { return fallbackTable; }

	/* The calls the pieces make on the effect itself. */

	/** First step of a new effect: its frame strips. */
	private static void applyTable(ItemFlagHolder h) { h.initCells(); }
	/**
	 * The caster constructor's name for the same strip loading.
	 */
	private static void applyLayout(ItemFlagHolder h) { h.initCells(); }
	/** Second step of a new effect: the setup of its kind. */
	private static void applyOffsets(ItemFlagHolder h) { h.updateLogic(); }
	/**
	 * The caster constructor's name for the same per-kind setup.
	 */
	private static void setupCells(ItemFlagHolder h) { h.updateLogic(); }
	/** Lays out the sparks of kind 9 (again, on a restart). */
	private static void launch(ItemFlagHolder h, int speed, int minLength, int maxLength) { h.buildLayer(speed, minLength, maxLength); }
	/**
	 * The kind-9 restart, identical to launch, called with the current speed and lengths.
	 */
	private static void restart(ItemFlagHolder h, int speed, int minLength, int maxLength) { h.buildLayer(speed, minLength, maxLength); }
	/** Holds (true) or lets go (false) of the targets, at the ring points. */
	private static void setActive(ItemFlagHolder h, boolean flag) { propagateFlag(h, flag); }
	/**
	 * Kinds 16 and 17 draw through drawItem with the given anchor.
	 */
	private static void drawFrame(ItemFlagHolder h, c.render.Painter painter, int anchor) { drawItem(h, painter, anchor); }
	/** One frame of the effect. */
	private void advanceState() { update(); }
	/** A follow-up effect of a kind at (x, y) on this effect's layer. */
	private void render(int kind, int x, int y) { render(kind, 0, atEnd, x, y, 0, 0, (short) -1, null); }

	/** The spawn call the pieces make (render, spawnEffect, SlotUpdater.applyFlags). */
	private static void render(int kind, int variant, int layer, int x, int y, int param, int count, short duration, SlotIntHolder[] targets) {
		// Variant, layer, duration and targets pass straight through to spawn.
		spawn(kind, variant, layer, x, y, param, count, duration, targets);
	}

	private static void spawnEffect(int kind, int variant, int layer, int x, int y, int param, int count, short duration, SlotIntHolder[] targets) {
		spawn(kind, variant, layer, x, y, param, count, duration, targets);
	}

	/**
	 * Spawns an effect of a kind at (x, y) on its layer (0 to 3, SpriteConfig), with its
	 * parameters, its duration in ms (-1 = none) and its targets.
	 */
	public static ItemFlagHolder spawn(int kind, int variant, int layer, int x, int y, int param, int count, short duration, SlotIntHolder[] targets) {
		// The constructor completes the full setup, which may already have raised redraw, before
		// the effect is added to its layer.
		ItemFlagHolder effect = new ItemFlagHolder(kind, variant, layer, x, y, param, count, duration, targets);
		SpriteConfig.add(layer, effect);
		return effect;
	}

	/** Spawns an effect cast by a unit (following it) towards a target unit. */
	public static ItemFlagHolder spawn(int kind, int variant, int layer, Item2 caster, SlotIntHolder target, int param, short duration) {
		// The duration becomes channelCount and the label is 0; the target holder becomes the
		// anchor for kinds 24 and 25.
		ItemFlagHolder effect = new ItemFlagHolder(kind, variant, layer, caster, target, param, duration, (short) 0);
		SpriteConfig.add(layer, effect);
		return effect;
	}

	/** One frame of the effect (what its layer runs each frame). */
	public void reset() {
		// Runs one update, including its end test and its failure handling.
		update();
	}

	/** The effect's kind (0 to 26) and its spot. */
	public int kind() { return attackCooldown; }

	/**
	 * Spot as stored; for caster effects it is the caster's position at construction, not its
	 * current one.
	 */
	public int x() { return posX; }

	public int y() { return posY; }

	/** The particles of the effect (Particle). */
	public java.util.Vector parts() { return BaseOffsets; }
}
