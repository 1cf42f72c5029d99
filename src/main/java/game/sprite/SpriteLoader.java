/*
 * Loads sprite images and a table of atlas regions, and draws sprites either as a region of a
 * shared atlas image or from a per-sprite image. The constructor reads the region table from a
 * resource, with five values per sprite. loadSprite fills Registry's sprite slots, using a
 * placeholder image and recording the id as missing when loading fails. drawSprite chooses between
 * the atlas and per-sprite paths and asks MainLoop for sprites not loaded yet. checkLabels
 * periodically frees stale sprites, and clears resets all static state; the placeholder stays null
 * until init runs.
 */
package game.sprite;

import game.Static;
import game.engine.Assets;
import game.engine.core.Data;
import game.engine.core.Frames;
import game.engine.core.Loader;
import game.engine.core.Registry;
import game.engine.core.Tables;
import game.main.Config;
import game.main.MainLoop;
import game.main.SpriteTools;
import app.sprite.BoundedVector;
import c.render.Painter;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class SpriteLoader {


    /**
     * Holds the four images loaded by loadAll, any of which may be null.
     */
    public static Image[] labels;
    public static int[][] exitRequested;
    public static SpriteItem[] dataPath;
    public static BoundedVector bandEdges;
    public static byte[] caretY;
    public static short titleText;


    private static Image byteTable;
    private static int bitCount;


    /**
     * Shared short table from which every decode call in this class reads; the start and count
     * arguments chain, each start equalling the previous start plus the previous count (0+5=5,
     * 5+8=13, 13+13=26).
     */
    private static short[] iconImage;

    static {
        // Registration comes before cinitclone, so the table and bandEdges are set when the class
        // is first used.
        Static.regClass(3);
        cinitclone();
    }

    public static void cinitclone() {
        iconImage = new short[]{3289, 3300, 3274, 3286, 3292, 2888, 2900, 2905, 2927, 2923, 2919, 2913, 2915, 2671, 2601, 2605, 2599, 2671, 2562, 2601, 2599, 2672, 2670, 2608, 2606, 2599, 2522, 2460, 2456, 2450, 2522, 2487, 2460, 2450, 2500, 2523, 2437, 2459, 2450, 1245, 1179, 1183, 1173, 1245, 1200, 1179, 1173, 1216, 1244, 1154, 1180, 1173, 2246, 2176, 2180, 2190, 2246, 2219, 2176, 2190, 2266, 2247, 2201, 2183, 2190, 3147, 3127, 3081, 3077, 3080, 3080, 3117, 3081, 3077, 3075, 3073, 3147, 3127, 3081, 3077, 3080, 3080, 2608, 2670, 2672, 2681, 1373, 1313, 1311, 1299, 1310, 1310, 1339, 1311, 1299, 1301, 1303, 1373, 1313, 1311, 1299, 1310, 1310, 2278, 2232, 2214, 2223, 3104, 3102, 3090, 3103, 3103};
        // getIconImage returns null when SpriteTools.getMode() is zero or more, so decode then
        // receives null rather than the table.
        bandEdges = new BoundedVector(Registry.decode(getIconImage(), 0, 5, 3247));
        byteTable = null;
    }


    public SpriteLoader() {
        try {
            DataInputStream stream = new DataInputStream(new ByteArrayInputStream(Loader.readBytes(Registry.decode(getIconImage(), 5, 8, 2822))));
            // The first short in the stream is the entry count and bounds the loop below.
            short s = Data.readShort(stream);

            // Allocates an s-by-5 int array only when Data.getFormat() is non-negative; otherwise
            // a null element class is passed.
            exitRequested = (int[][]) Registry.newArray(Data.getFormat() >= 0 ? int.class : null, new int[]{s, 5});

            // Each entry holds an atlas index followed by source x, source y, width and height,
            // matching the argument order of drawRegion.
            for (int i = 0; i < s; i++) {
                Tables.getSpriteTable()[i][0] = Tables.readByte(stream);
                Tables.getSpriteTable()[i][1] = Data.readShort(stream);
                Tables.getSpriteTable()[i][2] = Data.readShort(stream);
                Tables.getSpriteTable()[i][3] = Data.readShort(stream);
                Tables.getSpriteTable()[i][4] = Data.readShort(stream);
                // entries outside the reserved ranges whose region does not fit below 256 are dropped
                if ((i >= 84 && i <= 90) || (i >= 372 && i <= 384) || (i >= 371 && i <= 377) || (Tables.getSpriteTable()[i][1] < 256 && Tables.getSpriteTable()[i][3] < 256 && Tables.getSpriteTable()[i][2] < 256 && Tables.getSpriteTable()[i][4] < 256)) continue;
                // For example, entry 100 with source x 300 is set to null, while entry 85 with the
                // same values is kept; draw calls treat a null entry as having no atlas region.
                Tables.getSpriteTable()[i] = null;
            }
        }
        catch (Exception e) {
            // A failure part-way leaves the entries read so far in place; the error is only
            // reported.
            Registry.report(e);
        }
    }

    public static void loadAll() {
        // Labels and the table reset happen only when no atlas is present.
        if (Frames.getAtlas() == null) {
            labels = new Image[]{loadImageSafe(Tables.decode(getIconImage(), 13, 13, 2624)), loadImageSafe(Tables.decode(getIconImage(), 26, 13, 2549)), loadImageSafe(Frames.decode(getIconImage(), 39, 13, 1266)), loadImageSafe(SpriteTools.decode(getIconImage(), 52, 13, 2281))};

            Tables.reset();
        }
    }

    public static void loadSprite(int id) {
        Image image;
        if (Data.getQuality() == 1) {
            // At quality 1 only this one resource is tried before falling back to the placeholder.
            if ((image = loadImageFromResource(Assets.resolve(MainLoop.append(Tables.append(new StringBuilder(Frames.decode(getIconImage(), 65, 17, 3172)), id), Config.decode(getIconImage(), 82, 4, 2590))))) == null) {
                Registry.getSprites()[id] = new SpriteItem(getByteTable(), id);
                // Recording the id as missing lets other code find sprites that hold only the
                // placeholder.
                Tables.add(Registry.getMissing(), id);
                return;
            }

            Registry.getSprites()[id] = new SpriteItem(image, id);

            return;
        }
        if ((image = loadImageFromResource(Assets.resolve(MainLoop.append(Tables.append(new StringBuilder(Tables.decode(getIconImage(), 86, 17, 1394)), id), Registry.decode(getIconImage(), 103, 4, 2248))))) != null) {
            Registry.getSprites()[id] = new SpriteItem(image, id);

            return;
        }

        // fall back to the raw image bytes, checked against the stored length checksum
        boolean failed;
        byte[] bytes = Loader.readBytes(Assets.resolve(Tables.append(MainLoop.append(Tables.append(new StringBuilder(), Data.getQuality()), Registry.decode(getIconImage(), 107, 5, 3187)), id)));
        if (bytes != null) {
            // With no checksum table the length check is skipped; otherwise, for example, a
            // 300-byte file passes only if the stored value is 300 % 127 = 46.
            failed = Frames.getChecksums() != null && bytes.length % 127 != Frames.getChecksums()[id];
            if (!failed) {
                Image created;
                try {
                    // Invalid image data makes createImage throw IllegalArgumentException, which
                    // is turned into a failed load; a negative Config mode also gives no image.
                    created = Config.getMode() >= 0 ? Image.createImage(bytes, 0, bytes.length) : null;
                } catch (IllegalArgumentException e) {
                    created = null;
                }
                if (created != null) {
                    Registry.getSprites()[id] = new SpriteItem(created, id);
                    failed = false;
                } else {
                    failed = true;
                }
            }
        } else {
            failed = true;
        }

        if (failed) {
            Registry.getSprites()[id] = new SpriteItem(getByteTable(), id);
            Tables.add(Registry.getMissing(), id);
        }
    }

    public static void drawSprite(Painter surface, int id, int x, int y, int anchor) {
        // Forwards with transform 0, so the sprite is drawn untransformed.
        Loader.draw(surface, id, x, y, 0, anchor);

    }

    public static void drawSprite(Painter surface, int id, int x, int y, int transform, int anchor) {
        try {
            // Without an atlas the whole per-sprite image is drawn; width is its scaled width only
            // when Config.getMode() is positive and height only when Loader.getMode() is negative,
            // otherwise 0.
            if (Frames.getAtlas() == null) {
                final SpriteItem item = Registry.getSprites()[id];
                if (item == null) {
                    // A sprite not loaded yet is requested and nothing is drawn on this call; it
                    // can appear on a later one.
                    MainLoop.requestSprite(id);
                    return;
                }
                Image image = Data.getImage(item);
                int width = Config.getMode() > 0 ? Painter.scaledWidth(Data.getImage(item)) : 0;
                int height = Loader.getMode() < 0 ? Painter.scaledHeight(Data.getImage(item)) : 0;
                drawRegion(surface, image, 0, 0, width, height, transform, x, y, anchor);

                return;
            }
            if (Tables.getSpriteTable() != null) {
                // The per-sprite image is used when the id is past the table, the entry was
                // dropped, any coordinate is 256 or more, the atlas index is 4, or that atlas slot
                // is empty.
                if (id >= Tables.getSpriteTable().length || Tables.getSpriteTable()[id] == null || Tables.getSpriteTable()[id][1] >= 256 || Tables.getSpriteTable()[id][3] >= 256 || Tables.getSpriteTable()[id][2] >= 256 || Tables.getSpriteTable()[id][4] >= 256 || Tables.getSpriteTable()[id][0] == 4 || Frames.getAtlas()[Tables.getSpriteTable()[id][0]] == null) {
                    final SpriteItem item = Registry.getSprites()[id];
                    if (item == null) {
                        MainLoop.requestSprite(id);
                        return;
                    }
                    Assets.draw(item, surface, transform, x, y, anchor);

                    return;
                }

                drawRegion(surface, Frames.getAtlas()[Tables.getSpriteTable()[id][0]], Tables.getSpriteTable()[id][1], Tables.getSpriteTable()[id][2], Tables.getSpriteTable()[id][3], Tables.getSpriteTable()[id][4], transform, x, y, anchor);

                return;
            }

            // With an atlas but no table, nothing is drawn while the registry is in its idle
            // state.
            if (Registry.getState() == Registry.getIdleState()) return;

            SpriteItem item = Registry.getSprites()[id];
            if (item == null) {
                MainLoop.requestSprite(id);

                return;
            }
            Assets.draw(item, surface, transform, x, y, anchor);

            return;
        }
        catch (Exception e) {
        }
    }

    public static void drawSprite(Painter surface, int id, int frame, int x, int y, int width, int height, int transform, int anchor) {
        try {
            if (Frames.getAtlas() == null) {
                final SpriteItem item = Registry.getSprites()[id];
                if (item == null) {
                    MainLoop.requestSprite(id);

                    return;
                }
                // Frames stack vertically, stepping by width: frame 2 with width 16 starts at
                // source y 32.
                drawRegion(surface, Data.getImage(item), 0, frame * width, width, height, transform, x, y, anchor);

                return;
            }
            if (Tables.getSpriteTable() != null) {
                if (id >= Tables.getSpriteTable().length || Tables.getSpriteTable()[id] == null || Tables.getSpriteTable()[id][1] >= 256 || Tables.getSpriteTable()[id][3] >= 256 || Tables.getSpriteTable()[id][2] >= 256 || Tables.getSpriteTable()[id][4] >= 256 || Tables.getSpriteTable()[id][0] == 4 || Frames.getAtlas()[Tables.getSpriteTable()[id][0]] == null) {
                    final SpriteItem item = Registry.getSprites()[id];
                    if (item == null) {
                        MainLoop.requestSprite(id);

                        return;
                    }
                    SpriteTools.draw(item, surface, transform, frame, x, y, width, height, anchor);

                    return;
                }

                // The frames stand below one another from the entry's place in its atlas image.
                drawRegion(surface, Frames.getAtlas()[Tables.getSpriteTable()[id][0]], Tables.getSpriteTable()[id][1], Tables.getSpriteTable()[id][2] + frame * width, width, height, transform, x, y, anchor);

                return;
            }

            if (Registry.getState() == Registry.getIdleState()) return;

            SpriteItem item = Registry.getSprites()[id];
            if (item == null) {
                MainLoop.requestSprite(id);

                return;
            }
            SpriteTools.draw(item, surface, transform, frame, x, y, width, height, anchor);

            return;
        }
        catch (Exception e) {
        }
    }


    public static void init() {
        Tables.reset();
        // A 1x1 image with alpha, built only when MainLoop.getMode() is zero or less, becomes the
        // placeholder for sprites that fail to load.
        byteTable = MainLoop.getMode() <= 0 ? Image.createRGBImage(new int[]{-2013265920}, 1, 1, true) : null;
    }

    private static void drawRegion(Painter surface, Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
        // Drawing happens only when Frames.getMode() is positive; otherwise the call does nothing.
        if (Frames.getMode() > 0) {
            surface.drawImageRegionScaled(image, srcX, srcY, width, height, transform, x, y, anchor);

            return;
        }
    }

    private static Image loadImageSafe(String path) {
        // Returns null without loading when Loader.getMode() is positive.
        return Loader.getMode() > 0 ? null : Images.create(path);
    }

    private static short[] getIconImage() {
        return SpriteTools.getMode() >= 0 ? null : iconImage;
    }


    public static void clearCache() {
        // The new instance is discarded; construction is used only to re-read the region table.
        new SpriteLoader();
    }

    public static void checkLabels() {
        // every 1000 ticks, unload stale sprites that the current figure does not use
        if (MainLoop.getTick() % 1000 == 0) {
            int loaded = 0;

            int index = 0;
            while (index < Registry.getSprites().length) {
                if (Registry.getSprites()[index] != null) {
                    final SpriteItem item = Registry.getSprites()[index];

                    // An item counts as stale once its age exceeds its last-used mark by more than
                    // 1: age 5 with last use 3 gives 2, so it qualifies.
                    item.age = Data.getAge(item) + 1;
                    if (Data.getAge(item) - Tables.getLastUsed(item) > 1) {
                        final Figure figure = Registry.getFigure();
                        final int spriteId = SpriteTools.getId(item);
                        // The figure's three part sets are looked up once per stale item and
                        // checked against every combo below.
                        final PartSet first = Data.getPartSets()[Loader.getFirstPart(figure)];
                        final PartSet second = Data.getPartSets()[SpriteTools.getSecondPart(figure)];
                        final PartSet third = Data.getPartSets()[Tables.getThirdPart(figure)];
                        boolean inUse = false;

                        for (int combo = 0; combo < MainLoop.getCombos().length; combo++) {
                            // A sprite stays loaded if it supplies the first frame of any part in
                            // any combo.
                            if (spriteId == SpriteTools.getId(Frames.getFrames(first)[MainLoop.getCombos()[combo][0][0]])
                                    || spriteId == SpriteTools.getId(Frames.getFrames(second)[MainLoop.getCombos()[combo][1][0]])
                                    || spriteId == SpriteTools.getId(Frames.getFrames(third)[MainLoop.getCombos()[combo][2][0]])) {
                                inUse = true;
                                break;
                            }
                        }
                        if (!inUse) {
                            // The slot cleared is the one named by the item's own id, not the loop
                            // index.
                            Registry.getSprites()[SpriteTools.getId(item)] = null;
                        }
                    }

                    // bitCount is reset to 0 before incrementing whenever Loader.getMode() is
                    // positive.
                    bitCount = (Loader.getMode() <= 0 ? bitCount : 0) + 1;
                    ++loaded;
                }

                ++index;
            }

            // More than 200 loaded sprites, together with the registry's trim flag, replaces
            // dataPath with a fresh array of titleText slots, or none when Data.getFormat() is not
            // positive.
            if (loaded > 200 && Registry.isTrimNeeded()) {
                dataPath = new SpriteItem[Data.getFormat() > 0 ? titleText : 0];
            }
        }
    }

    private static Image loadImageFromResource(String path) {
        // Returns null without loading when SpriteTools.getMode() is zero or more.
        return SpriteTools.getMode() >= 0 ? null : Images.load(path);
    }

    private static Image getByteTable() {
        // Returns null instead of the placeholder when Data.getFormat() is negative.
        return Data.getFormat() >= 0 ? byteTable : null;
    }


    public static void clears() {
        exitRequested = null;
        labels = null;
        dataPath = null;
        bandEdges = null;
        caretY = null;
        titleText = 0;
        byteTable = null;
        bitCount = 0;
        // After this, getIconImage returns null in every mode, so any later decode call receives
        // null.
        iconImage = null;
    }
}
