/*
 * Models a menu button that is either an icon with an optional caption over it or a text label on
 * a tiled band background, and passes an id and argument to a handler when activated. The static
 * initializer registers the class and then loads six shared band images (left cap, middle tile and
 * right cap, each in a normal and a focused set) from paths decoded from a short table; clears()
 * drops those references. Each frame a caller polls checkPointer(), calls advanceFrame() when it
 * reports a release inside the button, and calls render() to paint. buildLayer() switches the
 * button to a 160-pixel band with its text drawn 80 pixels in.
 */
package b.ui;

import b.Static;
import b.core.Bounds;
import b.core.util.Captions;
import b.core.util.Focus;
import b.core.util.Icons;
import b.core.util.Layout;
import b.core.util.Texts;
import app.main.Codec;
import app.main.Pointer;
import app.main.Resources;
import app.util2.TextFont;
import c.render.Painter;
import c.sprite.Handler;

import javax.microedition.lcdui.Image;

public final class Brush
{
    /**
     * Six shared band images: hoverTile, bannerImage and splashImage are the normal left cap,
     * middle tile and right cap; ImageRegistry, selected and ready are the focused set.
     */
    private static Image hoverTile;
    private static Image bannerImage;
    private static Image splashImage;
    private static Image ImageRegistry;
    /**
     * Encoded source for the six image paths; cinitclone() fills it before any image is loaded.
     */
    private static short[] codeTable;
    private static Image selected;
    private static Image ready;
    /**
     * caretY is read by advanceFrame() as the switch that allows the click sound.
     */
    public boolean exitRequested;
    public String labels;
    public String[] dataPath;
    public int bandEdges;
    public boolean caretY;
    public Image titleText;
    public Image byteTable;
    public int bitCount;
    public int iconImage;
    public int attackImage;
    public int selectedIndex;
    /**
     * Set only by checkPointer(), true while the pointer is held down inside the button's bounds.
     */
    public boolean ItemFlagHolder;
    public Object instance;
    public String visible;
    public boolean lastTile;
    /**
     * Optional per-button handler; when set, advanceFrame() uses it instead of the shared current
     * handler.
     */
    private Handler labeled;
    /**
     * image is the horizontal text offset used when currentLevel is 1, the wide mode set by
     * buildLayer().
     */
    private int image;
    private int currentLevel;
    
    static {
        // Registration runs before cinitclone() so the class is registered before its images are
        // decoded and loaded.
        Static.regClass(14);
        cinitclone();
    }
    
    /**
     * Every constructor sets the same defaults (click sound on, not pressed, width from
     * Layout.defaultWidth(), default selection, empty visible text); they differ only in which of
     * bandEdges, bitCount/iconImage, handler and instance they fill.
     */
    public Brush(final String labels, final int bandEdges) {
        this.exitRequested = false;
        this.caretY = true;
        this.bitCount = 0;
        this.iconImage = 0;
        this.attackImage = Layout.defaultWidth();
        this.selectedIndex = Icons.defaultSelection();
        this.ItemFlagHolder = false;
        this.visible = Layout.emptyText();
        this.labels = labels;
        this.bandEdges = bandEdges;
    }
    
    public Brush(final String labels, final int n, final int n2) {
        this.exitRequested = false;
        this.caretY = true;
        this.bitCount = 0;
        this.iconImage = 0;
        this.attackImage = Layout.defaultWidth();
        this.selectedIndex = Icons.defaultSelection();
        this.ItemFlagHolder = false;
        this.visible = Layout.emptyText();
        this.labels = labels;
        // This variant always leaves bandEdges at 0 and takes the two ints as bitCount and
        // iconImage.
        this.bandEdges = 0;
        this.bitCount = n;
        this.iconImage = n2;
    }
    
    public Brush(final String labels, final int bandEdges, final Object instance) {
        this.exitRequested = false;
        this.caretY = true;
        this.bitCount = 0;
        this.iconImage = 0;
        this.attackImage = Layout.defaultWidth();
        this.selectedIndex = Icons.defaultSelection();
        this.ItemFlagHolder = false;
        this.visible = Layout.emptyText();
        this.labels = labels;
        this.bandEdges = bandEdges;
        this.instance = instance;
    }
    
    public Brush(final String labels, final Handler labeled, final int bandEdges, final int n, final int n2) {
        this.exitRequested = false;
        this.caretY = true;
        this.bitCount = 0;
        this.iconImage = 0;
        this.attackImage = Layout.defaultWidth();
        this.selectedIndex = Icons.defaultSelection();
        this.ItemFlagHolder = false;
        this.visible = Layout.emptyText();
        this.labels = labels;
        this.bandEdges = bandEdges;
        this.labeled = labeled;
        this.instance = null;
        this.bitCount = n;
        this.iconImage = n2;
    }
    
    public Brush(final String labels, final Handler labeled, final int bandEdges, final Object instance) {
        this.exitRequested = false;
        this.caretY = true;
        this.bitCount = 0;
        this.iconImage = 0;
        this.attackImage = Layout.defaultWidth();
        this.selectedIndex = Icons.defaultSelection();
        this.ItemFlagHolder = false;
        this.visible = Layout.emptyText();
        this.labels = labels;
        this.bandEdges = bandEdges;
        this.labeled = labeled;
        this.instance = instance;
    }
    
    /**
     * Like the other private accessors below, returns the field or measurement only when its guard
     * check passes, and a neutral 0 or null otherwise.
     */
    private static int countOffset(final Brush brush) {
        if (Resources.guard() <= 0) {
            return brush.image;
        }
        return 0;
    }
    
    private static int countTile(final Brush brush) {
        if (Resources.guard() < 0) {
            return brush.currentLevel;
        }
        return 0;
    }
    
    // Width of the given image.
    private static int countItem(final Image image) {
        if (Resources.guard() < 0) {
            return Painter.getImageWidth(image);
        }
        return 0;
    }
    
    // Height of the given image.
    private static int countImage(final Image image) {
        if (Texts.guard() > 0) {
            return Painter.getImageHeight(image);
        }
        return 0;
    }
    
    private static Handler labelOf(final Brush brush) {
        if (Codec.guard() >= 0) {
            return brush.labeled;
        }
        return null;
    }
    
    private static Image loadTile(final String path) {
        if (Texts.guard() > 0) {
            return ImageLoader.loadImage(path);
        }
        return null;
    }
    
    private static void drawTile(final Painter painter, final Image image, final int x, final int y, final int anchor) {
        if (Pointer.guard() < 0) {
            painter.drawImage2(image, x, y, anchor);
        }
    }
    
    public final void advanceFrame() {
        Captions.beginAction();
        boolean enabled;
        if (Texts.guard() >= 0) {
            enabled = this.caretY;
        }
        else {
            enabled = false;
        }
        // && binds tighter than ||, so the click plays when enabled and either the caption is
        // non-null, not the empty text and not Texts.otherText(), or an icon is set.
        if (enabled && (Captions.textOf(this) != null && !Texts.textEquals(Captions.textOf(this), Layout.emptyText()) && !Texts.textEquals(Captions.textOf(this), Texts.otherText()) || Icons.iconOf(this) != null)) {
            Focus.playClick();
        }
        // Only a positive id is dispatched; an id of 0 or below gives at most the click sound.
        if (Resources.idOf(this) > 0) {
            if (labelOf(this) != null) {
                final Handler listener = labelOf(this);
                final int id = Resources.idOf(this);
                final Object argument = Layout.argumentOf(this);
                if (Icons.guard() >= 0) {
                    listener.handle(id, argument);
                }
                // Returning here keeps the shared current handler from also receiving the same id.
                return;
            }
            final Handler handler = Captions.currentHandler();
            final int id = Resources.idOf(this);
            final Object argument = Layout.argumentOf(this);
            if (Codec.guard() >= 0) {
                handler.handle(id, argument);
            }
        }
    }
    
    public final void buildLayer() {
        // currentLevel 1 makes render() use the 160-pixel band and the text offset stored in image
        // (80) instead of the 76-pixel band with text at 38.
        this.currentLevel = 1;
        this.attackImage = 160;
        this.image = 80;
    }
    
    // Returns true when the pointer is released inside the button; marks it pressed while held.
    public final boolean checkPointer() {
        // Cleared on every call so the pressed state ends as soon as the pointer leaves or lifts.
        this.ItemFlagHolder = false;
        if (Layout.hitTest(Bounds.xOf(this), Layout.yOf(this), Bounds.widthOf(this), Captions.heightOf(this))) {
            if (Pointer.isPressed()) {
                this.ItemFlagHolder = true;
            }
            // A press alone never activates; both a release inside the bounds and
            // Icons.tapConfirmed() are needed.
            if (Resources.isReleased() && Icons.tapConfirmed()) {
                return true;
            }
        }
        return false;
    }
    
    public final void render(final Painter painter) {
        // Icon buttons skip the band background completely and return before the text-button
        // branch.
        if (Icons.iconOf(this) != null) {
            drawTile(painter, Icons.iconOf(this), Bounds.xOf(this), Layout.yOf(this), 0);
            if (Focus.isFocused(this)) {
                if (Texts.focusImageOf(this) == null) {
                    // With no dedicated focus image, the arrow goes either at an 8-pixel inset
                    // with anchor 3 or at the icon's left edge, moved 10 pixels further left when
                    // the icon matches Resources.specialImage().
                    if (Icons.arrowCentered(this)) {
                        drawTile(painter, Resources.arrowImage(), Bounds.xOf(this) + 8, Layout.yOf(this) + 8, 3);
                    }
                    else {
                        final Image arrow = Resources.arrowImage();
                        final int x = Bounds.xOf(this);
                        int n = 0;
                        if (Focus.imagesMatch(Icons.iconOf(this), Resources.specialImage())) {
                            n = 10;
                        }
                        drawTile(painter, arrow, x - n, Layout.yOf(this), 0);
                    }
                }
                else {
                    drawTile(painter, Texts.focusImageOf(this), Bounds.xOf(this), Layout.yOf(this), 0);
                }
            }
            if (Captions.textOf(this) != Layout.emptyText() && Captions.textOf(this) != null) {
                if (Focus.isFocused(this)) {
                    final TextFont font = Focus.focusFont();
                    final String text = Captions.textOf(this);
                    final int x = Bounds.xOf(this);
                    // The caption sits at the icon's horizontal middle and 5 pixels above its
                    // vertical middle: a 40x20 icon at (10,30) puts the text at (30,35). Focused
                    // and unfocused calls differ only in font.
                    Captions.drawText(font, painter, text, countItem(Icons.iconOf(this)) / 2 + x, Layout.yOf(this) + countImage(Icons.iconOf(this)) / 2 - 5, 2);
                    return;
                }
                final TextFont font = Layout.normalFont();
                final String text = Captions.textOf(this);
                final int x = Bounds.xOf(this);
                Captions.drawText(font, painter, text, countItem(Icons.iconOf(this)) / 2 + x, Layout.yOf(this) + countImage(Icons.iconOf(this)) / 2 - 5, 2);
            }
            return;
        }
        // Text buttons draw the band only when the caption is not the empty text; the focused
        // state swaps in the second set of cap and tile images.
        if (Captions.textOf(this) != Layout.emptyText()) {
            if (countTile(this) == 1) {
                if (!Focus.isFocused(this)) {
                    drawBand(defaultByte(), defaultBlock(), defaultTitle(), Bounds.xOf(this), Layout.yOf(this), 160, painter);
                }
                else {
                    drawBand(defaultHover(), defaultLabel(), defaultAttack(), Bounds.xOf(this), Layout.yOf(this), 160, painter);
                }
            }
            else if (!Focus.isFocused(this)) {
                drawBand(defaultByte(), defaultBlock(), defaultTitle(), Bounds.xOf(this), Layout.yOf(this), 76, painter);
            }
            else {
                drawBand(defaultHover(), defaultLabel(), defaultAttack(), Bounds.xOf(this), Layout.yOf(this), 76, painter);
            }
        }
        int n2;
        // Text x: in wide mode x plus the stored offset (80 after buildLayer()), otherwise x plus
        // 38; the baseline is always 7 pixels below the top.
        if (countTile(this) == 1) {
            n2 = Bounds.xOf(this) + countOffset(this);
        }
        else {
            n2 = Bounds.xOf(this) + 38;
        }
        final int n3 = n2;
        if (!Focus.isFocused(this)) {
            Captions.drawText(Layout.normalFont(), painter, Captions.textOf(this), n3, Layout.yOf(this) + 7, 2);
            return;
        }
        Captions.drawText(Focus.focusFont(), painter, Captions.textOf(this), n3, Layout.yOf(this) + 7, 2);
    }
    
    /**
     * After this, the band image accessors return null until cinitclone() runs again.
     */
    public static void clears() {
        Brush.hoverTile = null;
        Brush.bannerImage = null;
        Brush.splashImage = null;
        Brush.ImageRegistry = null;
        Brush.codeTable = null;
        Brush.selected = null;
        Brush.ready = null;
    }
    
    public static void cinitclone() {
        // The (start, length) pairs passed below step through the table end to end: 0+23, 23+22,
        // 45+24, 69+23, 92+22, 114+24, ending at 138, each with its own key argument.
        Brush.codeTable = new short[] { 1893, 1831, 1835, 1827, 1828, 1795, 1831, 1835, 1837, 1839, 1893, 1832, 1854, 1828, 1914, 1830, 1839, 1836, 1854, 1892, 1850, 1828, 1837, 567, 629, 633, 625, 630, 593, 629, 633, 639, 637, 567, 634, 620, 630, 552, 629, 625, 636, 566, 616, 630, 639, 1769, 1707, 1703, 1711, 1704, 1679, 1707, 1703, 1697, 1699, 1769, 1700, 1714, 1704, 1782, 1716, 1711, 1697, 1710, 1714, 1768, 1718, 1704, 1697, 2883, 2817, 2829, 2821, 2818, 2853, 2817, 2829, 2827, 2825, 2883, 2830, 2840, 2818, 2909, 2816, 2825, 2826, 2840, 2882, 2844, 2818, 2827, 1846, 1908, 1912, 1904, 1911, 1872, 1908, 1912, 1918, 1916, 1846, 1915, 1901, 1911, 1832, 1908, 1904, 1917, 1847, 1897, 1911, 1918, 2375, 2309, 2313, 2305, 2310, 2337, 2309, 2313, 2319, 2317, 2375, 2314, 2332, 2310, 2393, 2330, 2305, 2319, 2304, 2332, 2374, 2328, 2310, 2319 };
        // Loaded in pairs by role: left caps, middle tiles and right caps, the first three calls
        // for the normal look and the last three for the focused look as render() uses them.
        Brush.hoverTile = loadTile(Layout.decode(defaultCodes(), 0, 23, 1866));
        Brush.bannerImage = loadTile(Resources.decode(defaultCodes(), 23, 22, 536));
        Brush.splashImage = loadTile(Icons.decode(defaultCodes(), 45, 24, 1734));
        Brush.ImageRegistry = loadTile(Codec.decode(defaultCodes(), 69, 23, 2924));
        Brush.selected = loadTile(Focus.decode(defaultCodes(), 92, 22, 1817));
        Brush.ready = loadTile(Resources.decode(defaultCodes(), 114, 24, 2408));
    }
    
    private static Image defaultTitle() {
        if (Codec.guard() > 0) {
            return Brush.splashImage;
        }
        return null;
    }
    
    private static Image defaultBlock() {
        if (Icons.guard() > 0) {
            return Brush.bannerImage;
        }
        return null;
    }
    
    private static Image defaultAttack() {
        if (Focus.guard() < 0) {
            return Brush.ready;
        }
        return null;
    }
    
    private static Image defaultByte() {
        if (Codec.guard() > 0) {
            return Brush.hoverTile;
        }
        return null;
    }
    
    private static Image defaultLabel() {
        if (Captions.guard() <= 0) {
            return Brush.selected;
        }
        return null;
    }
    
    private static Image defaultHover() {
        if (Codec.guard() > 0) {
            return Brush.ImageRegistry;
        }
        return null;
    }
    
    private static short[] defaultCodes() {
        if (Captions.guard() <= 0) {
            return Brush.codeTable;
        }
        return null;
    }
    
    // Draws a button background: left cap, repeated middle tiles, a partial middle tile and the right cap.
    private static void drawBand(final Image image, final Image image2, final Image image3, final int n, final int n2, final int n3, final Painter painter) {
        if (Layout.guard() >= 0) {
            int i;
            // Full middle tiles start at x+10 and stop while a 10-pixel tile plus the 10-pixel
            // right cap still fit; for width 76 this draws tiles at offsets 10 to 50, covering up
            // to 60.
            for (i = 10; i <= n3 - 20; i += 10) {
                drawTile(painter, image2, n + i, n2, 0);
            }
            final int n4;
            // The leftover width fills the gap before the right cap with a clipped 24-pixel-high
            // slice of the middle tile: width 76 gives 6 pixels drawn at offset 60; width 160
            // leaves no remainder and skips this.
            if ((n4 = n3 % 10) > 0) {
                if (Icons.guard() > 0) {
                    painter.drawImageRegionScaled(image2, 0, 0, n4, 24, 0, n + n3 - 10 - n4, n2, 0);
                }
            }
            // Caps are drawn after the middle tiles, so they sit on top of any overlap; the right
            // cap always starts at offset n3 - 10.
            drawTile(painter, image, n, n2, 0);
            drawTile(painter, image3, n + n3 - 10, n2, 0);
        }
    }
}
