/*
 * Reads a sprite set from a binary stream and draws any of its frames part by part through a
 * Painter. The three loaders read the same order of fields: an icon count byte; for each icon an
 * id byte and four shorts (source x, source y, width, height); a frame count short; for each frame
 * a part count byte and, for each part, an x short, a y short and an icon byte; and finally a
 * label count short followed by that many shorts. While reading frame 0 they also derive width and
 * height. loadFromStream alone checks a header flag, and from format 201 it also splits the labels
 * into runs stored in sixteen slots. Most access to the icon list, the frame list and the static
 * table goes through gate methods that return null when a global setting is off.
 */
package game.sprite;

import game.Static;
import app.util.CacheHelper;
import game.data.io.FormatInfo;
import game.data.io.Game;
import game.data.io.ShortData;
import game.data.io.Support;
import app.values.Timing;
import app.main.Display2;
import c.render.Painter;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

/**
 * Holds one sprite set: a list of icon entries, a list of frames (each frame a list of parts with
 * x offset, y offset and icon index), a flat frame sequence (frameSequence) and the sequences
 * of its 16 slots. width and height end up as the size of frame 0's bounds.
 */
public final class ClanModeFlags {
    /**
     * Icon rectangles within the source image, in file order. drawFrame finds one by its id byte,
     * but the bounds code in the loaders indexes this array directly by a part's icon byte.
     */
    private CacheEntry[] icons;
    /**
     * One entry per frame, each holding parallel arrays of x offsets, y offsets and icon bytes.
     * drawFrame indexes it with its frame argument.
     */
    private  SpriteTables[] frameList;
    public Image image;
    /**
     * Sixteen slots, indexed by Game.toSlot of a negative label plus 500. Only loadFromStream
     * fills them, and only when the format is 201 or later.
     */
    public short[][] sequences = new short[16][];
    public int id;
    public int caretY   = 0;
    public int width;
    public int height;
    /**
     * Allocated by each loader with the label count read last in the stream.
     */
    public short[] frameSequence;
    /**
     * Static table read through getBitCountTable. It is set by cinitclone and nulled by clears.
     */
    private static short[] bitCount;


    static {
        Static.regClass(73);
        cinitclone();
    }

    /**
     * Runs from the static initializer. Calling it again after clears restores the table, so
     * getBitCountTable stops returning null.
     */
    public static void cinitclone() {
        bitCount = new short[] {877, 883, 895, 882, 882, 830, 880, 875, 883, 803, 830, 1937};
    }

    /**
     * Returns frameList only while Timing.getSpriteMode() is non-negative, and null otherwise.
     * drawFrame treats a null result as having nothing to draw.
     */
    private static SpriteTables[] getAttackArray(ClanModeFlags flags) {
        SpriteTables[] arrayOfSpriteTables = null;
        if (Timing.getSpriteMode() >= 0)
            arrayOfSpriteTables = flags.frameList;
        return arrayOfSpriteTables;
    }

    /**
     * Returns icons only while Support.getIconCount() is positive, and null otherwise. In the
     * loaders, a null from this call inside a try ends the load through the catch.
     */
    private static CacheEntry[] getIconArray(ClanModeFlags flags) {
        CacheEntry[] arrayOfCacheEntry = null;
        if (Support.getIconCount() > 0)
            arrayOfCacheEntry = flags.icons;
        return arrayOfCacheEntry;
    }

    // encoded text table, decoded through ValueAccessors.getText
    private static short[] getBitCountTable() {
        short[] arrayOfShort = null;
        if (Support.getIconCount() > 0)
            arrayOfShort = bitCount;
        return arrayOfShort;
    }

    /**
     * Parses the whole set in one pass. Every read step sits in a try that returns on failure, so
     * a short or bad stream leaves whatever fields were filled before the failing read. Nothing is
     * parsed at all while ValueAccessors.getHeaderCount() is positive.
     */
    private static void loadFromStream(ClanModeFlags flags, DataInputStream in) {
        if (ValueAccessors.getHeaderCount() > 0)
            return;
        byte b1;
        try {
            b1 = Game.readByte(in);
            Support.append(new StringBuilder(ValueAccessors.getText(getBitCountTable(), 0, 11, 798)), b1);
            Game.prepare();
            // The count is a signed byte, so a stored value above 127 reads as negative. The array
            // allocation then throws, and the catch returns before any icon is read.
            flags.icons = new CacheEntry[b1];
        } catch (Exception exception) {
            return;
        }
        for (int b2 = 0; b2 < b1; b2++) {
            CacheEntry[] entries;
            CacheEntry entry;
            try {
                entries = getIconArray(flags);
                entry = new CacheEntry();
            } catch (Exception exception) {
                return;
            }
            entries[b2] = entry;
            try {
                // Each icon takes one id byte and then four shorts, in this order. A later read
                // depends on this exact order.
                getIconArray(flags)[b2].id = Game.readByte(in);
                getIconArray(flags)[b2].sourceX = (short) Support.readShortValue(in);
                getIconArray(flags)[b2].sourceY = (short) Support.readShortValue(in);
                getIconArray(flags)[b2].width = (short) Support.readShortValue(in);
                getIconArray(flags)[b2].height = (short) Support.readShortValue(in);
            } catch (Exception exception) {
                return;
            }
        }

        short frameCount;
        try {
            // The frame count short both sizes frameList and bounds the loop below.
            frameCount = ShortData.readShort(in);
            flags.frameList = new SpriteTables[frameCount];
        } catch (Exception exception) {
            return;
        }
        // Min and max both start at 0, so the bounds always include the origin. Example: parts at
        // x 5 and x 12, each 10 wide, give minX 0, maxX 22 and width 22.
        short minX = 0;
        short minY = 0;
        int maxY = 0;
        int maxX = 0;
        for (int b3 = 0; b3 < frameCount; b3++) {
            SpriteTables[] frames;
            SpriteTables frame;
            try {
                frames = getAttackArray(flags);
                frame = new SpriteTables();
            } catch (Exception exception) {
                return;
            }
            frames[b3] = frame;
            try {
                // The part count byte sizes the three parallel arrays of this frame. Each part
                // then takes an x short, a y short and an icon byte.
                byte b4 = Game.readByte(in);
                getAttackArray(flags)[b3].xOffsets = new short[b4];
                getAttackArray(flags)[b3].yOffsets = new short[b4];
                getAttackArray(flags)[b3].iconIds = new byte[b4];
                for (int b5 = 0; b5 < b4; b5++) {
                    Display2.getXOffsets(getAttackArray(flags)[b3])[b5] = ShortData.readShort(in);
                    Game.getYOffsets(getAttackArray(flags)[b3])[b5] = ShortData.readShort(in);
                    CacheHelper.getFrameIds(getAttackArray(flags)[b3])[b5] = Game.readByte(in);
                    // the bounds are taken from the first frame only
                    if (b3 == 0) {
                        if (minX > Display2.getXOffsets(getAttackArray(flags)[b3])[b5])
                            minX = Display2.getXOffsets(getAttackArray(flags)[b3])[b5];
                        if (minY > Game.getYOffsets(getAttackArray(flags)[b3])[b5])
                            minY = Game.getYOffsets(getAttackArray(flags)[b3])[b5];
                        // The right and bottom edges add the size of the icon found at array
                        // position iconIds[part], not by id. An icon byte outside the icons array
                        // throws, and the catch ends the load.
                        if (maxX < Display2.getXOffsets(getAttackArray(flags)[b3])[b5] + Display2.getWidth(getIconArray(flags)[CacheHelper.getFrameIds(getAttackArray(flags)[b3])[b5]]))
                            maxX = Display2.getXOffsets(getAttackArray(flags)[b3])[b5] + Display2.getWidth(getIconArray(flags)[CacheHelper.getFrameIds(getAttackArray(flags)[b3])[b5]]);
                        if (maxY < Game.getYOffsets(getAttackArray(flags)[b3])[b5] + CacheHelper.getHeight(getIconArray(flags)[CacheHelper.getFrameIds(getAttackArray(flags)[b3])[b5]]))
                            maxY = Game.getYOffsets(getAttackArray(flags)[b3])[b5] + CacheHelper.getHeight(getIconArray(flags)[CacheHelper.getFrameIds(getAttackArray(flags)[b3])[b5]]);
                        // Width and height are rewritten after every part of frame 0, so they hold
                        // the full bounds once the last part is read. Example: parts at y -4 with
                        // height 8 and y 2 with height 10 give minY -4, maxY 12 and height 16.
                        flags.width = maxX - minX;
                        flags.height = maxY - minY;
                    }
                }
            } catch (Exception exception) {
                return;
            }
        }

        short labelCount;
        short[] pending;
        try {
            labelCount = ShortData.readShort(in);
            flags.frameSequence = new short[labelCount];
            // Files older than format 201 store only the flat label list. In that case the list is
            // read and the method returns with every sequence slot left untouched.
            if (FormatInfo.getFormat(flags) < 201) {
                for (int b6 = 0; b6 < labelCount; b6++)
                    ShortData.getLabels(flags)[b6] = ShortData.readShort(in);
                return;
            }
            // pending collects the current run. Sizing it to the label count is enough because a
            // run can never be longer than the whole list.
            pending = new short[labelCount];
        } catch (Exception exception) {
            return;
        }
        String text = Support.getDefaultText();
        int pendingCount = 0;
        boolean hasValues = false;
        try {
            for (int b7 = 0; b7 < labelCount; b7++) {
                short value = ShortData.readShort(in);
                // Each value is appended to the running text together with a piece taken from the
                // static table. The labels themselves are stored on the next line whether or not
                // the value is negative.
                text = CacheHelper.toText(ValueAccessors.appendText(Support.append(ValueAccessors.appendText(new StringBuilder(), text), value), ValueAccessors.getText(getBitCountTable(), 11, 1, 1981)));
                ShortData.getLabels(flags)[b7] = value;
                // a negative value closes the collected run and selects its slot
                if (value + 500 < 500) {
                    // The check is just value < 0, since the short is widened to int before 500 is
                    // added. Example: labels 4, 5, -1 fill pending with 4 and 5. The -1 then gives
                    // the slot Game.toSlot(499) a two-element copy and resets the run.
                    short slot = (short) Game.toSlot(value + 500);
                    ValueAccessors.sequences(flags)[slot] = new short[pendingCount];
                    ShortData.copy(pending, 0, ValueAccessors.sequences(flags)[slot], 0, pendingCount);
                    pendingCount = 0;
                    continue;
                }
                // Non-negative values grow the current run. Values that follow the last negative
                // label are never copied into any slot.
                pending[pendingCount++] = value;
                hasValues = true;
            }
            // hasValues stays false only when every label is negative. In that case pendingCount
            // is 0, slot 0 becomes an empty array, and the slot-2 fallback below is skipped.
            if (!hasValues) {
                ValueAccessors.sequences(flags)[0] = new short[pendingCount];
                ShortData.copy(pending, 0, ValueAccessors.sequences(flags)[0], 0, pendingCount);
                return;
            }
            // empty slots fall back to slot 2
            for (int b8 = 0; b8 < 16; b8++) {
                if (ValueAccessors.sequences(flags)[b8] != null)
                    continue;
                short[][] slots = ValueAccessors.sequences(flags);
                // The empty slot shares slot 2's array object rather than getting a copy. If slot
                // 2 itself was never filled, these slots stay null.
                slots[b8] = slots[2];
            }
        } catch (Exception exception) {}
    }

    /**
     * Draws only while ShortData.getDrawMode() is positive, and does nothing otherwise. It passes
     * the source rectangle, transform, position and anchor straight to the Painter.
     */
    private static void drawWithPainter(Painter g, Image image, int sourceX, int sourceY, int width, int height, int transform, int x, int y, int anchor) {
        if (ShortData.getDrawMode() > 0)
            g.drawImageRegionScaled(image, sourceX, sourceY, width, height, transform, x, y, anchor);
    }

    /**
     * frame selects the frame, and x/y give the draw position. style
     * selects the drawing style: -1 draws plainly with no vertical shift, 0 draws plainly, 1
     * passes 2 with negated x offsets, and 2 passes 7 with negated x offsets. Any other value
     * draws nothing. Each part sits in its own try, so one failing part does not stop the rest.
     */
    public final void drawFrame(Painter g, int frame, int x, int y, int style, int state) {
        // The check returns early when the gate hides the frames or none were loaded. The frame
        // index itself is not range-checked, so it must lie between 0 and the frame count minus 1.
        if (getAttackArray(this) == null || getAttackArray(this).length == 0)
            return;
        SpriteTables spriteTables = getAttackArray(this)[frame];
        for (int b2 = 0; b2 < Display2.getXOffsets(spriteTables).length; b2++) {
            byte b1 = CacheHelper.getFrameIds(spriteTables)[b2];
            CacheEntry entry = null;
            // Linear search for the first icon whose id equals the part's icon byte. When
            // Game.getFrameMode() is positive, every icon compares as id 0, so only parts with
            // icon byte 0 find an entry, and that entry is always the first icon. entry stays null
            // when nothing matches.
            for (int b3 = 0; b3 < getIconArray(this).length; b3++) {
                int id = (Game.getFrameMode() <= 0) ? getIconArray(this)[b3].id : 0;
                if (id == b1) {
                    entry = getIconArray(this)[b3];
                    break;
                }
            }
            if (style == -1) {
                try {
                    // This style uses transform 0, anchor 0 and no state-based shift. The part
                    // lands at x plus its x offset and y plus its y offset.
                    drawWithPainter(g, Support.getImage(this), CacheHelper.getSourceX(entry), CacheHelper.getSourceY(entry), Display2.getWidth(entry), CacheHelper.getHeight(entry), 0, x + Display2.getXOffsets(spriteTables)[b2], y + Game.getYOffsets(spriteTables)[b2], 0);
                } catch (Exception exception1) {}
            } else if (style == 0) {
                try {
                    Image image1 = Support.getImage(this);
                    int srcX = CacheHelper.getSourceX(entry);
                    int srcY = CacheHelper.getSourceY(entry);
                    int width = Display2.getWidth(entry);
                    int height = CacheHelper.getHeight(entry);
                    short s4 = Display2.getXOffsets(spriteTables)[b2];
                    short s3 = Game.getYOffsets(spriteTables)[b2];
                    // The vertical shift applies only when state is 1, 2 or 3.
                    int shift = (state < 4 && state > 0) ? Game.getVerticalShift() : 0;
                    // The shift is subtracted from y, so states 1 to 3 draw the part higher on
                    // screen by Game.getVerticalShift().
                    drawWithPainter(g, image1, srcX, srcY, width, height, 0, s4 + x, s3 + y - shift, 0);
                } catch (Exception exception1) {}
            } else if (style == 1) {
                try {
                    Image image1 = Support.getImage(this);
                    int srcX = CacheHelper.getSourceX(entry);
                    int srcY = CacheHelper.getSourceY(entry);
                    int width = Display2.getWidth(entry);
                    int height = CacheHelper.getHeight(entry);
                    short s4 = Display2.getXOffsets(spriteTables)[b2];
                    short s3 = Game.getYOffsets(spriteTables)[b2];
                    int shift = (state < 4 && state > 0) ? Game.getVerticalShift() : 0;
                    // The x offset is subtracted rather than added, so parts are laid out from
                    // right to left of x.
                    drawWithPainter(g, image1, srcX, srcY, width, height, 2, x - s4, s3 + y - shift, Display2.getMirrorAnchor());
                } catch (Exception exception1) {}
            } else if (style == 2) {
                try {
                    Image image1 = Support.getImage(this);
                    int srcX = CacheHelper.getSourceX(entry);
                    int srcY = CacheHelper.getSourceY(entry);
                    int width = Display2.getWidth(entry);
                    int height = CacheHelper.getHeight(entry);
                    short s4 = Display2.getXOffsets(spriteTables)[b2];
                    short s3 = Game.getYOffsets(spriteTables)[b2];
                    int shift = (state < 4 && state > 0) ? Game.getVerticalShift() : 0;
                    // This style has the same position math as style 1 but passes transform 7 and
                    // the anchor from CacheHelper.getMirrorRot90Anchor.
                    drawWithPainter(g, image1, srcX, srcY, width, height, 7, x - s4, s3 + y - shift, CacheHelper.getMirrorRot90Anchor());
                } catch (Exception exception1) {}
            }
        }
    }

    /**
     * If the named stream cannot be opened, the method returns without touching any field.
     * Otherwise it parses the stream exactly like loadFromBytes.
     */
    public final void loadFromResource(String path) {
        DataInputStream dataInputStream;
        try {
            InputStream inputStream = ValueAccessors.openStream(path);
            dataInputStream = new DataInputStream(inputStream);
        } catch (Exception exception) {
            return;
        }
        loadFromStream(this, dataInputStream);
    }

    /**
     * Wraps the bytes in a stream and runs the same gated, slot-grouping parse as
     * loadFromResource.
     */
    public final void loadFromBytes(byte[] bytes) {
        loadFromStream(this, new DataInputStream(new ByteArrayInputStream(bytes)));
    }

    /**
     * Uses the same layout as loadFromStream, but with no header check and no slot grouping: the
     * labels are always a flat list. mode 1 reads the second and third icon fields through
     * Support.readShortValue with a short cast. Any other value reads them through
     * ShortData.readShort.
     */
    public final void loadFromBytesWithMode(byte[] bytes, byte mode) {
        DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(bytes));
        byte b1;
        try {
            b1 = Game.readByte(dataInputStream);
            // Unlike loadFromStream, this method writes the field directly instead of going
            // through a gate. The first read then goes through getIconArray.
            icons = new CacheEntry[b1];
        } catch (Exception exception) {
            return;
        }
        for (int b2 = 0; b2 < b1; b2++) {
            CacheEntry[] entries;
            CacheEntry entry;
            try {
                entries = getIconArray(this);
                entry = new CacheEntry();
            } catch (Exception exception) {
                return;
            }
            entries[b2] = entry;
            try {
                getIconArray(this)[b2].id = Game.readByte(dataInputStream);
                if (mode == 1) {
                    getIconArray(this)[b2].sourceX = (short) Support.readShortValue(dataInputStream);
                    getIconArray(this)[b2].sourceY = (short) Support.readShortValue(dataInputStream);
                } else {
                    getIconArray(this)[b2].sourceX = ShortData.readShort(dataInputStream);
                    getIconArray(this)[b2].sourceY = ShortData.readShort(dataInputStream);
                }
                getIconArray(this)[b2].width = (short) Support.readShortValue(dataInputStream);
                getIconArray(this)[b2].height = (short) Support.readShortValue(dataInputStream);
            } catch (Exception exception) {
                return;
            }
        }

        try {
            // The frame count short directly sizes frameList. A negative count throws, and the
            // method returns with only the icons loaded.
            frameList = new SpriteTables[ShortData.readShort(dataInputStream)];
        } catch (Exception exception) {
            return;
        }
        short minX = 0;
        short minY = 0;
        int maxX = 0;
        int maxY = 0;
        int b4 = 0;
        while (true) {
            SpriteTables[] frames;
            SpriteTables frame;
            try {
                // The bound check sits inside the try because getAttackArray may return null. The
                // resulting exception then ends the load instead of escaping the method.
                if (b4 >= getAttackArray(this).length)
                    break;
                frames = getAttackArray(this);
                frame = new SpriteTables();
            } catch (Exception exception) {
                return;
            }
            frames[b4] = frame;
            try {
                byte b5 = Game.readByte(dataInputStream);
                getAttackArray(this)[b4].xOffsets = new short[b5];
                getAttackArray(this)[b4].yOffsets = new short[b5];
                getAttackArray(this)[b4].iconIds = new byte[b5];
                for (int b6 = 0; b6 < b5; b6++) {
                    Display2.getXOffsets(getAttackArray(this)[b4])[b6] = ShortData.readShort(dataInputStream);
                    Game.getYOffsets(getAttackArray(this)[b4])[b6] = ShortData.readShort(dataInputStream);
                    CacheHelper.getFrameIds(getAttackArray(this)[b4])[b6] = Game.readByte(dataInputStream);
                    if (b4 == 0) {
                        if (minX > Display2.getXOffsets(getAttackArray(this)[b4])[b6])
                            minX = Display2.getXOffsets(getAttackArray(this)[b4])[b6];
                        if (minY > Game.getYOffsets(getAttackArray(this)[b4])[b6])
                            minY = Game.getYOffsets(getAttackArray(this)[b4])[b6];
                        if (maxX < Display2.getXOffsets(getAttackArray(this)[b4])[b6] + Display2.getWidth(getIconArray(this)[CacheHelper.getFrameIds(getAttackArray(this)[b4])[b6]]))
                            maxX = Display2.getXOffsets(getAttackArray(this)[b4])[b6] + Display2.getWidth(getIconArray(this)[CacheHelper.getFrameIds(getAttackArray(this)[b4])[b6]]);
                        if (maxY < Game.getYOffsets(getAttackArray(this)[b4])[b6] + CacheHelper.getHeight(getIconArray(this)[CacheHelper.getFrameIds(getAttackArray(this)[b4])[b6]]))
                            maxY = Game.getYOffsets(getAttackArray(this)[b4])[b6] + CacheHelper.getHeight(getIconArray(this)[CacheHelper.getFrameIds(getAttackArray(this)[b4])[b6]]);
                        this.width = maxX - minX;
                        this.height = maxY - minY;
                    }
                }
                // The index advances only after a frame has been read completely. A failure
                // partway through a frame leaves that frame's arrays only partly filled.
                b4++;
            } catch (Exception exception) {
                return;
            }
        }

        try {
            // The label list is read as a flat list and is never grouped into slots.
            frameSequence = new short[ShortData.readShort(dataInputStream)];
            for (int b7 = 0; b7 < ShortData.getLabels(this).length; b7++)
                ShortData.getLabels(this)[b7] = ShortData.readShort(dataInputStream);
        } catch (Exception exception) {}
    }

    /**
     * Behaves like loadFromBytesWithMode with mode 1, except that it reads from a named
     * stream.
     */
    public final void loadFromPath(String path) {
        // Failure to open the named stream returns before any field is changed.
        DataInputStream dataInputStream;
        try {
            InputStream inputStream = ValueAccessors.openStream(path);
            dataInputStream = new DataInputStream(inputStream);
        } catch (Exception exception) {
            return;
        }
        byte b1;
        try {
            b1 = Game.readByte(dataInputStream);
            icons = new CacheEntry[b1];
        } catch (Exception exception) {
            return;
        }
        for (int b2 = 0; b2 < b1; b2++) {
            CacheEntry[] entries;
            CacheEntry entry;
            try {
                entries = getIconArray(this);
                entry = new CacheEntry();
            } catch (Exception exception) {
                return;
            }
            entries[b2] = entry;
            try {
                getIconArray(this)[b2].id = Game.readByte(dataInputStream);
                getIconArray(this)[b2].sourceX = (short) Support.readShortValue(dataInputStream);
                getIconArray(this)[b2].sourceY = (short) Support.readShortValue(dataInputStream);
                getIconArray(this)[b2].width = (short) Support.readShortValue(dataInputStream);
                getIconArray(this)[b2].height = (short) Support.readShortValue(dataInputStream);
            } catch (Exception exception) {
                return;
            }
        }

        try {
            // From here on, the frame and label parsing match loadFromBytesWithMode step for step,
            // including the bounds taken from frame 0.
            frameList = new SpriteTables[ShortData.readShort(dataInputStream)];
        } catch (Exception exception) {
            return;
        }
        short minX = 0;
        short minY = 0;
        int maxX = 0;
        int maxY = 0;
        int b5 = 0;
        while (true) {
            SpriteTables[] frames;
            SpriteTables frame;
            try {
                if (b5 >= getAttackArray(this).length)
                    break;
                frames = getAttackArray(this);
                frame = new SpriteTables();
            } catch (Exception exception) {
                return;
            }
            frames[b5] = frame;
            try {
                byte b6 = Game.readByte(dataInputStream);
                getAttackArray(this)[b5].xOffsets = new short[b6];
                getAttackArray(this)[b5].yOffsets = new short[b6];
                getAttackArray(this)[b5].iconIds = new byte[b6];
                for (int b7 = 0; b7 < b6; b7++) {
                    Display2.getXOffsets(getAttackArray(this)[b5])[b7] = ShortData.readShort(dataInputStream);
                    Game.getYOffsets(getAttackArray(this)[b5])[b7] = ShortData.readShort(dataInputStream);
                    CacheHelper.getFrameIds(getAttackArray(this)[b5])[b7] = Game.readByte(dataInputStream);
                    if (b5 == 0) {
                        if (minX > Display2.getXOffsets(getAttackArray(this)[b5])[b7])
                            minX = Display2.getXOffsets(getAttackArray(this)[b5])[b7];
                        if (minY > Game.getYOffsets(getAttackArray(this)[b5])[b7])
                            minY = Game.getYOffsets(getAttackArray(this)[b5])[b7];
                        if (maxX < Display2.getXOffsets(getAttackArray(this)[b5])[b7] + Display2.getWidth(getIconArray(this)[CacheHelper.getFrameIds(getAttackArray(this)[b5])[b7]]))
                            maxX = Display2.getXOffsets(getAttackArray(this)[b5])[b7] + Display2.getWidth(getIconArray(this)[CacheHelper.getFrameIds(getAttackArray(this)[b5])[b7]]);
                        if (maxY < Game.getYOffsets(getAttackArray(this)[b5])[b7] + CacheHelper.getHeight(getIconArray(this)[CacheHelper.getFrameIds(getAttackArray(this)[b5])[b7]]))
                            maxY = Game.getYOffsets(getAttackArray(this)[b5])[b7] + CacheHelper.getHeight(getIconArray(this)[CacheHelper.getFrameIds(getAttackArray(this)[b5])[b7]]);
                        // As in the other loaders, width and height end as the span of frame 0's
                        // parts with the origin included.
                        this.width = maxX - minX;
                        this.height = maxY - minY;
                    }
                }
                b5++;
            } catch (Exception exception) {
                return;
            }
        }

        try {
            frameSequence = new short[ShortData.readShort(dataInputStream)];
            for (int b8 = 0; b8 < ShortData.getLabels(this).length; b8++)
                ShortData.getLabels(this)[b8] = ShortData.readShort(dataInputStream);
        } catch (Exception exception) {}
    }

    /**
     * Releases the static table. Until cinitclone runs again, getBitCountTable returns null even
     * while the icon gate is open.
     */
    public static void clears() {
        bitCount = null;
    }
}
