/*
 * Holds resources shared by every instance in static fields, and paints one entity's image for
 * each instance. The static initializer runs cinitclone, which fills shortTables before decoding
 * two slices of it into labels and dataPath, then fills intTables; clears nulls all of these
 * again. paint reads the entity's handle, mode and position through other classes, updates the
 * stored parallax offsets and culls against the camera rectangle. It then draws the image, an
 * optional two-cell marker and an optional mirrored copy. Many small accessors return their real
 * value only while some other class's state() passes a check, and otherwise return 0 or null.
 */
package c.sprite;

import c.Static;
import c.game.Scene;
import c.game.world.Hud;
import c.game.world.Layout;
import c.game.world.Stage;
import c.game.world.Tools;
import c.game.world.View;
import app.main2.ChatHelper;
import app.main2.Platform;
import app.main2.Ticker;

import app.sprite.BattleListener;
import app.sprite.BoundedVector;
import c.render.Painter;

import javax.microedition.lcdui.Image;

// Shared decoded resources, plus drawing of one entity's sprite.
public final class DefaultsRegistry {
    static { Static.regClass(69); }
    public static BattleListener cursorState;
    public static BoundedVector labels;
    public static BoundedVector dataPath;
    public static byte[] byteTable;
    /**
     * Handles that get both parallax offsets in paint when their mode is below 4.
     */
    private static int[] intTables;
    /**
     * Encoded data: entries 0 to 7 feed labels and entries 8 to 15 feed dataPath.
     */
    private static short[] shortTables;

    public int bitCount;
    public int caretY;
    public byte ItemFlagHolder;
    public int[] visible;
    public int[] instance;
    public int attackImage;
    public int iconImage;
    public int selectedIndex;
    /**
     * Added to the drawn x through getHeightOf, but only while ChatHelper.state() is positive.
     */
    private int parallaxX;
    /**
     * Added to the drawn y through getOffset, but only while Ticker.state() is negative.
     */
    private int parallaxY;

    public short byteTableShort;
    /**
     * Passed as the transform argument of the main draw when ChatHelper.state() is positive;
     * otherwise that transform is 0.
     */
    public int titleText;

    static {
        cinitclone();
    }

    public DefaultsRegistry() {
        this.parallaxX = 0;
        this.parallaxY = 0;
    }

    /**
     * shortTables must be assigned before the two decode calls, because getShortTable reads it.
     */
    public static void cinitclone() {
        shortTables = new short[]{1525, 1480, 1510, 1530, 1485, 1510, 1524, 1520, 2364, 2305, 2351, 2355, 2310, 2347, 2361, 2366};
        cursorState = new BattleListener();
        labels = new BoundedVector(Platform.decode(getShortTable(), 0, 8, 1411));
        dataPath = new BoundedVector(ChatHelper.decode(getShortTable(), 8, 8, 2378));
        intTables = new int[]{79, 80, 81, 85, 86, 90, 91, 92, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108};
    }

    /**
     * Empties the image cache and the two entry lists, so paint finds no image until the cache is
     * filled again.
     */
    public static void init() {
        Tools.clearTable(Platform.imageCache());
        Ticker.clearList(Stage.entries());
        Ticker.clearList(Hud.items());
    }

    /**
     * Linear scan over Stage.entries() using Hud.matches; returns false when the list is empty.
     */
    public static boolean hasEntry(String str) {
        boolean z;
        int i = 0;
        while (true) {
            if (i >= Tools.getCount(Stage.entries())) {
                z = false;
                break;
            }
            if (Hud.matches((String) Tools.getEntry(Stage.entries(), i), str)) {
                z = true;
                break;
            }
            i++;
        }
        return z;
    }

    private static short[] getShortTable() {
        return Stage.state() >= 0 ? shortTables : null;
    }

    private static int getOffset(DefaultsRegistry sprite) {
        return Ticker.state() < 0 ? sprite.parallaxY : 0;
    }

    private static int[] getIntTables() {
        return Layout.state() <= 0 ? intTables : null;
    }

    /**
     * The first and last int arguments are ignored and the source x is always 0; nothing is drawn
     * unless View.state() is positive.
     */
    private static void drawCell(Painter painter, Image image, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        if (View.state() > 0) {
            painter.drawImageRegionScaled(image, 0, i2, i3, i4, i5, i6, i7, 0);
        }
    }

    private static int getHeightOf(DefaultsRegistry sprite) {
        return ChatHelper.state() > 0 ? sprite.parallaxX : 0;
    }

    private static int getImageHeight(Image image) {
        return View.state() > 0 ? image.getHeight() : 0;
    }

    private static int getImageWidth(Image image) {
        return Stage.state() >= 0 ? image.getWidth() : 0;
    }

    private static int getStrideOf(Image image) {
        return Tools.state() <= 0
                ? Painter.scaledHeight(image) : 0;
    }

    private static int getScaledWidth(Image image) {
        return ChatHelper.state() >= 0
                ? Painter.scaledWidth(image) : 0;
    }

    public final void paint(Painter painter) {
        boolean z;
        boolean z2;
        Image image;
        // Draws nothing when the scene is ready, or when the handle is 279 and the label capacity
        // is at least 110.
        if (!(Scene.isReady()) && (Tools.getHandle(this) != 279 || Hud.getCapacity(Tools.getLabelFlag()) < 110)) {
            int i2 = View.cameraX();
            int i3 = Stage.cameraY();
            int i4 = 0;
            if ((image = (Image) Scene.getImage(Platform.imageCache(), Platform.getOwnerId(Tools.getHandle(this)))) == null || Tools.getHandle(this) == 96) {
                return;
            }
            // parallaxX and parallaxY persist between frames and are only rewritten here, so
            // entities outside these cases keep their last offsets.
            if (Scene.getMode(this) == 4) {
                // Division truncates toward zero, so a cameraX of 40 gives -20 + 100 = 80.
                this.parallaxX = (-i2) / 2 + 100;
            }
            if (Tools.getHandle(this) == 28 && Scene.getMode(this) == 3) {
                this.parallaxX = (-i2) / 3 + 200;
            }
            if ((Tools.getHandle(this) == 67 || Tools.getHandle(this) == 68 || Tools.getHandle(this) == 69 || Tools.getHandle(this) == 70) && Scene.getMode(this) == 3) {
                this.parallaxX = (-i2) / 3 + 200;
            }
            int i5 = 0;
            while (true) {
                // Checks whether this handle appears in intTables.
                if (i5 >= getIntTables().length) {
                    z = false;
                    break;
                } else if (Tools.getHandle(this) == getIntTables()[i5]) {
                    z = true;
                    break;
                } else {
                    i5++;
                }
            }
            if (z && Scene.getMode(this) < 4) {
                // Shifts floor toward negative infinity. A cameraX of 160 gives 50 - 10 = 40, and
                // a cameraY of 320 gives 10 - 15 = -5.
                this.parallaxX = 50 - (i2 >> 4);
                this.parallaxY = (i3 >> 5) - 15;
            }
            // On-screen top-left corner, reused below to place the marker.
            int i6 = Scene.baseX(this) + View.offsetX(this) + getHeightOf(this);
            int i7 = Layout.getSpacing(this) + Tools.offsetY(this) + getOffset(this);
            // Draws only if the image rectangle overlaps the camera window, which is getMaxWidth
            // wide and viewHeight tall starting at (cameraX, cameraY).
            if (Scene.baseX(this) + View.offsetX(this) + getImageWidth(image) + getHeightOf(this) >= i2
                    && Scene.baseX(this) + View.offsetX(this) + getHeightOf(this) <= Platform.getMaxWidth() + i2
                    && Layout.getSpacing(this) + Tools.offsetY(this) + getOffset(this) + getImageHeight(image) >= i3
                    && Layout.getSpacing(this) + Tools.offsetY(this) + getOffset(this) <= View.viewHeight() + i3) {
                if (ChatHelper.state() > 0) {
                    i4 = this.titleText;
                }
                drawCell(painter, image, 0, 0, getScaledWidth(image), getStrideOf(image), i4, Scene.baseX(this) + View.offsetX(this) + getHeightOf(this), Layout.getSpacing(this) + Tools.offsetY(this) + getOffset(this), 0);
                // Animated marker above type 11 entities, drawn inside a temporary clip.
                if (Tools.getHandle(this) == 11 && View.getRequiredMessage() != 122) {
                    // The clip is 48 wide and 14 tall, starting 24 pixels below the top edge; the
                    // two 24-wide cells fill its width.
                    Hud.setClip(painter, i6, i7 + 24, 48, 14);
                    for (int i8 = 0; i8 < 2; i8++) {
                        // (frameCount % 8) >> 2 is 0 for frames 0 to 3 and 1 for frames 4 to 7, so
                        // the source row switches between y 0 and y 24 every four ticks.
                        drawCell(painter, View.getSpriteSheet(), 0, ((Ticker.frameCount() % 8) >> 2) * 24, 24, 24, 0, i6 + (i8 * 24), i7 + 24, 0);
                    }
                    // Restores the clip to the full camera rectangle so later draws are not cut to
                    // the marker area.
                    Hud.setClip(painter, View.cameraX(), Stage.cameraY(), Stage.clipWidth(), Stage.clipHeight());
                }
            }
            if (ChatHelper.state() > 0) {
                z2 = DisplaySettings.isMirrored();
            } else {
                z2 = false;
            }
            // Mirrored copy (transform 2) reflected across the stage axis.
            if (z2 && Tools.getHandle(this) > 137 && Tools.getHandle(this) != 156 && Tools.getHandle(this) != 159 && Tools.getHandle(this) != 157 && Tools.getHandle(this) != 165 && Tools.getHandle(this) != 167 && Tools.getHandle(this) != 168 && Tools.getHandle(this) != 169 && Tools.getHandle(this) != 170 && Tools.getHandle(this) != 238 && Stage.mirrorAxis() - (Scene.baseX(this) + View.offsetX(this) + getHeightOf(this)) >= i2 && Stage.mirrorAxis() - (Scene.baseX(this) + View.offsetX(this) + getHeightOf(this) + getImageWidth(image)) <= Platform.getMaxWidth() + i2 && Layout.getSpacing(this) + Tools.offsetY(this) + getOffset(this) + getImageHeight(image) >= i3 && Layout.getSpacing(this) + Tools.offsetY(this) + getOffset(this) <= View.viewHeight() + i3 && (Tools.getHandle(this) < 241 || Tools.getHandle(this) >= 266)) {
                // Reflected x is the axis minus the original x, minus the width. With an axis of
                // 500, an x of 100 and a width of 30, the copy is drawn at 370.
                drawCell(painter, image, 0, 0, getScaledWidth(image), getStrideOf(image), 2, (Stage.mirrorAxis() - (Scene.baseX(this) + View.offsetX(this) + getHeightOf(this))) - getScaledWidth(image), Layout.getSpacing(this) + Tools.offsetY(this) + getOffset(this), 0);
            }
        }
    }

    /**
     * Drops every static reference; later calls to getShortTable or getIntTables then return null
     * unless cinitclone runs again.
     */
    public static void clears() {
        cursorState = null;
        labels = null;
        dataPath = null;
        byteTable = null;
        intTables = null;
        shortTables = null;
    }
}
