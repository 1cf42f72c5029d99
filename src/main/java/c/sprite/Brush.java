/*
 * Implements a tappable UI button that shows either an image or a text label and reports
 * activation through a handler. At class load, six static images are decoded from one shared short
 * table and used as bar pieces: an unfocused set and a focused set, each made of a left cap, a
 * tiled middle and a right cap. Each frame, dispatchDraw paints the brush and isTapped tests the
 * pointer against its bounds. activate then passes kind and userData to the brush's own handler,
 * or to a default listener. setWide switches the bar from 76 to 160 pixels, and clears drops the
 * static images until cinitclone runs again.
 */
package c.sprite;

import c.Static;
import app.main2.Decoder;
import app.main2.Pointer;
import app.main2.Resources;
import c.support.Bounds;
import c.support.access.Focus;
import c.support.access.ImageAccess;
import c.support.access.Layout;
import c.support.access.Strings;
import c.support.access.TextDrawer;
import c.render.Painter;
import app.util2.TextFont;

import javax.microedition.lcdui.Image;

/**
 * Bar images and the table are static and shared by every instance, so clears affects all brushes
 * at once.
 */
public final class Brush {

    public String text;
    public String[] lines;
    public int kind;
    public boolean enabled;
    public Image image;
    public Image overlay;
    public int offsetX;
    public int offsetY;
    public int baseWidth;
    public int baseHeight;
    public boolean selected;
    public Object userData;
    public String title;
    public boolean highlighted;
    private Handler handler;
    /**
     * Set to 1 only by setWide. dispatchDraw reads it as the switch between the 160-pixel and
     * 76-pixel bar.
     */
    private int anchorY;
    /**
     * Half of the wide bar width. dispatchDraw adds it to x to center the label when anchorY is 1.
     */
    private int scale;
    public boolean exitRequested;
    private static short[] shortTable;
    private static Image frameImage;
    private static Image bannerImage;
    private static Image splashImage;
    private static Image registryImage;
    private static Image backImage;
    private static Image tailImage;

    static {
        Static.regClass(14);
        cinitclone();
    }

    /**
     * Public, so it can rebuild the table and images after clears has nulled them.
     */
    public static void cinitclone() {
        // Encoded table; each image below is decoded from its own slice of it.
        short[] table = new short[138];
        table[0] = 1893;
        table[1] = 1831;
        table[2] = 1835;
        table[3] = 1827;
        table[4] = 1828;
        table[5] = 1795;
        table[6] = 1831;
        table[7] = 1835;
        table[8] = 1837;
        table[9] = 1839;
        table[10] = 1893;
        table[11] = 1832;
        table[12] = 1854;
        table[13] = 1828;
        table[14] = 1914;
        table[15] = 1830;
        table[16] = 1839;
        table[17] = 1836;
        table[18] = 1854;
        table[19] = 1892;
        table[20] = 1850;
        table[21] = 1828;
        table[22] = 1837;
        table[23] = 567;
        table[24] = 629;
        table[25] = 633;
        table[26] = 625;
        table[27] = 630;
        table[28] = 593;
        table[29] = 629;
        table[30] = 633;
        table[31] = 639;
        table[32] = 637;
        table[33] = 567;
        table[34] = 634;
        table[35] = 620;
        table[36] = 630;
        table[37] = 552;
        table[38] = 629;
        table[39] = 625;
        table[40] = 636;
        table[41] = 566;
        table[42] = 616;
        table[43] = 630;
        table[44] = 639;
        table[45] = 1769;
        table[46] = 1707;
        table[47] = 1703;
        table[48] = 1711;
        table[49] = 1704;
        table[50] = 1679;
        table[51] = 1707;
        table[52] = 1703;
        table[53] = 1697;
        table[54] = 1699;
        table[55] = 1769;
        table[56] = 1700;
        table[57] = 1714;
        table[58] = 1704;
        table[59] = 1782;
        table[60] = 1716;
        table[61] = 1711;
        table[62] = 1697;
        table[63] = 1710;
        table[64] = 1714;
        table[65] = 1768;
        table[66] = 1718;
        table[67] = 1704;
        table[68] = 1697;
        table[69] = 2883;
        table[70] = 2817;
        table[71] = 2829;
        table[72] = 2821;
        table[73] = 2818;
        table[74] = 2853;
        table[75] = 2817;
        table[76] = 2829;
        table[77] = 2827;
        table[78] = 2825;
        table[79] = 2883;
        table[80] = 2830;
        table[81] = 2840;
        table[82] = 2818;
        table[83] = 2909;
        table[84] = 2816;
        table[85] = 2825;
        table[86] = 2826;
        table[87] = 2840;
        table[88] = 2882;
        table[89] = 2844;
        table[90] = 2818;
        table[91] = 2827;
        table[92] = 1846;
        table[93] = 1908;
        table[94] = 1912;
        table[95] = 1904;
        table[96] = 1911;
        table[97] = 1872;
        table[98] = 1908;
        table[99] = 1912;
        table[100] = 1918;
        table[101] = 1916;
        table[102] = 1846;
        table[103] = 1915;
        table[104] = 1901;
        table[105] = 1911;
        table[106] = 1832;
        table[107] = 1908;
        table[108] = 1904;
        table[109] = 1917;
        table[110] = 1847;
        table[111] = 1897;
        table[112] = 1911;
        table[113] = 1918;
        table[114] = 2375;
        table[115] = 2309;
        table[116] = 2313;
        table[117] = 2305;
        table[118] = 2310;
        table[119] = 2337;
        table[120] = 2309;
        table[121] = 2313;
        table[122] = 2319;
        table[123] = 2317;
        table[124] = 2375;
        table[125] = 2314;
        table[126] = 2332;
        table[127] = 2310;
        table[128] = 2393;
        table[129] = 2330;
        table[130] = 2305;
        table[131] = 2319;
        table[132] = 2304;
        table[133] = 2332;
        table[134] = 2374;
        table[135] = 2328;
        table[136] = 2310;
        table[137] = 2319;
        // Must be stored before the decode calls below, because shortsOrNull reads this static
        // field rather than the local array.
        Brush.shortTable = table;
        // The six slices sit end to end: 0+23, 23+22, 45+24, 69+23, 92+22 and 114+24 together
        // cover all 138 entries. Each slice is decoded with its own key and the result is loaded
        // as an image.
        Brush.frameImage = Brush.loadImage(Layout.decode(Brush.shortsOrNull(), 0, 23, 1866));
        Brush.bannerImage = Brush.loadImage(Resources.decode(Brush.shortsOrNull(), 23, 22, 536));
        Brush.splashImage = Brush.loadImage(ImageAccess.decode(Brush.shortsOrNull(), 45, 24, 1734));
        Brush.registryImage = Brush.loadImage(Decoder.decode(Brush.shortsOrNull(), 69, 23, 2924));
        Brush.backImage = Brush.loadImage(Focus.decode(Brush.shortsOrNull(), 92, 22, 1817));
        Brush.tailImage = Brush.loadImage(Resources.decode(Brush.shortsOrNull(), 114, 24, 2408));
    }

    /**
     * Every constructor sets the same defaults: enabled, unselected, zero offset, default size and
     * default title. Only text, kind, position, handler and userData differ between them.
     */
    public Brush(String text, int kind) {
        this.exitRequested = false;
        this.enabled = true;
        this.offsetX = 0;
        this.offsetY = 0;
        this.baseWidth = Layout.defaultWidth();
        this.baseHeight = ImageAccess.defaultHeight();
        this.selected = false;
        this.title = Layout.defaultText();
        this.text = text;
        this.kind = kind;
    }

    /**
     * Kind is fixed at 0, so activate never calls a handler or listener for a brush built this
     * way.
     */
    public Brush(String text, int x, int y) {
        this.exitRequested = false;
        this.enabled = true;
        this.offsetX = 0;
        this.offsetY = 0;
        this.baseWidth = Layout.defaultWidth();
        this.baseHeight = ImageAccess.defaultHeight();
        this.selected = false;
        this.title = Layout.defaultText();
        this.text = text;
        this.kind = 0;
        this.offsetX = x;
        this.offsetY = y;
    }

    /**
     * Has no handler, so activate sends this kind and userData to the default listener when kind
     * is positive.
     */
    public Brush(String text, int kind, Object userData) {
        this.exitRequested = false;
        this.enabled = true;
        this.offsetX = 0;
        this.offsetY = 0;
        this.baseWidth = Layout.defaultWidth();
        this.baseHeight = ImageAccess.defaultHeight();
        this.selected = false;
        this.title = Layout.defaultText();
        this.text = text;
        this.kind = kind;
        this.userData = userData;
    }

    /**
     * userData is left null, so the handler receives null as its data argument.
     */
    public Brush(String text, Handler handler, int kind, int x, int y) {
        this.exitRequested = false;
        this.enabled = true;
        this.offsetX = 0;
        this.offsetY = 0;
        this.baseWidth = Layout.defaultWidth();
        this.baseHeight = ImageAccess.defaultHeight();
        this.selected = false;
        this.title = Layout.defaultText();
        this.text = text;
        this.kind = kind;
        this.handler = handler;
        this.userData = null;
        this.offsetX = x;
        this.offsetY = y;
    }

    public Brush(String text, Handler handler, int kind, Object userData) {
        this.exitRequested = false;
        this.enabled = true;
        this.offsetX = 0;
        this.offsetY = 0;
        this.baseWidth = Layout.defaultWidth();
        this.baseHeight = ImageAccess.defaultHeight();
        this.selected = false;
        this.title = Layout.defaultText();
        this.text = text;
        this.kind = kind;
        this.handler = handler;
        this.userData = userData;
    }

    /**
     * Returns the painter's height for the image only when Strings.level() is positive, and 0
     * otherwise. Text placement in dispatchDraw uses half of this value.
     */
    private static int imageHeight(Image image) {
        int i = 0;
        if (Strings.level() > 0) {
            i = Painter.getImageHeight(image);
        }
        return i;
    }

    /**
     * Focused right cap. It is returned only when Focus.level() is negative, and null otherwise.
     */
    private static Image getTailImage() {
        Image result = null;
        if (Focus.level() < 0) {
            result = Brush.tailImage;
        }
        return result;
    }

    /**
     * Unfocused middle tile. It is returned only when ImageAccess.level() is positive.
     */
    private static Image getBannerImage() {
        Image result = null;
        if (ImageAccess.level() > 0) {
            result = Brush.bannerImage;
        }
        return result;
    }

    /**
     * Returns the brush's scale, 80 after setWide and 0 before, only when Resources.level() is not
     * positive.
     */
    private static int scaleOf(Brush brush) {
        int result = 0;
        if (Resources.level() <= 0) {
            result = brush.scale;
        }
        return result;
    }

    // Draws a bar: left cap, tiled middle (last tile clipped), right cap.
    private static void drawPart(Image left, Image middle, Image right, int x, int y, int width, Painter painter) {
        // Caps and tiles are all 10 pixels wide. For width 76, tiles are drawn at offsets 10
        // through 50 while offset <= 56. The remainder is 6, so a 6-pixel slice of the middle goes
        // at x+60, and the right cap goes at x+66. For width 160, tiles are drawn at 10 through
        // 140, the remainder is 0, and the right cap goes at x+150.
        if (Layout.level() >= 0) {
            int offset = 10;
            while (offset <= width - 20) {
                Brush.drawOverlay(painter, middle, x + offset, y, 0);
                offset = offset + 10;
            }
            int rest = width % 10;
            if (rest > 0) {
                int restX = x + width - 10 - rest;
                if (ImageAccess.level() > 0) {
                    // Draws only the first rest columns of the 24-pixel-high middle image, so the
                    // bar ends exactly where the right cap begins.
                    painter.drawImageRegionScaled(middle, 0, 0, rest, 24, 0, restX, y, 0);
                }
            }
            // Caps are drawn after the middle, so they sit on top of any tile overlap.
            Brush.drawOverlay(painter, left, x, y, 0);
            Brush.drawOverlay(painter, right, x + width - 10, y, 0);
        }
    }

    /**
     * Gives the painter's width for the image only when Resources.level() is negative, and 0
     * otherwise.
     */
    private static int imageWidth(Image image) {
        int result = 0;
        if (Resources.level() < 0) {
            result = Painter.getImageWidth(image);
        }
        return result;
    }

    /**
     * Focused middle tile. It is returned only when TextDrawer.level() is at most 0.
     */
    private static Image getBackImage() {
        Image result = null;
        if (TextDrawer.level() <= 0) {
            result = Brush.backImage;
        }
        return result;
    }

    /**
     * Unfocused left cap. The accessors below follow the same pattern: each returns its static
     * image only when its level check holds, and null otherwise.
     */
    private static Image getFrameImage() {
        Image result = null;
        if (Decoder.level() > 0) {
            result = Brush.frameImage;
        }
        return result;
    }

    private static Image getRegistryImage() {
        Image result = null;
        if (Decoder.level() > 0) {
            result = Brush.registryImage;
        }
        return result;
    }

    /**
     * Loads the named image through ImageLoader only when Strings.level() is positive, and returns
     * null otherwise.
     */
    private static Image loadImage(String name) {
        Image result = null;
        if (Strings.level() > 0) {
            result = ImageLoader.load(name);
        }
        return result;
    }

    /**
     * Every image in this class is painted through this method. Nothing is drawn unless
     * Pointer.level() is negative.
     */
    private static void drawOverlay(Painter painter, Image image, int x, int y, int anchor) {
        if (Pointer.level() < 0) {
            painter.drawImage2(image, x, y, anchor);
        }
    }

    private static Image getSplashImage() {
        Image result = null;
        if (Decoder.level() > 0) {
            result = Brush.splashImage;
        }
        return result;
    }

    /**
     * Returns the wide flag only when Resources.level() is negative, and 0 otherwise. This decides
     * which bar width and label offset dispatchDraw picks.
     */
    private static int anchorYOf(Brush brush) {
        int result = 0;
        if (Resources.level() < 0) {
            result = brush.anchorY;
        }
        return result;
    }

    /**
     * Hands the table to the decoders only when TextDrawer.level() is at most 0. After clears it
     * returns null.
     */
    private static short[] shortsOrNull() {
        short[] result = null;
        if (TextDrawer.level() <= 0) {
            result = Brush.shortTable;
        }
        return result;
    }

    /**
     * Returns the brush's own handler, which may be null, when Decoder.level() is not negative.
     */
    private static Handler handlerOf(Brush brush) {
        Handler result = null;
        if (Decoder.level() >= 0) {
            result = brush.handler;
        }
        return result;
    }

    public final void activate() {
        // Input state is reset before any handler runs, so a handler starts with fresh input.
        TextDrawer.resetInput();
        boolean isEnabled = false;
        if (Strings.level() >= 0) {
            isEnabled = this.enabled;
        }
        // Focus.onActivate runs only for an enabled brush that shows something. It must either
        // have an image, or have text that differs from both the default text and the placeholder
        // text.
        if (isEnabled && (TextDrawer.textOf(this) != null
                && !Strings.textEquals(TextDrawer.textOf(this), Layout.defaultText())
                && !Strings.textEquals(TextDrawer.textOf(this), Strings.placeholderText())
                || ImageAccess.imageOf(this) != null)) {
            Focus.onActivate();
        }
        // A kind of 0 or below dispatches nothing. The focus step above has still run.
        if (Resources.kindOf(this) > 0) {
            if (handlerOf(this) != null) {
                Handler h = handlerOf(this);
                int kindValue = Resources.kindOf(this);
                Object data = Layout.userDataOf(this);
                if (ImageAccess.level() >= 0) {
                    h.handle(kindValue, data);
                }
                // Returning here makes the brush's handler replace the default listener. Without
                // the return, both would receive the same kind and data.
                return;
            }
            Handler listener = TextDrawer.defaultListener();
            int kindValue = Resources.kindOf(this);
            Object data = Layout.userDataOf(this);
            if (Decoder.level() >= 0) {
                listener.handle(kindValue, data);
            }
        }
    }

    /**
     * Image brushes draw the image, a focus marker or overlay, and centered text, then return. All
     * other brushes get a bar whose width follows setWide.
     */
    public final void dispatchDraw(Painter painter) {
        // An image brush never draws a bar. The method returns at the end of this branch whether
        // or not text was drawn.
        if (ImageAccess.imageOf(this) != null) {
            Brush.drawOverlay(painter, ImageAccess.imageOf(this), Bounds.xOf(this), Layout.yOf(this), 0);
            if (Focus.isFocused(this)) {
                if (Strings.overlayOf(this) == null) {
                    // Centered markers are drawn with anchor 3, offset 8 pixels into the image.
                    // Otherwise the marker is drawn top-left at the brush position.
                    if (ImageAccess.hasCenteredMarker(this)) {
                        Brush.drawOverlay(painter, Resources.markerImage(), Bounds.xOf(this) + 8, Layout.yOf(this) + 8, 3);
                    } else {
                        Image marker = Resources.markerImage();
                        int x = Bounds.xOf(this);
                        // When the brush shows the checked image, the marker moves 10 pixels left.
                        // For example, x = 40 puts the marker at 30.
                        int shift = Focus.isSameImage(ImageAccess.imageOf(this), Resources.checkedImage()) ? 10 : 0;
                        Brush.drawOverlay(painter, marker, x - shift, Layout.yOf(this), 0);
                    }
                } else {
                    // An overlay set on the brush replaces the focus marker.
                    Brush.drawOverlay(painter, Strings.overlayOf(this), Bounds.xOf(this), Layout.yOf(this), 0);
                }
            }
            // The default text is compared by reference here, while activate uses textEquals.
            if (TextDrawer.textOf(this) != Layout.defaultText() && TextDrawer.textOf(this) != null) {
                if (Focus.isFocused(this)) {
                    TextFont font = Focus.focusedFont();
                    String s = TextDrawer.textOf(this);
                    int x = Bounds.xOf(this);
                    // Text is centered with anchor 2 at half the image width, and drawn 5 pixels
                    // above the image's vertical middle. For a 40×30 image at (100, 50) this gives
                    // (120, 60).
                    TextDrawer.drawText(font, painter, s, Brush.imageWidth(ImageAccess.imageOf(this)) / 2 + x, Layout.yOf(this) + Brush.imageHeight(ImageAccess.imageOf(this)) / 2 - 5, 2);
                    return;
                }
                TextFont font = Layout.plainFont();
                String s = TextDrawer.textOf(this);
                int x = Bounds.xOf(this);
                TextDrawer.drawText(font, painter, s, Brush.imageWidth(ImageAccess.imageOf(this)) / 2 + x, Layout.yOf(this) + Brush.imageHeight(ImageAccess.imageOf(this)) / 2 - 5, 2);
            }
            return;
        }
        // The bar is skipped when the text is the default text object. The label below is still
        // drawn in either case.
        if (TextDrawer.textOf(this) != Layout.defaultText()) {
            if (Brush.anchorYOf(this) == 1) {
                if (!Focus.isFocused(this)) {
                    // Unfocused bar, built from the frame, banner and splash pieces, at the wide
                    // width.
                    Brush.drawPart(Brush.getFrameImage(), Brush.getBannerImage(), Brush.getSplashImage(), Bounds.xOf(this), Layout.yOf(this), 160, painter);
                } else {
                    // Focused bar, built from the registry, back and tail pieces, at the same
                    // width.
                    Brush.drawPart(Brush.getRegistryImage(), Brush.getBackImage(), Brush.getTailImage(), Bounds.xOf(this), Layout.yOf(this), 160, painter);
                }
            } else {
                if (!Focus.isFocused(this)) {
                    Brush.drawPart(Brush.getFrameImage(), Brush.getBannerImage(), Brush.getSplashImage(), Bounds.xOf(this), Layout.yOf(this), 76, painter);
                } else {
                    Brush.drawPart(Brush.getRegistryImage(), Brush.getBackImage(), Brush.getTailImage(), Bounds.xOf(this), Layout.yOf(this), 76, painter);
                }
            }
        }
        // The label is centered on the bar. After setWide the scale is 80, which is half of
        // 160. Otherwise the offset is 38, which is half of the 76 default width.
        int i = Bounds.xOf(this) + (Brush.anchorYOf(this) == 1 ? Brush.scaleOf(this) : 38);
        if (!Focus.isFocused(this)) {
            // The label sits 7 pixels below the bar's top edge. Focus picks the font only;
            // position and anchor stay the same.
            TextDrawer.drawText(Layout.plainFont(), painter, TextDrawer.textOf(this), i, Layout.yOf(this) + 7, 2);
        } else {
            TextDrawer.drawText(Focus.focusedFont(), painter, TextDrawer.textOf(this), i, Layout.yOf(this) + 7, 2);
        }
    }

    /**
     * The 160 width and the 80 label offset must change together. The label is centered only
     * because 80 is half of 160.
     */
    public final void setWide() {
        this.anchorY = 1;
        this.baseWidth = 160;
        this.scale = 80;
    }

    /**
     * selected is cleared on every call, so it stays true only while the pointer is pressed inside
     * the bounds in the current check.
     */
    public final boolean isTapped() {
        this.selected = false;
        // The hit area uses the brush's width from Bounds and its height from TextDrawer.
        if (Layout.hitTest(Bounds.xOf(this), Layout.yOf(this), Bounds.widthOf(this), TextDrawer.heightOf(this))) {
            if (Pointer.isPressed()) {
                this.selected = true;
            }
            // Counts as a tap only when the pointer is released inside the bounds and ImageAccess
            // confirms it. A press alone only sets selected.
            if (Resources.isReleased() && ImageAccess.isConfirmed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * After this call the image accessors return null and shortsOrNull gives the decoders null.
     * cinitclone must run again before the bars can be drawn with images.
     */
    public static void clears() {
        Brush.frameImage = null;
        Brush.bannerImage = null;
        Brush.splashImage = null;
        Brush.registryImage = null;
        Brush.shortTable = null;
        Brush.backImage = null;
        Brush.tailImage = null;
    }
}
