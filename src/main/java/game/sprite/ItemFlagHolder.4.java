package game.sprite;

public final class ItemFlagHolder {

    /* ── Static state ── */
    public static short[][] table;
    private static int[][]  intTable;

    /* ── Instance state ── */
    private int             offsetX;
    private int             attackPower;
    private int             bitCount;
    public int              mode;

    private Item2 item;

    private int             lastTile;
    private int             hoverTile;
    private int             angleDegrees;
    private int             cachedX;
    private int             baseOffset;
    private SpriteFrame[]   cells;

    private Animation animation;

    private int             capacity;
    private int             level;
    private int             ammo;
    private int             cursor3;
    private int             blockSize;
    private int             focus;
    private int             columnIndex;
    private int             elapsed;
    private int             frameDelay;
    private int             endY;
    private int             facing;
    private int             endX;
    private int             posX;
    private int             isTerminator;
    private int             pathIndex;
    private int             isFlipped;
    private int             label;
    private int             layerWidth;
    private int             counter;

    /* ── Static field accessors ── */
    // Each accessor yields its value only while its guarding state check passes;
    // otherwise it yields null or 0.
    private static int[][] getIntTable() {
        return game.engine.state.RenderState.level() > 0
            ? intTable : null;
    }

    /**
     * The guard here is inverted: a positive session status yields 0, and a status of zero or
     * below yields endY.
     */
    private static int getEndY(ItemFlagHolder holder) {
        return game.main.Session.status() > 0
            ? 0 : holder.endY;
    }

    /**
     * A session status of exactly 0 fails this strict check, so cells comes back null and callers
     * must test for null before indexing.
     */
    private static SpriteFrame[] getCells(ItemFlagHolder holder) {
        return game.main.Session.status() < 0
            ? holder.cells : null;
    }

    /**
     * The strict check means status 0 yields 0 here, while isFlipped, checked with <=, still
     * yields its field at status 0.
     */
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

    private static Animation getAnimation(ItemFlagHolder holder) {
        return game.engine.state.InputState.phase() < 0
            ? holder.animation : null;
    }

    /**
     * Rank 0 passes this check but fails the strict one in getCachedX, so at rank 0 capacity is
     * readable while cachedX reads 0.
     */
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
        // Phase 0 passes here but fails the strict checks in getLabel and getAnimation.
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
        // Step 0 passes here, while getLastTile needs a positive step.
        return game.engine.state.SceneState.step() >= 0
            ? holder.hoverTile : 0;
    }
}
