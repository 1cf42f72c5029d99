/*
 * Builds, places, filters and paints text bubbles anchored to map points. A bubble is sized and
 * positioned once, either by the constructor from wrapped text or by setTitles from ready lines.
 * drawSprites then queues it in the shared Layout.getBubbles() list. updateFrames runs per update
 * over that list, deciding visibility, counting down the highlight and re-showing hidden bubbles
 * after 50 updates. drawAll paints every queued bubble that is still shown, using the images from
 * loadImages. The static images and the string table are shared by all bubbles; clears drops them.
 */
package game.sprite;

import game.Static;
import app.sprite.BoundedVector;
import app.util2.TextFont;
import c.render.Painter;
import c.sprite.Brush;
import game.engine.AlignmentAccess;
import game.engine.util.Layout;
import game.engine.util.Lists;
import game.engine.util.Paint;
import game.engine.util.Scene;
import game.engine.util.Text;
import game.main.Codec;
import game.main.Fields;
import game.main.Screen;

import javax.microedition.lcdui.Image;

/** Text bubble shown over the map, framed with tiled border images. */
public final class alignment {
    public static BoundedVector exitRequested;
    private static Image itemFlagImage;
    private static Image instanceImage;
    private static Image visibleImage;
    private static Image lastTileImage;
    private static short[] hoverTileTable;
    public int caretY = 100;
    public String[] titleText;
    public int dataPath;
    public int bandEdges;
    public int byteTable;
    public int bitCount;
    public boolean selectedIndex = false;
    public Brush iconImage;
    public boolean attackImage;
    public boolean labels;
    private int blankImage;
    private int animationData = 0;
    private int fileName;

    static {
        // Registers the class before the table and exitRequested are built, so both exist before
        // any instance is made.
        Static.regClass(2);
        cinitclone();
    }

    public static void cinitclone() {
        // Packed string data; loadImages and cinitclone decode separate slices of it by offset and
        // length.
        hoverTileTable = new short[]{1178, 1212, 1155, 1180, 1177, 1180, 1183, 2165,
                2103, 2107, 2099, 2100, 2067, 2103, 2107, 2109, 2111, 2165, 2103, 2083, 2062, 2111, 2082, 2094, 2095,
                2088, 2111, 2152, 2110, 2104, 2110, 2153, 2164, 2090, 2100, 2109, 2212, 2278, 2282, 2274, 2277, 2242,
                2278, 2282, 2284, 2286, 2212, 2278, 2290, 2271, 2286, 2291, 2303, 2302, 2297, 2286, 2233, 2287, 2274,
                2278, 2284, 2267, 2276, 2299, 2302, 2299, 2213, 2299, 2277, 2284, 966, 900, 904, 896, 903, 928, 900,
                904, 910, 908, 966, 900, 912, 957, 908, 913, 925, 924, 923, 908, 987, 909, 896, 900, 910, 953, 902, 921,
                924, 921, 987, 967, 921, 903, 910, 918, 980, 984, 976, 983, 1008, 980, 984, 990, 988, 918, 969, 982,
                971, 973, 984, 981, 919, 969, 983, 990};
        // Built from the first 7 entries of the table.
        exitRequested = new BoundedVector(Lists.decode(getShortArray(), 0, 7, 1260));
    }

    /**
     * Sizes the box from the wrapped text, then places it above (x, y) and keeps it clear of the
     * map's side edges.
     */
    public alignment(String text, int x, int y) {
        attackImage = true;
        labels = false;
        // Short texts get a 60-pixel wrap basis instead of the default 100, but a 128-pixel-wide
        // screen always gets 128, since that check runs second.
        if (Text.lengthOf(text) < 10) {
            caretY = 60;
        }
        if (Screen.getScreenWidth() == 128) {
            caretY = 128;
        }
        // Wraps 10 pixels narrower than the basis, which leaves room for the border.
        titleText = Layout.wrapText(Text.getFont(), text, Screen.getCaretY(this) - 10);
        blankImage = 7;
        // Centres the box on x.
        dataPath = x - Screen.getCaretY(this) / 2 - 1;
        // Top edge is 25 pixels above y, plus the 7-pixel offset read through getWidthTableOrNull,
        // minus 12 pixels per line.
        bandEdges = y - 15 + getWidthTableOrNull(this) - Fields.getTitleText(this).length * 12 - 10;
        byteTable = Screen.getCaretY(this) + 2;
        // One extra 12-pixel line of padding plus 1: two lines give 37, which the loop below
        // raises to 40.
        bitCount = (Fields.getTitleText(this).length + 1) * 12 + 1;
        // round the size up to whole 10-pixel border tiles
        while (AlignmentAccess.getByteTable(this) % 10 != 0) {
            byteTable = AlignmentAccess.getByteTable(this) + 1;
        }
        while (Fields.getBitCount(this) % 10 != 0) {
            bitCount = Fields.getBitCount(this) + 1;
        }
        // shift the bubble away from the left and right map edges
        if (x >= 0 && x <= 24) {
            dataPath = Layout.getDataPath(this) + (AlignmentAccess.getByteTable(this) / 2 + 30);
        }
        // A point in the last 24-pixel column, where map width is getMapColumns() * 24, pulls the
        // box left by half its width plus 6.
        if (x <= Paint.getMapColumns() * 24 && x >= Paint.getMapColumns() * 24 - 24) {
            dataPath = Layout.getDataPath(this) - (AlignmentAccess.getByteTable(this) / 2 + 6);
        }
        // The left edge moves in 2-pixel steps until it is past 30. The right-edge loop runs after
        // it, so for a box too wide for the map the right clamp wins.
        while (Layout.getDataPath(this) <= 30) {
            dataPath = Layout.getDataPath(this) + 2;
        }
        while (Layout.getDataPath(this) + AlignmentAccess.getByteTable(this) >= Paint.getMapColumns() * 24 - 30) {
            dataPath = Layout.getDataPath(this) - 2;
        }
    }

    /**
     * Each image loads only while its getter returns null, so repeated calls do not reload. The
     * large background image is needed only in text mode 1.
     */
    public static void loadImages() {
        if (getSmallImage() == null) {
            itemFlagImage = loadImageSafe(Codec.decode(getShortArray(), 7, 29, 2138));
        }
        if (getBackupImage() == null) {
            visibleImage = loadImageSafe(Codec.decode(getShortArray(), 36, 34, 2187));
        }
        if (getEnabledImage() == null) {
            lastTileImage = loadImageSafe(Layout.decode(getShortArray(), 70, 35, 1001));
        }
        if (getLargeImage() == null && Text.getMode() == 1) {
            instanceImage = loadImageSafe(Fields.decode(getShortArray(), 105, 21, 953));
        }
    }

    /**
     * Queues the bubble in the shared list that updateFrames and drawAll walk.
     */
    public static void drawSprites(alignment bubble) {
        Lists.addElement(Layout.getBubbles(), bubble);
    }

    /**
     * Skips bubbles that are switched off, have no lines, are marked off-screen, or would draw
     * while a menu is open.
     */
    public static void drawAll(Painter g) {
        for (int i = 0; i < Scene.size(Layout.getBubbles()); i++) {
            alignment bubble = (alignment) Scene.elementAt(Layout.getBubbles(), i);
            if (AlignmentAccess.getAttackImage(bubble)
                    && Fields.getTitleText(bubble) != null
                    && Layout.getActiveMenu() == null
                    && !Scene.getLabels(bubble)) {
                if (Text.getMode() == 1) {
                    int x = Layout.getDataPath(bubble);
                    int y = Layout.getBandEdges(bubble) - Scene.getScrollY();
                    // Clips to the bubble so that the fixed-size background tiles do not spill
                    // past its edges.
                    Paint.setClip(g, x, y, AlignmentAccess.getByteTable(bubble), Fields.getBitCount(bubble));
                    // background image tiled in 70x30 blocks
                    drawImage(g, getLargeImage(), x, y, 0);
                    if (AlignmentAccess.getByteTable(bubble) > 70) {
                        drawImage(g, getLargeImage(), x + 70, y, 0);
                    }
                    if (Fields.getBitCount(bubble) > 30) {
                        drawImage(g, getLargeImage(), x, y + 30, 0);
                        if (AlignmentAccess.getByteTable(bubble) > 70) {
                            drawImage(g, getLargeImage(), x + 70, y + 30, 0);
                        }
                    }
                    // Puts the clip back to the visible screen area for the text and for the next
                    // bubbles.
                    Paint.setClip(g, Lists.getViewX(), Text.getViewY(), Screen.getScreenWidth(),
                            Lists.getScreenHeight());
                } else {
                    int y = Layout.getBandEdges(bubble) - Scene.getScrollY();
                    boolean highlighted;
                    // A running highlight countdown selects the panel colour.
                    if (getIntField(bubble) != 0) {
                        highlighted = true;
                    } else {
                        highlighted = false;
                    }
                    int height = Fields.getBitCount(bubble);
                    int width = AlignmentAccess.getByteTable(bubble);
                    int x = Layout.getDataPath(bubble);
                    if (highlighted) {
                        Layout.drawPanel(g, x, y, width, height, 16777215);
                    } else {
                        Layout.drawPanel(g, x, y, width, height, 0);
                    }
                }
                // Lines are centred on the box's middle x. Vertically, the block of 12-pixel lines
                // is centred: a 40-high box with 2 lines starts at 20 - 12 = 8, so the lines sit
                // at 8 and 20 below the top.
                for (int line = 0; line < Fields.getTitleText(bubble).length; line++) {
                    TextFont font;
                    // The highlight font is used while the countdown is non-zero, matching the
                    // panel colour above.
                    if (getIntField(bubble) == 0) {
                        font = Paint.getDefaultFont();
                    } else {
                        font = Layout.getHighlightFont();
                    }
                    String text = Fields.getTitleText(bubble)[line];
                    int left = Layout.getDataPath(bubble);
                    Scene.drawString(font, g, text,
                            AlignmentAccess.getByteTable(bubble) / 2 + left,
                            Layout.getBandEdges(bubble)
                                    + (Fields.getBitCount(bubble) / 2 - Fields.getTitleText(bubble).length * 12 / 2)
                                    + line * 12 - Scene.getScrollY(),
                            2);
                }
            }
        }
    }

    /**
     * Paints a box either as a plain rounded rectangle or, when framed, from 10-pixel border tiles
     * in a strip image.
     */
    public static void drawTiles(Painter g, int x, int y, int width, int height, int style, boolean framed) {
        if (!framed) {
            // plain box with rounded corners, outlined in black and filled with the given colour
            Paint.setColor(g, 0);
            // Two overlapping black rectangles form the outline. The fills below are 1 pixel
            // smaller on each side, so a 1-pixel border remains.
            Screen.fillRect(g, x + 6, y, width - 14 + 1, height);
            Screen.fillRect(g, x, y + 6, width, height - 12 + 1);
            Paint.setColor(g, style);
            Screen.fillRect(g, x + 6, y + 1, width - 12, height - 2);
            Screen.fillRect(g, x + 1, y + 6, width - 2, height - 12);
            // One 7x6 corner piece is reused for all four corners through different transforms.
            drawFrame(g, getSmallImage(), 0, 0, 7, 6, 0, x, y, 0);
            drawFrame(g, getSmallImage(), 0, 0, 7, 6, 2, x + width - 7, y, 0);
            drawFrame(g, getSmallImage(), 0, 0, 7, 6, 6, x, y + height - 7, 0);
            drawFrame(g, getSmallImage(), 0, 0, 7, 6, 3, x + width - 7, y + height - 6, 0);
            return;
        }
        Image image;
        // Style 1 picks the other border strip and the other fill colour.
        if (style == 1) {
            image = getEnabledImage();
        } else {
            image = getBackupImage();
        }
        // Corner tiles come from strip offsets 0, 20, 50 and 70.
        drawFrame(g, image, 0, 0, 10, 10, 0, x, y, 0);
        drawFrame(g, image, 0, 20, 10, 10, 0, x + width - 10, y, 0);
        drawFrame(g, image, 0, 50, 10, 10, 0, x, y + height - 10, 0);
        drawFrame(g, image, 0, 70, 10, 10, 0, x + width - 10, y + height - 10, 0);
        int columns;
        // Edge tiles needed is (size - 20) / 10, rounded up: a width of 110 needs 9 top and bottom
        // tiles, and 115 needs 10. The last tile may overrun the right or bottom corner.
        if ((width - 20) % 10 == 0) {
            columns = (width - 20) / 10;
        } else {
            columns = (width - 20) / 10 + 1;
        }
        int rows;
        if ((height - 20) % 10 == 0) {
            rows = (height - 20) / 10;
        } else {
            rows = (height - 20) / 10 + 1;
        }
        // Top, left, bottom and right edges use strip offsets 10, 30, 60 and 40.
        for (int tile = 0; tile < columns; tile++) {
            drawFrame(g, image, 0, 10, 10, 10, 0, x + 10 + tile * 10, y, 0);
        }
        for (int tile = 0; tile < rows; tile++) {
            drawFrame(g, image, 0, 30, 10, 10, 0, x, y + 10 + tile * 10, 0);
        }
        for (int tile = 0; tile < columns; tile++) {
            drawFrame(g, image, 0, 60, 10, 10, 0, x + 10 + tile * 10, y + height - 10, 0);
        }
        for (int tile = 0; tile < rows; tile++) {
            drawFrame(g, image, 0, 40, 10, 10, 0, x + width - 10, y + 10 + tile * 10, 0);
        }
        int fillColor;
        if (style == 1) {
            fillColor = 12052656;
        } else {
            fillColor = 16770503;
        }
        Paint.setColor(g, fillColor);
        // Fills the area inside the 10-pixel border.
        Screen.fillRect(g, x + 10, y + 10, width - 20, height - 20);
    }

    /**
     * Returns the re-show counter only while Fields.getFlag() is negative, and 0 otherwise.
     */
    private static int getCounterValue(alignment bubble) {
        int value;
        if (Fields.getFlag() < 0) {
            value = bubble.animationData;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Loads only while Scene.getFlag() is negative, and returns null otherwise.
     */
    private static Image loadImageSafe(String path) {
        Image image;
        if (Scene.getFlag() < 0) {
            image = ImageLoader.load(path);
        } else {
            image = null;
        }
        return image;
    }

    private static Image getBackupImage() {
        Image image;
        if (Scene.getFlag() <= 0) {
            image = visibleImage;
        } else {
            image = null;
        }
        return image;
    }

    /**
     * Draws only while Text.getFlag() is positive. The last argument is not used.
     */
    private static void drawImage(Painter g, Image image, int x, int y, int unused) {
        if (Text.getFlag() > 0) {
            g.drawImage2(image, x, y, 0);
        }
    }

    /**
     * Supplies the vertical offset added to the top edge, which is 7 after layout, or 0 when
     * Codec.getFlag() is negative.
     */
    private static int getWidthTableOrNull(alignment bubble) {
        int value;
        if (Codec.getFlag() >= 0) {
            value = bubble.blankImage;
        } else {
            value = 0;
        }
        return value;
    }

    private static Image getLargeImage() {
        Image image;
        if (Layout.getFlag() < 0) {
            image = instanceImage;
        } else {
            image = null;
        }
        return image;
    }

    /**
     * Draws only while Lists.getFlag() is positive. The source row, size and transform are passed
     * on, and the source x is always 0.
     */
    private static void drawFrame(Painter g, Image image, int sourceX, int sourceY, int width, int height,
            int transform, int x, int y, int anchor) {
        if (Lists.getFlag() > 0) {
            g.drawImageRegionScaled(image, 0, sourceY, width, height, transform, x, y, 0);
        }
    }

    /**
     * Must run before drawAll in each frame, since drawAll skips bubbles marked here as
     * off-screen.
     */
    public static void updateFrames() {
        for (int i = 0; i < Scene.size(Layout.getBubbles()); i++) {
            alignment bubble = (alignment) Scene.elementAt(Layout.getBubbles(), i);
            // hide bubbles that lie outside the visible area
            if (Screen.getTarget(Scene.getPlayer()) != null
                    && Paint.getStatus(Screen.getTarget(Scene.getPlayer())) == 0) {
                if (Layout.getDataPath(bubble) + AlignmentAccess.getByteTable(bubble) >= Lists.getViewX()
                        && Layout.getDataPath(bubble) <= Screen.getScreenWidth() + Lists.getViewX()
                        && Layout.getBandEdges(bubble) + Fields.getBitCount(bubble) >= Text.getViewY()
                        && Layout.getBandEdges(bubble) <= Lists.getScreenHeight() + Text.getViewY()) {
                    bubble.labels = false;
                } else {
                    bubble.labels = true;
                }
            }
            // Otherwise, a bubble counts as on-screen only when its horizontal centre is within
            // 100 pixels of the player's x and it overlaps the view vertically.
            if (Screen.getTarget(Scene.getPlayer()) == null
                    || Screen.getTarget(Scene.getPlayer()) != null
                    && Paint.getStatus(Screen.getTarget(Scene.getPlayer())) != 0) {
                if (Layout.getDataPath(bubble) + AlignmentAccess.getByteTable(bubble) / 2
                        >= Screen.getX((Object) Scene.getPlayer()) - 100
                        && Layout.getDataPath(bubble) + AlignmentAccess.getByteTable(bubble) / 2
                        <= Screen.getX((Object) Scene.getPlayer()) + 100
                        && Layout.getBandEdges(bubble) + Fields.getBitCount(bubble) >= Text.getViewY()
                        && Layout.getBandEdges(bubble) <= Lists.getScreenHeight() + Text.getViewY()) {
                    bubble.labels = false;
                } else {
                    bubble.labels = true;
                }
            }
            // Counts the highlight down by one per update. resetCooldown starts it at 10, so it
            // lasts 10 updates.
            if (getIntField(bubble) > 0) {
                bubble.fileName = getIntField(bubble) - 1;
                // Fires the bubble's icon action once, on the update where the countdown reaches
                // 0.
                if (getIntField(bubble) == 0 && Scene.getIconImage(bubble) != null) {
                    Scene.trigger(Scene.getIconImage(bubble));
                }
            }
            alignment current = bubble;
            boolean selected;
            // Only bubbles with selectedIndex set follow the target's state.
            if (Text.getFlag() > 0) {
                selected = current.selectedIndex;
            } else {
                selected = false;
            }
            if (selected) {
                if (Screen.getTarget(Scene.getPlayer()) != null) {
                    if (Paint.getStatus(Screen.getTarget(Scene.getPlayer())) == 0) {
                        // Target state 0 and states 2 to 5 hide the bubble, and state 1 shows it.
                        // Any other state leaves it as it is.
                        if (Text.getState(Screen.getTarget(Scene.getPlayer())) == 0) {
                            bubble.attackImage = false;
                        }
                        if (Text.getState(Screen.getTarget(Scene.getPlayer())) == 1) {
                            bubble.attackImage = true;
                        }
                        if (Text.getState(Screen.getTarget(Scene.getPlayer())) > 1
                                && Text.getState(Screen.getTarget(Scene.getPlayer())) < 6) {
                            bubble.attackImage = false;
                        }
                    } else if (!AlignmentAccess.getAttackImage(bubble)) {
                        // show the bubble again after 50 updates; the count starts again for
                        // the next time it is hidden
                        bubble.animationData = getCounterValue(bubble) + 1;
                        // The counter reaches 50 after 50 hidden updates; it is then cleared for
                        // the next time.
                        if (getCounterValue(bubble) == 50) {
                            bubble.attackImage = true;
                            bubble.animationData = 0;
                        }
                    }
                } else if (!AlignmentAccess.getAttackImage(bubble)) {
                    // While a hidden bubble counts up with no target, PopupState.active stays
                    // false. It becomes true again on the update where the counter reaches 50,
                    // which starts the count again.
                    PopupState.active = false;
                    bubble.animationData = getCounterValue(bubble) + 1;
                    if (getCounterValue(bubble) == 50) {
                        bubble.attackImage = true;
                        PopupState.active = true;
                        bubble.animationData = 0;
                    }
                }
            }
        }
    }

    /**
     * Gives the table only while Text.getFlag() is not negative, and null otherwise.
     */
    private static short[] getShortArray() {
        short[] table;
        if (Text.getFlag() >= 0) {
            table = hoverTileTable;
        } else {
            table = null;
        }
        return table;
    }

    /**
     * Reads the highlight countdown only while Scene.getFlag() is not positive, and 0 otherwise.
     */
    private static int getIntField(alignment bubble) {
        int value;
        if (Scene.getFlag() <= 0) {
            value = bubble.fileName;
        } else {
            value = 0;
        }
        return value;
    }

    private static Image getEnabledImage() {
        Image image;
        if (Lists.getFlag() > 0) {
            image = lastTileImage;
        } else {
            image = null;
        }
        return image;
    }

    private static Image getSmallImage() {
        Image image;
        if (Lists.getFlag() > 0) {
            image = itemFlagImage;
        } else {
            image = null;
        }
        return image;
    }

    /**
     * Same layout as the constructor, but from lines given ready-made: there is no wrapping and no
     * screen-width override.
     */
    public final void setTitles(String[] lines, int x, int y) {
        int line = 0;
        // Reset so that the widest line sets the width, rather than the default of 100.
        caretY = 0;
        // widest line decides the bubble width
        for (; line < lines.length; line++) {
            if (Screen.getCaretY(this) < Text.stringWidth(Text.getFont(), lines[line])) {
                caretY = Text.stringWidth(Text.getFont(), lines[line]);
            }
        }
        // Adds 20 pixels of padding: a widest line of 80 gives a basis of 100, and after the
        // 2-pixel margin and rounding, a width of 110. An empty array gives a width of 30 and a
        // height of 20.
        caretY = Screen.getCaretY(this) + 20;
        titleText = lines;
        blankImage = 7;
        dataPath = x - Screen.getCaretY(this) / 2 - 1;
        bandEdges = y - 15 + getWidthTableOrNull(this) - Fields.getTitleText(this).length * 12 - 10;
        byteTable = Screen.getCaretY(this) + 2;
        bitCount = (Fields.getTitleText(this).length + 1) * 12 + 1;
        while (AlignmentAccess.getByteTable(this) % 10 != 0) {
            byteTable = AlignmentAccess.getByteTable(this) + 1;
        }
        while (Fields.getBitCount(this) % 10 != 0) {
            bitCount = Fields.getBitCount(this) + 1;
        }
        if (x >= 0 && x <= 24) {
            dataPath = Layout.getDataPath(this) + (AlignmentAccess.getByteTable(this) / 2 + 30);
        }
        if (x <= Paint.getMapColumns() * 24 && x >= Paint.getMapColumns() * 24 - 24) {
            dataPath = Layout.getDataPath(this) - (AlignmentAccess.getByteTable(this) / 2 + 6);
        }
        while (Layout.getDataPath(this) <= 30) {
            dataPath = Layout.getDataPath(this) + 2;
        }
        while (Layout.getDataPath(this) + AlignmentAccess.getByteTable(this) >= Paint.getMapColumns() * 24 - 30) {
            dataPath = Layout.getDataPath(this) - 2;
        }
    }

    /**
     * Starts the 10-update highlight that updateFrames counts down.
     */
    public final void resetCooldown() {
        fileName = 10;
    }

    /**
     * Drops all shared static state. loadImages reloads the images only because their getters then
     * return null; the table and exitRequested need cinitclone again.
     */
    public static void clears() {
        exitRequested = null;
        itemFlagImage = null;
        instanceImage = null;
        visibleImage = null;
        lastTileImage = null;
        hoverTileTable = null;
    }
}
