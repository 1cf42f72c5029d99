package game.sprite;

import game.engine.FrameUtil;
import game.engine.util.Config;
import game.sprite.FrameRenderer;
import game.engine.util.RenderState;
import game.engine.util.StringTable;
import game.engine.util.TextBuilder;
import game.main.SpriteLoader;
import game.main.Strings;

public final class ItemFlagHolder {
	public static short[][] exitRequested;
	public int state;
	private long timestamp;
	private boolean dirty2;
	private Item2 item;
	private SlotIntHolder[] slots;
	private int count;
	private int capacity;
	private int columnIndex;
	private int[] rowOffsets;
	private int[] cellSizes;
	private int[] columnOffsets;
	private int[] frameHeights;
	private int[] slotCounts;
	private int width;
	private SpriteFrame[] cells;
	private SpriteFrame currentLayer;
	private int flagBits;
	private int attackPower;
	private int angleOffset;
	private int posY;
	private int level;
	private int direction;
	private int posX;
	private int elapsed;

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

	private static void drawItem(ItemFlagHolder i, Painter painter, int mode) {
		// Nothing is drawn unless the TextBuilder state is positive. For example, time 250, delay
		// 50 and 4 frames give step 5 % 4 = 1.
		if (TextBuilder.getState() > 0) {
			// The animation step wraps around the first cell's frame count.
			FrameRenderer.draw(getCells(i)[0],
					getAnimationTime(i) / getFrameDelay(i) % FrameUtil.getFrameCount(getCells(i)[0]),
					getPosX(i), getPosYOrZero(i), getDirectionOrZero(i), mode, painter);
		}
	}

	// Chooses the sheet, image indices and fallback frame ids for this type, then loads each cell.
	private void initCells() {
		int sheetId = 25;
		int[] imageIndices = null;
		int[] fallbackIds = null;
		// Types other than 16 to 26 leave both arrays null, so no cells are loaded and the
		// existing cells array is kept.
		switch (getType(this)) {
			case 16:
				// Variant 0 has no break and falls through to sheet 26 below. Other variants past
				// 1 leave the arrays null, so nothing is loaded.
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
				// A fresh one-element array selects image index 0.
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
					// An unknown variant still loads two cells, with image index 0 and fallback id
					// 0 in the first.
					index1 = 0;
					index0 = 0;
				}
				imageIndices = new int[]{index1, 3};
				sheetId = 26;
				fallbackIds = new int[]{index0, 24};
				break;
			}
			default:
				sheetId = 0;
				fallbackIds = null;
				imageIndices = null;
				break;
		}
		if (imageIndices != null && fallbackIds != null) {
			// Each imageIndices entry pairs by position with a fallbackIds entry, so both arrays
			// must have the same length.
			cells = new SpriteFrame[imageIndices.length];
			for (int index = 0; index < imageIndices.length; index++) {
				SpriteFrame loaded;
				// The source name joins a table string, the sheet id, a second table string, the
				// skin index, a third table string and the image index, in that order.
				SpriteFrame frame = loaded = SpriteLoader.load(FrameUtil.getFrameSource(TextBuilder.build(Strings.append(
						TextBuilder.append(Strings.append(TextBuilder.append(new StringBuilder(StringTable.decode(getStringTable(),
								89, 7, 901)), sheetId),
								Strings.decode(getStringTable(),
										96, 1, 2013)), getSkinIndex(this)),
						SpriteLoader.decode(getStringTable(),
								97, 1, 1485))), imageIndices[index]));
				// A failed load is replaced by a frame built from the paired fallback id.
				if (loaded == null) {
					frame = new SpriteFrame(fallbackIds[index]);
				}
				if (frame != null) {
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
}
