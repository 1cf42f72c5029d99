/*
 * Builds timed map effects from per-id frame data. A constructor loads the data for an id from a
 * resource path when SpriteRegistry has none and caches it in the static instance list. It also
 * notes the id in instance2 and in the used-id list. Each frame, tick() runs update(), which picks
 * the frame sequence for the sprite's mode, steps selectedIndex, copies the current cell into
 * frameValue and counts repeats down in anchorY. paint() draws frameValue only while ready is
 * true. cinitclone() creates the static lists, and after clears() nulls them only cinitclone()
 * refills them.
 */
package c.sprite;

import c.Static;
import c.engine.Resources;
import c.engine.runtime.AnimUtil;
import c.engine.runtime.GameUtil;
import c.engine.runtime.SceneUtil;
import c.engine.runtime.SpriteRegistry;
import c.engine.runtime.TextUtil;
import app.main2.Platform;
import app.main2.StringDecoder;
import app.sprite.BoundedVector;
import game.sprite.ClanModeFlags;
import game.sprite.Item2;

import java.io.InputStream;

import javax.microedition.lcdui.Image;

/**
 * Plays a sprite animation from frame data shared per id. Loaded data is cached in static lists,
 * and update() advances one step per call. It stands in the map's effect list (MapPart), which
 * it leaves by itself when its repeats are done.
 */
public final class ClickSink implements game.sprite.MapPart {

    public long tickCount;
    public int dataPath;
    public int id;
    public int y;
    public int caretY;
    /**
     * Holds the delay given to the constructors, the number of end-of-sequence update() calls
     * counted by delayCounter before a restart; -1 also makes update() drop the sprite from the
     * active list each time the sequence ends.
     */
    private int attackImage;
    public int bandEdges;
    public int titleText;
    public int selectedIndex;
    public int x;

    /**
     * Owner followed in modes 4 and 5 and passed to TextUtil.onFinished; only the owner
     * constructor sets it.
     */
    private Item2 lastTile;
    public int anchorX;
    /**
     * Holds the repeat count given to the constructors; update() lowers it by one per completed
     * delay, and -1 means loop without counting down.
     */
    private int anchorY;
    public int cellWidth;
    private int delayCounter;
    /**
     * Value paint() draws, taken from cells or, for ids 42-46, from the five fixed tables.
     */
    private int frameValue;
    /**
     * Mode 0 flag set when the player comes near mid-loop; it lets the index run past the loop
     * end, and update() clears it when the sequence ends outside modes 2, 4 and 5.
     */
    private boolean hoverTile;
    /**
     * paint() draws only while true; update() sets it while frames remain and clears it at the end
     * of a mode 0 or 3 pass, or of a mode 1 pass with one repeat left.
     */
    private boolean ready;
    /**
     * Each of the five tables has ten entries indexed by frame for ids 42 to 46; colCount's length
     * also sets where all five wrap.
     */
    private int[] colCount;
    private int[] rowCount;
    private int[] cellOffsets;
    private int[] advances;
    private int[] cellX;
    private short[] cells;
    /**
     * Set by the first update() that finds cells, so the random start frame is chosen just once
     * per sprite.
     */
    private boolean failed;
    // encoded string pool, read through stringTable()
    private static short[] meshData;
    /**
     * Cache of loaded frame data searched by findData() and trimmed by store() and by the eviction
     * in the position constructor.
     */
    private static BoundedVector instance;
    /**
     * Id texts in the order the position constructor loaded them; the front entry is the oldest
     * and is evicted first.
     */
    private static BoundedVector instance2;
    /**
     * Created in cinitclone() and nulled in clears(); nothing else in this class reads it.
     */
    public static BoundedVector registry;

    static {
        Static.regClass(34);
        cinitclone();
    }

    /**
     * Loads no frame data and sets only the tables and flags shared by every constructor.
     */
    public ClickSink() {
        this.ready = true;
        this.cellWidth = 0; this.titleText = 0;
        this.tickCount = 0L;
        // Five equal values per table give one value for frame indices 0-4 and another for 5-9, so
        // id 43 shows 2 for five steps, then 3 for five.
        this.colCount = new int[] {0, 0, 0, 0, 0, 1, 1, 1, 1, 1};
        this.rowCount = new int[] {2, 2, 2, 2, 2, 3, 3, 3, 3, 3};
        this.cellOffsets = new int[] {4, 4, 4, 4, 4, 5, 5, 5, 5, 5};
        this.advances = new int[] {6, 6, 6, 6, 6, 7, 7, 7, 7, 7};
        this.cellX = new int[] {8, 8, 8, 8, 8, 9, 9, 9, 9, 9};
        this.failed = false;
    }

    /**
     * Places an effect at a fixed point: anchor goes to anchorX, repeat to anchorY and delay to
     * attackImage. When no data exists for the id, it reads and registers it, keeps instance2
     * within its limit, and records the id in the used-id list once.
     */
    public ClickSink(int id, int x, int y, int anchor, int repeat, int delay) {
        this.ready = true;
        this.cellWidth = 0; this.titleText = 0;
        this.tickCount = 0L;
        this.colCount = new int[] {0, 0, 0, 0, 0, 1, 1, 1, 1, 1};
        this.rowCount = new int[] {2, 2, 2, 2, 2, 3, 3, 3, 3, 3};
        this.cellOffsets = new int[] {4, 4, 4, 4, 4, 5, 5, 5, 5, 5};
        this.advances = new int[] {6, 6, 6, 6, 6, 7, 7, 7, 7, 7};
        this.cellX = new int[] {8, 8, 8, 8, 8, 9, 9, 9, 9, 9};
        this.failed = false;
        this.x = x;
        this.y = y;
        this.id = id;
        this.anchorX = anchor;
        this.anchorY = repeat;
        this.attackImage = delay;

        if (SpriteRegistry.getData(id) == null) {
            String path;
            ClanModeFlags flags = new ClanModeFlags();
            flags.id = id;
            int resourceId = id;
            // ids 42-46 share one resource
            if (id >= 42 && id <= 46) {
                resourceId = 106;
            }

            // The data path joins a decoded prefix, SpriteRegistry.decodeChars(), another decoded
            // piece, the resource id and a decoded suffix.
            path = Resources.readText(ChatHelper.copyText(TextUtil.appendInt(ChatHelper.copyText(TextUtil.appendInt(new StringBuilder(SceneUtil.keyHash(stringTable(), 23, 2, 509)), SpriteRegistry.decodeChars()), GameUtil.keyHash(stringTable(), 25, 12, 1302)), resourceId), GameUtil.keyHash(stringTable(), 37, 5, 2287)));
            InputStream stream = null;

            try {
                // An open failure is swallowed, leaving stream null so the reading branch is
                // skipped.
                stream = ChatHelper.openStream(path);
            } catch (Exception e) {
            }

            if (stream == null) {
                // On a failed open the resource id is recorded with GameUtil.getLabel3(), and
                // flags is still registered below without any read data.
                Resources.putPair(GameUtil.getLabel3(), (short) resourceId);
            } else {
                // Resource ids 101 to 199, including 106 used for ids 42-46, use AnimUtil's
                // reader; all others use Resources'.
                if (resourceId > 100 && resourceId < 200) {
                    AnimUtil.readIntValue(flags, path);
                } else {
                    Resources.readIntValue(flags, path);
                }

                flags.image = loadImage(Resources.readText(ChatHelper.copyText(TextUtil.appendInt(new StringBuilder(GameUtil.keyHash(stringTable(), 42, 12, 1329)), resourceId), GameUtil.keyHash(stringTable(), 54, 8, 2756))));
            }

            register(flags);
            // past twenty cached ids, drop the oldest one and its data
            if (GameUtil.size(getInstance2()) > 20) {
                // The oldest id text is turned back into a number and the first cached entry whose
                // AnimUtil.isActive value matches it is removed; at most one entry goes per load.
                int oldestId = GameUtil.readByte((String) GameUtil.elementAt(getInstance2(), 0));

                for (int index = 0; index < GameUtil.size(getInstance()); ++index) {
                    ClanModeFlags cached;
                    if (AnimUtil.isActive(cached = (ClanModeFlags) GameUtil.elementAt(getInstance(), index)) == oldestId) {
                        SceneUtil.removeElement(getInstance(), cached);
                        break;
                    }
                }

                AnimUtil.removeAt(getInstance2(), 0);
            }

            // The check runs before this add, so the list holds at most 21: at 21 one entry is
            // evicted and this add brings it back to 21.
            SceneUtil.addElement(getInstance2(), Platform.toText(TextUtil.getId(this)));
        }

        // Nothing in this class reads dataPath, caretY or bandEdges; the owner constructor sets
        // bandEdges to 4 instead.
        this.dataPath = -1; this.caretY = -1; this.bandEdges = 1;
        int spriteId = TextUtil.getId(this);
        boolean found = false;

        // Linear scan for the id text, so this constructor adds each id to the used-id list once.
        for (int index = 0; index < GameUtil.size(AnimUtil.getUsedIds()); ++index) {
            found = SpriteRegistry.equalsText((String) GameUtil.elementAt(AnimUtil.getUsedIds(), index), Platform.toText(spriteId));
            if (found) {
                break;
            }
        }

        if (!found) {
            SceneUtil.addElement(AnimUtil.getUsedIds(), Platform.toText(TextUtil.getId(this)));
        }

    }

    /**
     * Makes an effect tied to an owner, with width kept in cellWidth. It loads missing data like
     * the position constructor but does no instance2 eviction or used-id bookkeeping, and starts
     * titleText at -1.
     */
    public ClickSink(int id, Item2 owner, int anchor, int repeat, int delay, byte width) {
        this.ready = true;
        this.cellWidth = 0; this.titleText = 0;
        this.tickCount = 0L;
        this.colCount = new int[] {0, 0, 0, 0, 0, 1, 1, 1, 1, 1};
        this.rowCount = new int[] {2, 2, 2, 2, 2, 3, 3, 3, 3, 3};
        this.cellOffsets = new int[] {4, 4, 4, 4, 4, 5, 5, 5, 5, 5};
        this.advances = new int[] {6, 6, 6, 6, 6, 7, 7, 7, 7, 7};
        this.cellX = new int[] {8, 8, 8, 8, 8, 9, 9, 9, 9, 9};
        this.failed = false;
        this.lastTile = owner;
        this.id = id;
        this.anchorX = anchor;
        this.anchorY = repeat;
        this.attackImage = delay;
        this.cellWidth = width;
        if (SpriteRegistry.getData(id) == null) {
            String path;
            ClanModeFlags flags = new ClanModeFlags();
            flags.id = id;
            int resourceId = id;
            if (id >= 42 && id <= 46) {
                resourceId = 106;
            }

            path = Resources.readText(ChatHelper.copyText(TextUtil.appendInt(ChatHelper.copyText(TextUtil.appendInt(new StringBuilder(Resources.keyHash(stringTable(), 62, 2, 445)), SpriteRegistry.decodeChars()), SceneUtil.keyHash(stringTable(), 64, 12, 2693)), resourceId), Resources.keyHash(stringTable(), 76, 5, 852)));
            InputStream stream = null;

            try {
                stream = ChatHelper.openStream(path);
            } catch (Exception e) {
            }

            if (stream == null) {
                Resources.putPair(GameUtil.getLabel3(), (short) resourceId);
            } else {
                if (resourceId > 100 && resourceId < 200) {
                    AnimUtil.readIntValue(flags, path);
                } else {
                    Resources.readIntValue(flags, path);
                }

                flags.image = loadImage(Resources.readText(ChatHelper.copyText(TextUtil.appendInt(new StringBuilder(Platform.keyHash(stringTable(), 81, 12, 546)), resourceId), StringDecoder.keyHash(stringTable(), 93, 8, 2486))));
            }

            register(flags);
        }

        this.dataPath = -1; this.caretY = -1;
        this.titleText = -1;
        this.bandEdges = 4;
    }

    /**
     * Returns the first cached entry whose AnimUtil.isActive value equals id, or null when none
     * matches.
     */
    public static ClanModeFlags findData(int id) {
        for (int index = 0; index < GameUtil.size(getInstance()); ++index) {
            ClanModeFlags data;
            if (AnimUtil.isActive(data = (ClanModeFlags) GameUtil.elementAt(getInstance(), index)) == id) {
                return data;
            }
        }

        return null;
    }

    /**
     * Unless SceneUtil.getState() returns 130, the eleventh entry triggers a trim of the five
     * oldest, leaving six.
     */
    private static void store(ClanModeFlags data) {
        SceneUtil.addElement(getInstance(), data);
        if (SceneUtil.getState() != 130 && GameUtil.size(getInstance()) > 10) {
            for (int i = 0; i < 5; ++i) {
                AnimUtil.removeAt(getInstance(), 0);
            }
        }

    }

    /**
     * This and the accessors below return their value only when the guard() they call falls in the
     * tested range, and 0, null or false otherwise.
     */
    public static int getFrame(ClickSink sprite) {
        return SceneUtil.guard() >= 0 ? sprite.frameValue : 0;
    }

    /**
     * In the keyHash calls on this array, each second argument equals the previous second plus
     * third (0+8=8, 8+8=16, 16+7=23), so the calls read back-to-back runs of it.
     */
    private static short[] stringTable() {
        return GameUtil.guard() <= 0 ? meshData : null;
    }

    private static int getDelayCounter(ClickSink sprite) {
        return SceneUtil.guard() > 0 ? sprite.delayCounter : 0;
    }

    private static short[] getCells(ClickSink sprite) {
        return SpriteRegistry.guard() >= 0 ? sprite.cells : null;
    }

    private static BoundedVector getInstance() {
        return ChatHelper.guard() < 0 ? instance : null;
    }

    public static boolean isReady(ClickSink sprite) {
        return ChatHelper.guard() <= 0 ? sprite.ready : false;
    }

    private static Image loadImage(String path) {
        return SceneUtil.guard() >= 0 ? ImageLoader.load(path) : null;
    }

    private static int[] getColCount(ClickSink sprite) {
        return Platform.guard() < 0 ? sprite.colCount : null;
    }

    private static void register(ClanModeFlags data) {
        if (AnimUtil.guard() < 0) {
            store(data);
        }

    }

    private static int getAnchorY(ClickSink sprite) {
        return StringDecoder.guard() > 0 ? sprite.anchorY : 0;
    }

    private static Item2 getLastTile(ClickSink sprite) {
        return ChatHelper.guard() < 0 ? sprite.lastTile : null;
    }

    private static int getAttackImage(ClickSink sprite) {
        return StringDecoder.guard() >= 0 ? sprite.attackImage : 0;
    }

    private static BoundedVector getInstance2() {
        return Platform.guard() <= 0 ? instance2 : null;
    }

    /**
     * Advances the sprite by one step per call, handling repeats and removal when the sequence
     * ends. Any exception is logged with the id and mode and the sprite leaves the active list, so
     * a failing effect stops instead of failing every frame.
     */
    public final void update() {
        try {
            // ids 42-46 step through fixed frame tables
            if (TextUtil.getId(this) >= 42 && TextUtil.getId(this) <= 46) {
                if (TextUtil.getId(this) == 42) {
                    this.frameValue = getColCount(this)[AnimUtil.getFrameIndex(this)];
                }

                if (TextUtil.getId(this) == 43) {
                    int[] values = ChatHelper.guard() < 0 ? this.rowCount : null;
                    this.frameValue = values[AnimUtil.getFrameIndex(this)];
                }

                if (TextUtil.getId(this) == 44) {
                    int[] values = AnimUtil.guard() <= 0 ? this.cellOffsets : null;
                    this.frameValue = values[AnimUtil.getFrameIndex(this)];
                }

                if (TextUtil.getId(this) == 45) {
                    int[] values = SpriteRegistry.guard() >= 0 ? this.advances : null;
                    this.frameValue = values[AnimUtil.getFrameIndex(this)];
                }

                if (TextUtil.getId(this) == 46) {
                    int[] values = AnimUtil.guard() <= 0 ? this.cellX : null;
                    this.frameValue = values[AnimUtil.getFrameIndex(this)];
                }

                this.selectedIndex = AnimUtil.getFrameIndex(this) + 1;
                // getFrameIndex reads the index just set, so index 10 wraps to 0.
                if (AnimUtil.getFrameIndex(this) > getColCount(this).length - 1) {
                    this.selectedIndex = 0;
                }
                // Ids 42-46 return before the mode and repeat handling, so they loop forever and
                // never leave the list through update().
                return;
            }

            // Without data or frames, the call returns before any state changes, including ready.
            if (SpriteRegistry.getData(TextUtil.getId(this)) == null || SpriteRegistry.getFrames(SpriteRegistry.getData(TextUtil.getId(this))) == null) {
                return;
            }

            if (SpriteRegistry.getMode(this) == 5) {
                ClanModeFlags data = SpriteRegistry.getData(TextUtil.getId(this));
                // Mode 5 picks its frame set by the owner's action, falling back to set 0 when the
                // action is past the end (action 7 with four sets uses set 0); a null set becomes
                // a single zero cell.
                int action = Platform.getAction(getLastTile(this));
                int setIndex = action;
                if (action >= ChatHelper.getFrameSets(data).length) {
                    setIndex = 0;
                }

                short[] frames;
                if (ChatHelper.getFrameSets(data)[setIndex] == null) {
                    frames = new short[1];
                } else {
                    frames = ChatHelper.getFrameSets(data)[setIndex];
                }

                this.cells = frames;
            } else {
                this.cells = SpriteRegistry.getFrames(SpriteRegistry.getData(TextUtil.getId(this)));
            }

            if (getCells(this) != null) {
                boolean started = GameUtil.guard() <= 0 ? this.failed : false;
                if (!started) {
                    this.failed = true;
                    int last = getCells(this).length - 1;
                    // The random start covers every cell except in mode 1 or for one-cell
                    // sequences; mode 0 then narrows it to the loop range.
                    if (last > 0 && SpriteRegistry.getMode(this) != 1) {
                        this.selectedIndex = AnimUtil.random(0, last);
                    }

                    if (SpriteRegistry.getMode(this) == 0) {
                        this.selectedIndex = AnimUtil.random(SpriteRegistry.getLoopStart(this), AnimUtil.getLoopEnd(this));
                    }
                }

                switch (SpriteRegistry.getMode(this)) {
                    case 0: {
                        // In mode 0, a player inside the 100 by 100 box centred on the sprite
                        // while the index lies strictly inside the loop jumps the index to the
                        // loop end and sets hoverTile.
                        if (GameUtil.contains(Platform.getSpriteX(this) - 50, SpriteRegistry.getSpriteY(this) - 50, 100, 100, Platform.getObjectX(GameUtil.getPlayer()), SceneUtil.getObjectY(GameUtil.getPlayer()))
                                && AnimUtil.getFrameIndex(this) > SpriteRegistry.getLoopStart(this)
                                && AnimUtil.getFrameIndex(this) < AnimUtil.getLoopEnd(this)) {
                            if (AnimUtil.getFrameIndex(this) < AnimUtil.getLoopEnd(this)) {
                                this.selectedIndex = AnimUtil.getLoopEnd(this);
                            }

                            this.hoverTile = true;
                        }

                        boolean hovering = ChatHelper.guard() < 0 ? this.hoverTile : false;
                        // Without hoverTile the index cycles from the loop start to the loop end
                        // and back.
                        if (!hovering) {
                            this.selectedIndex = AnimUtil.getFrameIndex(this) + 1;
                            if (AnimUtil.getFrameIndex(this) == AnimUtil.getLoopEnd(this)) {
                                this.selectedIndex = SpriteRegistry.getLoopStart(this);
                            }
                            break;
                        }

                        if (AnimUtil.getFrameIndex(this) < getCells(this).length) {
                            this.selectedIndex = AnimUtil.getFrameIndex(this) + 1;
                        }
                        break;
                    }
                    case 1:
                    case 3:
                        if (AnimUtil.getFrameIndex(this) < getCells(this).length) {
                            this.selectedIndex = AnimUtil.getFrameIndex(this) + 1;
                        }
                        break;
                    case 2:
                        if (AnimUtil.getFrameIndex(this) < getCells(this).length) {
                            this.selectedIndex = AnimUtil.getFrameIndex(this) + 1;
                        }

                        // Mode 2 also counts calls; each time the count reaches attackImage it
                        // restarts and titleText gets a new random value.
                        this.delayCounter = getDelayCounter(this) + 1;
                        if (getDelayCounter(this) == getAttackImage(this)) {
                            this.delayCounter = 0;
                            this.titleText = AnimUtil.random(0, 2);
                        }
                        break;
                    case 4:
                        this.x = Platform.getObjectX(getLastTile(this));
                        this.y = SceneUtil.getObjectY(getLastTile(this));
                        if (AnimUtil.getFrameIndex(this) < getCells(this).length) {
                            this.selectedIndex = AnimUtil.getFrameIndex(this) + 1;
                        }
                        break;
                    case 5: {
                        // follow the owner, on the side it faces
                        int direction;
                        // Facing 1 puts the sprite 15 left of the owner with titleText 0, any
                        // other facing 15 right with titleText 1; the height is 25 above the owner
                        // when its state is 0, else 35.
                        if (SpriteRegistry.getFacing(getLastTile(this)) == 1) {
                            direction = 0;
                        } else {
                            direction = 1;
                        }

                        this.titleText = direction;
                        if (SpriteRegistry.getFacing(getLastTile(this)) == 1) {
                            this.x = Platform.getObjectX(getLastTile(this)) - 15;
                        } else {
                            this.x = Platform.getObjectX(getLastTile(this)) + 15;
                        }

                        if (GameUtil.getOwnerState(getLastTile(this)) == 0) {
                            this.y = SceneUtil.getObjectY(getLastTile(this)) - 25;
                        } else {
                            this.y = SceneUtil.getObjectY(getLastTile(this)) - 35;
                        }

                        if (AnimUtil.getFrameIndex(this) < getCells(this).length) {
                            this.selectedIndex = AnimUtil.getFrameIndex(this) + 1;
                        }
                        break;
                    }
                    default:
                        break;
                }

                // After the step the index can equal the length, so the last cell's value stays in
                // frameValue.
                if (AnimUtil.getFrameIndex(this) <= getCells(this).length - 1) {
                    this.frameValue = getCells(this)[AnimUtil.getFrameIndex(this)];
                }
            }

            // The code below runs only once the sequence has reached its last cell.
            if (AnimUtil.getFrameIndex(this) < getCells(this).length - 1) {
                this.ready = true;
                return;
            }

            if (SpriteRegistry.getMode(this) == 0 || SpriteRegistry.getMode(this) == 3) {
                this.ready = false;
            }

            if (getAttackImage(this) == -1) {
                SceneUtil.removeElement(SpriteRegistry.getActiveList(), this);
            }

            // Mode 2 restarts at once, with no repeat counting.
            if (SpriteRegistry.getMode(this) == 2) {
                this.selectedIndex = 0;
                return;
            }

            if (SpriteRegistry.getMode(this) == 1 && getAnchorY(this) == 1) {
                this.ready = false;
            }

            // Modes 4 and 5 wait attackImage calls on the last frame before each restart. With
            // repeat 2 and delay 1 they restart once, then call TextUtil.onFinished when anchorY
            // reaches 0.
            if (SpriteRegistry.getMode(this) == 4 || SpriteRegistry.getMode(this) == 5) {
                if (getAnchorY(this) == -1) {
                    this.selectedIndex = 0;
                    return;
                }

                this.delayCounter = getDelayCounter(this) + 1;
                if (getDelayCounter(this) == getAttackImage(this)) {
                    this.delayCounter = 0;
                    this.anchorY = getAnchorY(this) - 1;
                    this.selectedIndex = 0;
                    if (getAnchorY(this) == 0) {
                        TextUtil.onFinished(getLastTile(this), 0, TextUtil.getId(this));
                        return;
                    }
                }
                return;
            }

            this.hoverTile = false;
            // With anchorY -1 the sequence restarts on every call, and titleText is rerolled every
            // attackImage calls when the delay exceeds 1.
            if (getAnchorY(this) == -1) {
                this.delayCounter = getDelayCounter(this) + 1;
                this.selectedIndex = 0;
                if (getDelayCounter(this) == getAttackImage(this)) {
                    this.delayCounter = 0;
                    if (getAttackImage(this) > 1) {
                        this.titleText = AnimUtil.random(0, 2);
                        return;
                    }
                }
                return;
            }

            // Counted repeats: spawn's delay of 1 makes the counter match on the first end, so
            // loops 2 lowers anchorY to 1, then to 0 and removes the sprite.
            this.delayCounter = getDelayCounter(this) + 1;
            this.selectedIndex = 0;
            if (getDelayCounter(this) != getAttackImage(this)) {
                return;
            }

            this.delayCounter = 0;
            this.anchorY = getAnchorY(this) - 1;
            if (getAnchorY(this) != 0) {
                return;
            }

            SceneUtil.removeElement(SpriteRegistry.getActiveList(), this);
        } catch (Exception e) {
            // The log text is built from the id and the mode.
            Resources.log(SceneUtil.getTag(), Resources.readText(TextUtil.appendInt(ChatHelper.copyText(TextUtil.appendInt(new StringBuilder(AnimUtil.keyHash(stringTable(), 101, 20, 2252)), TextUtil.getId(this)), StringDecoder.keyHash(stringTable(), 121, 2, 2782)), SpriteRegistry.getMode(this))));
            GameUtil.printError(e);
            SceneUtil.removeElement(SpriteRegistry.getActiveList(), this);
        }
    }

    /**
     * Draws frameValue at the sprite's position, order and layer only while ready is true and
     * frame data exists. On a failure it clears GameUtil's state and prints the error, without
     * removing the sprite.
     */
    public final void paint(c.render.Painter target) {
        if (isReady(this) && SpriteRegistry.getData(TextUtil.getId(this)) != null && SpriteRegistry.getFrames(SpriteRegistry.getData(TextUtil.getId(this))) != null) {
            try {
                GameUtil.draw(SpriteRegistry.getData(TextUtil.getId(this)), target, getFrame(this), Platform.getSpriteX(this), SpriteRegistry.getSpriteY(this), Platform.getOrder(this), SceneUtil.getLayer(this));
            } catch (Exception e) {
                TextUtil.appendInt(ChatHelper.copyText(TextUtil.appendInt(ChatHelper.copyText(TextUtil.appendInt(ChatHelper.copyText(TextUtil.appendInt(ChatHelper.copyText(TextUtil.appendInt(new StringBuilder(Resources.keyHash(stringTable(), 123, 7, 1452)), TextUtil.getId(this)), ChatHelper.keyHash(stringTable(), 130, 14, 2686)), getFrame(this)), TextUtil.keyHash(stringTable(), 144, 7, 959)), Platform.getSpriteX(this)), Platform.keyHash(stringTable(), 151, 1, 1194)), SpriteRegistry.getSpriteY(this)), AnimUtil.keyHash(stringTable(), 152, 3, 2112)), SceneUtil.getLayer(this));
                GameUtil.clearState();
                GameUtil.printError(e);
            }
        }

    }

    /* MapPart: the map screen runs update() and paint() each frame. */

    public void tick() {
        update();
    }

    /** It leaves the effect list by itself (update), so it never asks to. */
    public boolean finished() {
        return false;
    }

    /** An effect of an id at (x, y) on the map, run loops times (MapWorld.spawnEffect), centred. */
    public static void spawn(int id, int x, int y, int loops) {
        // Loops below 1 become 1, so spawn(id, x, y, 0) runs once; delay 1 restarts the effect on
        // the first call after each end.
        show(new ClickSink(id, x, y, 3, loops < 1 ? 1 : loops, 1));
    }

    /**
     * Puts an effect in the map's effect list; while its frame data is missing (no art ships),
     * the spark burst of the effect class (class 65, kind 9) stands at its spot instead.
     */
    public static void show(ClickSink effect) {
        // findData searches only the static cache, so data trimmed away by store() also leads to
        // the fallback burst.
        ClanModeFlags data = findData(effect.id);
        if (data == null || data.frameSequence == null) {
            game.sprite.ItemFlagHolder.spawn(9, 0, 0, effect.x, effect.y, 0, -1, (short) -1, null);
            return;
        }
        game.sprite.MapWorld.addEffect(effect);
    }

    public static void clears() {
        registry = null;
        instance = null;
        instance2 = null;
        meshData = null;
    }

    public static void cinitclone() {
        // Filled before the lists below because their constructors read their arguments from this
        // array through stringTable().
        meshData = new short[] {898, 945, 914, 914, 944, 917, 896, 917, 2173, 2119, 2154, 2168, 2175, 2126, 2157, 2157, 2950, 3006, 2965, 2951, 2997, 2966, 2966, 466, 389, 1337, 1395, 1392, 1392, 1395, 1397, 1378, 1394, 1399, 1378, 1399, 1337, 2240, 2187, 2190, 2203, 2190, 1310, 1364, 1367, 1367, 1364, 1362, 1349, 1365, 1360, 1349, 1360, 1310, 2795, 2733, 2729, 2723, 2794, 2740, 2730, 2723, 402, 453, 2730, 2784, 2787, 2787, 2784, 2790, 2801, 2785, 2788, 2801, 2788, 2730, 891, 816, 821, 800, 821, 525, 583, 580, 580, 583, 577, 598, 582, 579, 598, 579, 525, 2457, 2527, 2523, 2513, 2456, 2502, 2520, 2513, 2217, 2238, 2238, 2284, 2284, 2185, 2218, 2218, 2217, 2223, 2232, 2274, 2233, 2236, 2216, 2221, 2232, 2217, 2294, 2284, 2814, 2814, 1513, 1482, 1482, 1481, 1487, 1496, 1420, 2654, 2587, 2572, 2572, 2654, 2591, 2570, 2654, 2584, 2572, 2591, 2579, 2587, 2654, 927, 969, 982, 971, 973, 982, 927, 1269, 2144, 2144, 2144};
        instance = new BoundedVector(ChatHelper.keyHash(stringTable(), 0, 8, 1012));
        instance2 = new BoundedVector(ChatHelper.keyHash(stringTable(), 8, 8, 2059));
        registry = new BoundedVector(StringDecoder.keyHash(stringTable(), 16, 7, 3056));
    }

}
