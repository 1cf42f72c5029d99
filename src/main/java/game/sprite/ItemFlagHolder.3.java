package game.sprite;

// Holds per-item flag state. Each static accessor below returns its field only
// while a global state check passes, and a default value otherwise.
public final class ItemFlagHolder {
	private static int getDepth(ItemFlagHolder holder) {
		if (game.core.Globals.inventory.getCount() > 0)
			return holder.depth;
		
		return 0;
	}
	
	public static short[][] shortTables;
	private static short[] shortTable;
	public int counter;
	private long timestamp;
	private boolean dirty2;
	private Item item;
	private SlotIntHolder[] sharedAgent;
	private SlotIntHolder slotRef;
	private int lastTile;
	private int hoverTile;
	private int baseOffset;
	private int[] rowOffsets;
	private int[] columnWidths;
	private int direction;
	private int depth;
	private int activeLayer;
	private ItemSlotEntry[] cells;
	private ItemListMenu animation;
	private ItemSlotEntry currentLayer;
	private byte[] bufferA;
	private byte[] buffer;
	private int capacity;
	private int bitPos;
	private int layerWidth;
	private int flags;
	
	private static SlotIntHolder[] getSharedAgent(ItemFlagHolder holder) {
		if (game.core.Globals.tasks.getPendingTask() >= 0)
			return holder.sharedAgent;
		
		return null;
	}
	
	/**
	 * Runs only when exitRequested() is zero or more. The slot at index i takes its row and column
	 * values from index i of those arrays, so both must be at least as long as the shared slot
	 * array.
	 */
	private static void propagateFlag(ItemFlagHolder holder, boolean flag) {
		if (game.main.AppState.exitRequested() >= 0) {
			ItemFlagHolder current = holder;
			
			if (getSharedAgent(current) != null) {
				for (int i = 0; i < getSharedAgent(current).length; i++) {
					if (getSharedAgent(current)[i] != null) {
						// A result of 0 updates the Item2 entry. Any other result updates an Item,
						// and in both cases the entry's flag is cleared while its visibility or
						// dirty state takes the passed value.
						if (game.core.Globals.slots.invokeUpdate(getSharedAgent(current)[i]) == 0) {
							Item2 entry;
							if ((entry = game.core.Globals.items.getItemOrNull(game.core.SlotUtil.getIndex(getSharedAgent(current)[i]))) != null) {
								entry.visible = flag;
								entry.flagged = false;
								entry.lastTile = getRowOffsets(current)[i];
								entry.hoverTile = getColumnWidths(current)[i];
							}
						} else {
							SlotIntHolder slot = getSharedAgent(current)[i];
							Item item;
							// The player's label is used when its slot index matches this slot's
							// index; otherwise the item is looked up by that index.
							if (game.main.ItemLookup.getSlotIndex(game.core.Globals.player.getLabel()) == game.core.SlotUtil.getIndex(slot))
								item = game.core.Globals.player.getLabel();
							else
								item = game.core.Globals.items.getItemFlag(game.core.SlotUtil.getIndex(getSharedAgent(current)[i]));
							
							if (item != null) {
								item.dirty = flag;
								item.enabled = false;
								item.rowOffset = getRowOffsets(current)[i];
								item.columnWidth = getColumnWidths(current)[i];
							}
						}
					}
				}
			}
		}
	}
	
	private static int getLevel(ItemFlagHolder holder) {
		// Unlike propagateFlag, a zero exitRequested() result yields 0 here.
		if (game.main.AppState.exitRequested() > 0)
			return holder.layerWidth;
		
		return 0;
	}
	
	private static short[] getShortTable() {
		if (game.main.Display.getWidth2() < 0)
			return shortTable;
		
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
	
	private static void setFlagsAll(int a, int b, int c, int d, int e, int f, int g, short h, Object o) {
		// o must be null or a SlotIntHolder[]; any other type throws ClassCastException at the
		// cast.
		if (game.main.AppState.exitRequested() > 0)
			SlotUpdater.applyFlags(a, b, c, d, e, f, g, h, (SlotIntHolder[])o);
	}
	
	private static Item getItemHolder(ItemFlagHolder holder) {
		if (game.core.Globals.slots.getStatus() >= 0)
			return holder.item;
		
		return null;
	}
	
	private static SlotIntHolder getLayerCells(ItemFlagHolder holder) {
		// Unlike getShortTable, a width of exactly zero still returns the field.
		if (game.main.Display.getWidth2() <= 0)
			return holder.slotRef;
		
		return null;
	}
}
