/*
 * Draws framed interface pieces onto a Painter: a three-slot soft-key bar, a box with cut corners
 * and a corner sprite, a two-tone panel, and a segmented frame decorated with six loaded images.
 * The static block registers the class and then runs cinitclone, which builds the image table from
 * names decoded out of encodedData. clears nulls the shared arrays, so drawSlots needs cinitclone
 * to run again before it can index images. Every image goes through drawImage or drawRegion, and
 * each of them draws only when its own mode check is negative.
 */
package c.ui;

import c.Static;
import c.engine.Hud;
import c.engine.render.Layout;
import c.engine.render.Palette;
import c.engine.render.Render;
import c.engine.render.Sprites;
import c.engine.render.Text;
import app.main2.Gfx;
import app.main2.Session;
import app.main2.Strings;
import app.util2.TextFont;
import c.render.Painter;
import c.sprite.Brush;

import javax.microedition.lcdui.Image;

public final class FocusState {

    /**
     * Six frame images: drawSlots uses entries 0 to 3 at its four corners and entries 4 and 5 at
     * the top and bottom centre.
     */
    private static Image[] images;
    /**
     * Inner fill colour for drawSlots; cinitclone sets it and clears zeroes it.
     */
    private static int frameFillColor;
    /**
     * Holds three encoded ranges, read only through getEncodedData: offset 0 (25 entries) for the
     * name prefix, 25 (4) for the suffix, and 29 (31) for one more name.
     */
    private static short[] encodedData;
    /**
     * Set to 24 by cinitclone and to 0 by clears; no method here reads it.
     */
    public static int exitRequested;

    static {
        // Registration runs before cinitclone, so the class is registered before any image loads.
        Static.regClass(78);

        cinitclone();
    }

    public static void cinitclone() {
        encodedData = new short[]{
                635, 569, 565, 573, 570, 541, 569, 565, 563,
                561, 635, 569, 557, 512, 561, 556, 544, 545, 550, 561, 614, 560, 563, 571, 567, 1980, 2018, 2044, 2037,
                3174, 3108, 3112, 3104, 3111, 3072, 3108, 3112, 3118, 3116, 3174, 3108, 3120, 3101, 3116, 3121, 3133,
                3132, 3131, 3116, 3195, 3117, 3114, 3105, 3116, 3114, 3106, 3175, 3129, 3111, 3118,
        };

        frameFillColor = 15787715;

        // The array length of 6 sets the loop count. Names are numbered from 1, so images[0] gets
        // the name ending in 1.
        images = new Image[6];

        // Each frame image name is the decoded prefix, the 1-based index and the decoded suffix.
        for (int i = 0; i < getImages().length; i++) {
            // For example, when i is 2 the name is prefix + "3" + suffix, and the loaded image
            // goes into images[2].
            getImages()[i] = loadImage(Hud.asString(Session.append(
                    Text.append(new StringBuilder(Text.decode(getEncodedData(), 0, 25, 596)), i + 1),
                    Strings.decode(getEncodedData(), 25, 4, 1938))));
        }

        exitRequested = 24;
        loadImage(Strings.decode(getEncodedData(), 29, 31, 3145));
    }

    /**
     * Returns null whenever Render.getMode() is positive, so callers that index the result depend
     * on that mode.
     */
    private static Image[] getImages() {
        return Render.getMode() <= 0 ? images : null;
    }

    /**
     * Returns null while Palette.getLoadState() is zero or less, so entries in images can be null.
     */
    private static Image loadImage(String string) {
        return Palette.getLoadState() <= 0 ? null : ImageLoader
                .loadImage(string);
    }

    private static short[] getEncodedData() {
        return Strings.getStatus() <= 0 ? null : encodedData;
    }

    /**
     * Each of the three slots is drawn only when its brush is non-null and its label has a
     * positive width. A qualifying item is handed to Hud.drawItem. Otherwise the slot gets a
     * background image, which is the selected image when Session.getSelectedIndex() equals the
     * slot number (0, 1 or 2), plus its label.
     */
    public static void drawFrame(Painter gfx, Brush left, Brush center, Brush right) {
        TextFont font = Text.getFont();
        if (left != null && Text.stringWidth(font, Render.getLabel(left)) > 0) {
            // The left slot also accepts item state 0, while the centre and right slots need a
            // state above 0.
            if (Hud.getItemState(left) >= 0 && Text.getCount(left) > 0) {
                Hud.drawItem(left, gfx);
            } else {
                Image image;
                if (Session.getSelectedIndex() == 0) {
                    image = Palette.getSelectedImage();
                } else {
                    image = Hud.getSlotImage();
                }
                // The image sits one pixel above the bar and the label six pixels below the bar
                // top. With a screen height of 320 and a bar height of 30, the image y is 289 and
                // the text y is 296.
                drawImage(gfx, image, 1,
                        Layout.getScreenHeight() - Layout.getBarHeight() - 1, 0);
                Render.drawString(font, gfx, Render.getLabel(left), 35,
                        Layout.getScreenHeight() - Layout.getBarHeight() + 3 + 3, 2);
            }
        }
        if (center != null && Text.stringWidth(font, Render.getLabel(center)) > 0) {
            if (Hud.getItemState(center) > 0 && Text.getCount(center) > 0) {
                Hud.drawItem(center, gfx);
            } else {
                Image image;
                if (Session.getSelectedIndex() == 1) {
                    image = Palette.getSelectedImage();
                } else {
                    image = Hud.getSlotImage();
                }
                // The centre image starts 35 pixels left of Hud.getCenterX(), and its label is
                // placed at the centre x itself.
                drawImage(gfx, image, Hud.getCenterX() - 35,
                        Layout.getScreenHeight() - Layout.getBarHeight() - 1, 0);
                Render.drawString(font, gfx, Render.getLabel(center), Hud.getCenterX(),
                        Layout.getScreenHeight() - Layout.getBarHeight() + 3 + 3, 2);
            }
        }
        if (right != null && Text.stringWidth(font, Render.getLabel(right)) > 0) {
            if (Hud.getItemState(right) > 0
                    && Text.getCount(right) > 0)
                Hud.drawItem(right, gfx);
            else {
                Image image;
                // The test is written the other way round from the first two slots, but the
                // selected image still goes only to index 2.
                if (Session.getSelectedIndex() != 2) {
                    image = Hud.getSlotImage();
                } else {
                    image = Palette.getSelectedImage();
                }
                // With a screen width of 240, the image x is 169 and the label x is 205, keeping
                // the same 36-pixel offset the left slot has (1 to 35).
                drawImage(gfx, image, (Gfx.getScreenWidth() - 71),
                        (Layout.getScreenHeight() - Layout.getBarHeight() - 1), 0);
                Render.drawString(font, gfx, Render.getLabel(right), Gfx.getScreenWidth() - 35,
                        Layout.getScreenHeight() - Layout.getBarHeight() + 3 + 3, 2);
            }
        }
    }

    /**
     * Two overlapping rectangle pairs leave the four corners cut back by 6 pixels. A lighter fill
     * inset inside them follows, and the corner sprite is drawn last so it lies on top.
     */
    public static void drawBorder(int xPos, int yPos, int width, int height,
                                  Painter graphics) {
        Palette.setColor(graphics, 13524492);
        // With xPos 10 and width 100, this strip runs from x 16 to x 104. The next strip spans the
        // full width but is inset 6 pixels vertically.
        Render.fillRect(graphics, xPos + 6, yPos, width - 12,
                height);
        Render.fillRect(graphics, xPos, yPos + 6, width,
                height - 12);
        Render.fillRect(graphics, xPos + 7, yPos + 1, width - 14,
                height - 2);
        Render.fillRect(graphics, xPos + 1, yPos + 7, width - 2,
                height - 14);
        Palette.setColor(graphics,
                14338484);
        Gfx.fillRect(graphics, xPos + 6 + 2, yPos + 1 + 1, width - 12 - 4,
                height - 2 - 1);
        Gfx.fillRect(graphics, xPos + 1 + 1, yPos + 6 + 2, width - 2 - 1,
                height - 12 - 2);
        // Anchor 20 equals the MIDP TOP|LEFT combination, so the untransformed corner sprite sits
        // exactly at xPos, yPos.
        drawImage(graphics, Sprites.getCornerImages()[2], xPos, yPos, 20);
        // The same corner image is mirrored or rotated for the other three corners.
        drawRegion(graphics, Sprites.getCornerImages()[2], 0, 0, 16, 16,
                2, (xPos + width) + 1, yPos, Gfx.anchorTopRight());
        drawRegion(graphics, Sprites.getCornerImages()[2], 0, 0, 16, 16,
                1, xPos, (yPos + height) + 1, Layout.anchorBottomLeft());
        drawRegion(graphics, Sprites.getCornerImages()[2], 0, 0, 16, 16,
                3, (xPos + width) + 1, (yPos + height) + 1,
                Layout.anchorBottomRight());
    }

    /**
     * A silent no-op unless Render.getMode() is negative.
     */
    private static void drawImage(Painter gfx, Image image, int x, int y,
                                  int anchor) {
        if (Render.getMode() < 0) {
            gfx.drawImage2(image, x, y, anchor);
        }
    }

    // Always draws the 16x16 region at the image origin; the source arguments are not used.
    private static void drawRegion(Painter gfx, Image image, int srcX, int srcY,
                                   int srcWidth, int srcHeight, int transform, int x,
                                   int y, int anchor) {
        if (Session.getRenderMode() < 0) {
            gfx.drawImageRegionScaled(image, 0, 0, 16, 16,
                    transform, x, y, anchor);
        }
    }

    /**
     * The second fill is inset by one pixel on every side, which leaves a one-pixel border. A
     * width of 50 gives an inner width of 48.
     */
    public static void drawPanel(int xPos, int yPos, int width, int height,
                                 Painter graphics) {
        Palette.setColor(graphics, 6702080);
        Gfx.fillRect(graphics, xPos, yPos, width, height);
        Palette.setColor(graphics, 14338484);
        Gfx.fillRect(graphics, xPos + 1, yPos + 1, width - 1 - 1,
                height - 1 - 1);
    }

    /**
     * Resets all four static fields. After this, drawSlots would index a null image array until
     * cinitclone runs again.
     */
    public static void clears() {
        exitRequested = 0;
        frameFillColor = 0;
        images = null;
        encodedData = null;
    }

    /**
     * The top and bottom edges are split into two segments around a central gap. With width 200,
     * (200-36)/2 is 82. The left segment then starts at xPos+18 and is 50 wide, and the right one
     * starts at xPos+132 and is 60 wide. That leaves a gap from xPos+68 to xPos+132 around image 4
     * at xPos+100. Widths below about 101 make the segment widths negative.
     */
    public static void drawSlots(int xPos, int yPos, int width, int height,
                                 Painter graphics) {
        Palette.setColor(graphics,
                9340251);
        Render.fillRect(graphics, xPos + 10 + 8,
                yPos, (width - 18 - 18) / 2 - 16 - 16, height);
        Render.fillRect(graphics, ((xPos + 10 + 8)
                + (width - 18 - 18) / 2 + 16 + 16),
                yPos, ((width - 18 - 18) / 2 - 11 - 11), height);
        // A full-width band inset 8 pixels from the top, which joins the two segments into one
        // body.
        Render.fillRect(graphics, xPos, yPos + 8, width,
                height - 8 - 9);
        // The inner fill uses frameFillColor only when Sprites.getFrameMode() is negative,
        // otherwise color 0.
        Palette.setColor(graphics,
                Sprites.getFrameMode() < 0
                        ? frameFillColor
                        : 0);
        // The inner fill repeats the segment layout, inset 3 pixels from the top with 4 pixels
        // less height.
        Gfx.fillRect(graphics, (xPos + 10 + 8),
                (yPos + 2 + 1), (width - 18 - 18) / 2 - 16 - 16,
                (height - 1 - 2 - 1));
        Gfx.fillRect(graphics, ((xPos + 10 + 8)
                + (width - 18 - 18) / 2 + 16 + 16 - 1),
                (yPos + 2 + 1), ((width - 38) / 2 - 11 - 11),
                (height - 1 - 2 - 1));
        Gfx.fillRect(graphics, xPos + 1, (yPos + 6),
                width - 1, height - 10 - 1);
        // Two-pixel highlight strips run along the top and bottom of each segment and down both
        // sides.
        Palette.setColor(graphics, 14667919);
        Gfx.fillRect(graphics, xPos + 10 + 8,
                (yPos + 1), (width - 18 - 18) / 2 - 16 - 16, 2);
        Gfx.fillRect(graphics, (xPos + 10 + 8) + (width - 18 - 18)
                / 2 + 16 + 16, (yPos + 1), (width - 18 - 18) / 2 - 10
                - 2, 2);
        Gfx.fillRect(graphics, xPos + 10 + 8, yPos + height
                - 1 - 1, (width - 18 - 18) / 2 - 15 - 16, 2);
        Gfx.fillRect(graphics, (xPos + 10 + 8) + (width - 18 - 18)
                / 2 + 16 + 16, (yPos + height - 1 - 1),
                (width - 18 - 18) / 2 - 15 - 16, 2);
        Gfx.fillRect(graphics, xPos + 1, yPos + 10 + 1, 2,
                height - 9 - 9);
        Gfx.fillRect(graphics, xPos + width - 1 - 1, (yPos
                + 10 + 1), 2, height - 9 - 9);
        // The corner images are pushed two to four pixels outside the rectangle, and their anchors
        // are chosen so that each one grows outward from its own corner.
        drawImage(graphics, getImages()[0], xPos - 2 - 1, yPos - 1
                - 1, 20
        );
        drawImage(graphics, getImages()[2], ((xPos + width) + 1 + 2), (yPos
                - 1 - 1), Gfx.anchorTopRight());
        drawImage(graphics, getImages()[1], (xPos - 2 - 1), ((yPos + height)
                + 1 + 1 + 1), Layout.anchorBottomLeft());
        drawImage(graphics, getImages()[3], (xPos + width + 1 + 3),
                ((yPos + height) + 1 + 1 + 1 - 1),
                Layout.anchorBottomRight());
        // Images 4 and 5 are centred on the horizontal midpoint and fill the gap between the
        // segments.
        drawImage(graphics, getImages()[4], width / 2 + xPos, yPos,
                Layout.anchorTopCenter());
        drawImage(graphics, getImages()[5], width / 2 + xPos, (yPos + height
                + 1 + 1 - 1), Hud.anchorBottomCenter());
    }
}
