package b.sprite;

import b.Static;
import b.data.codec.ShortCodec;
import app.main.ValueAccessors;

public final class ItemFlagHolder
{
	// Rows of three values each
	public static short[][] table;

	private static short[] fallbackTable;
	private static int[][] palettes;

    private int bitPos;
    private BoundedVector BaseOffsets;
    private byte[] cacheMap;
    private Sprite[] images;
	private byte[] overlayImage;
	private int atEnd;
	private int attackCooldown;
	private int layerWidth;
	private int cursor3;
	private int elapsed;

	static {
		// Registration runs before cinitclone fills the static tables, so the tables are not set
		// yet at this point.
		Static.regClass(65);
		cinitclone();
	}

	/**
	 * Public and re-runnable: each call replaces fallbackTable, table and palettes with fresh
	 * arrays and drops any changes made to the old ones.
	 */
	public static void cinitclone()
	{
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
		// Holds 29 rows, so valid row indexes are 0 to 28.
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
		int[] is = {2407423, 11987199, 16777215};
		// Three palettes of three colours each; the third is the local array is.
		palettes = new int[][] {
			new int[] {16310304, 16298056, 16777215},
			new int[] {7045120, 12643960, 16777215}, is
		};
	}

    private int itemCount;
	private int columnIndex;
	private Sprite3 spriteImage;

    private int baseOffset;
	private SlotIntHolder sharedAgent;
	private int hoverTile;
	private int endY;
	private int cachedX;
	private int attackPower;
	private int flags;

	private SlotIntHolder[] layers;
	private int lastIndex;

	public int value;
	private long timestamp;
	private boolean dirty2;
	public boolean checked;

	private int pathOffsetA;
	private int pathOffsetB;

	private int blockSize;
	private int pathIndex;

	private int ammo;
	private int direction;
	private int depth;
    private int[] columnWidths;
    private int[] rowOffsets;
    private int[] frameHeights;
    private int count;
    private short channelCount;
    private int[] cellSizes;
    private int[] columnOffsets;
	private int facing;
	private int posX;
    private int offsetX;
    private int frameDelay;
    private Sprite image;
	private int level;
	private int bitCount;
	private int endX;
	private int channelOffset;
	private int bannerImage;
	private int slotI;

	public ItemFlagHolder(int attackCooldown, int layerWidth, int atEnd, int blockSize, int level, int value, int
    count, short channelCount, SlotIntHolder[] profileIntHolders)
	{
		BaseOffsets = new BoundedVector(ShortCodec.createSpec(loadShortTable(),0,19,508));
		cacheMap = new byte[10];
		overlayImage = new byte[10];
		// These zeroes are overwritten below for atEnd, attackCooldown and layerWidth, which take
		// their constructor arguments.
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
		this.blockSize = blockSize;
		this.level = level;
		this.value = value;
		this.count = count;
		// A count of -1 is a special value: it starts bannerImage at 2 instead of 0.
		bannerImage = this.count == -1 ? 2 : 0;
		// Taken once at construction, so it records when this holder was created.
		timestamp = ValueAccessors.getTimestampNow();
		this.channelCount = channelCount;
		dirty2 = false;
		checked = false;
		slotI = 4;
		// With a null profileIntHolders, layers stays null and no copy is made.
		if (profileIntHolders != null) {
			// A new array of the same length is allocated; the holder objects themselves are
			// shared with the caller, not cloned.
			layers = new SlotIntHolder[profileIntHolders.length];
			for (int i = 0; i < getLayers(this).length; i++) {
				getLayers(this)[i] = profileIntHolders[i];
			}
		}
		// Called last, after every field, including layers, has been assigned, since both calls
		// receive this instance.
		applyTable(this);
		applyOffsets(this);

	}

}
