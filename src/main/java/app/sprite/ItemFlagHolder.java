package app.sprite;

import javax.microedition.lcdui.Image;

import app.main.Display2;
import app.main.DisplayInfo;
import app.main.ValueAccessors;
import app.util.CacheHelper;
import app.util.core.LevelInfo;
import app.util.core.PathDecoder;
import app.util.core.StateSupport;
import app.main.StringDecoder;
import app.util.core.TextUtil;

public final class ItemFlagHolder {

	public ItemFlagHolder(int bitPos, int layerWidth, int atEnd, Item2 item, SlotIntHolder holder, int labels, short channelCount, short label)
	{
		BaseOffsets = new TextEntry(StringDecoder.decode(defaultShorts(), 19, 19, 1971));
		cacheMap = new byte[10];
		overlayImage = new byte[10];
		this.atEnd = 0;
		this.bitPos = 0;
		this.layerWidth = 0;
		this.label = 0;
		direction = 0;
		frameDelay = 0;
		channelOffset = 0;
		this.bitPos = bitPos;
		this.layerWidth = layerWidth;
		this.atEnd = atEnd;
		context = item;
		// The level bonus applies only when one of the item's entries has id 1265.
		boolean hasBonusEntry = false;
		if(CacheHelper.getCountFrom(item) != null)
		{
			for(int index = 0; index < CacheHelper.getCountFrom(item).length; index++)
			{
				// Null entries and entries without key bytes are skipped, and the first match ends
				// the scan.
				if(CacheHelper.getCountFrom(item)[index] != null && Display2.getKeyBytes(CacheHelper.getCountFrom(item)[index]) != null && TextUtil.getId(Display2.getKeyBytes(CacheHelper.getCountFrom(item)[index])) == 1265)
				{
					hasBonusEntry = true;
					break;
				}
			}

		}
		// State advances only when no bonus entry was found.
		if(!hasBonusEntry)
		{
			StateSupport.advanceState();
		}
		if(hasBonusEntry)
		{
			if(getLevelValue(this) == 21 || getLevelValue(this) == 22 || getLevelValue(this) == 23)
			{
				Item2 target = getContext(this);
				// Bonus entries reset count from the base value. Levels 21 to 23 add 10 per item
				// level, so base 100 at level 3 gives 130.
				target.count = Display2.getBaseValue(target) + (10 * LevelInfo.getLevelValue(getContext(this)));
			}
			else
			if(getLevelValue(this) == 18 || getLevelValue(this) == 19 || getLevelValue(this) == 20)
			{
				Item2 target = getContext(this);
				// Levels 18 to 20 subtract instead, so base 100 at level 3 gives 55.
				target.count = Display2.getBaseValue(target) + (-15 * LevelInfo.getLevelValue(getContext(this)));
			}
			else
			{
				Item2 target = getContext(this);
				// Every other level adds 15 per item level, so base 100 at level 3 gives 145.
				target.count = Display2.getBaseValue(target) + (15 * LevelInfo.getLevelValue(getContext(this)));
			}
		}
		posX = Display2.getBaseValue(getContext(this));
		anchorY = StringDecoder.readValue(getContext(this));
		delay = LevelInfo.getLevelValue(getContext(this));
		// health2 is 2 only when the direction is -1, otherwise 0.
		health2 = getDirection(this) != -1 ? 0 : 2;
		cursor2 = holder;
		this.labels = labels;
		timestamp = ValueAccessors.currentTime();
		this.channelCount = (short)channelCount;
		this.label = label;
		dirty2 = false;
		dirty = false;
		hitboxX = 4;
		applyLayout(this);
		setupCells(this);
	}

	// Loads the image for a resource code; returns null when it is unavailable.
	public static Image loadImage(int code)
	{
		Image img = null;
		// Negative codes return null without building a path.
		if(code >= 0)
		{
			String path = CacheHelper.resolvePath(ValueAccessors.appendText(TextUtil.appendInt(new StringBuilder(PathDecoder.decode(defaultShorts(), 38, 5, 2019)), code), StateSupport.decode(defaultShorts(), 43, 4, 1786)));
			try
			{
				// No image is created while the string count is zero, and load failures also give
				// null.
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
	public int labels;
	public boolean dirty;
	private int atEnd;
	private long timestamp;
	private boolean dirty2;
	private Item2 context;
	private SlotIntHolder layers[];
	private SlotIntHolder cursor2;
	private short channelCount;
	private int bitPos;
	public static short table[][];
	private int layerWidth;
	private TextEntry BaseOffsets;
	private byte overlayImage[];
	private int delay;
	private int health2;
	private int label;
	private int direction;
	private byte cacheMap[];
	private int hitboxX;
	private int posX;
	private int anchorY;
	private int count;
	private int channelOffset;
	private int frameDelay;
	private int slotCount;
}
