/*
 * Checks that a ShortArrayHolder, built while the camera has a set width, wraps its first text
 * into names and its second into tags, with each line no wider than that width less 20. It also
 * checks that the constructor keeps its array arguments by reference and its number arguments as
 * index, count and mark.
 */
package app.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.util2.TextFont;
import game.sprite.MapWorld;
import game.sprite.MicroDevice;

import org.junit.BeforeClass;
import org.junit.Test;

/** A text page (ShortArrayHolder): its two texts wrapped to the screen width less 20. */
public class TextPageTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    /**
     * Rejoins the lines with single spaces, so matching the source text shows the wrapping broke
     * only at spaces and dropped no word.
     */
    private static String join(String[] lines) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            all.append(i == 0 ? "" : " ").append(lines[i]);
        }
        return all.toString();
    }

    @Test
    public void bothTextsAreWrappedToTheScreenWidth() {
        // With a width of 128, each line must measure at most 128 - 20 = 108 pixels: names in
        // PLAIN, tags in BOLD.
        MapWorld.camera.width = 128;
        String first = "the first text of this page is long enough to need a few lines on a small screen";
        String second = "and the second text as well, so that it too is wrapped";
        String[] groups = {"g"};
        short[] values = {1, 2};
        ShortArrayHolder page = new ShortArrayHolder((short) 4, (byte) 2, first, second, groups, values, (short) 9, null);
        assertTrue(page.names.length > 2);
        assertTrue(page.tags.length > 1);
        for (String line : page.names) {
            assertTrue(TextFont.PLAIN.stringWidth(line) <= 108);
        }
        for (String line : page.tags) {
            assertTrue(TextFont.BOLD.stringWidth(line) <= 108);
        }
        assertEquals(first, join(page.names));
        assertEquals(second, join(page.tags));
        // A word wider than the width still gets a line of its own.
        MapWorld.camera.width = 40;
        // The limit here is 40 - 20 = 20, so "extraordinarily long" becomes two lines, even though
        // its first word alone is wider than that.
        ShortArrayHolder narrow = new ShortArrayHolder((short) 1, (byte) 1, "extraordinarily long", "x", null, null, (short) 0, null);
        assertEquals(2, narrow.names.length);
        assertEquals(1, narrow.tags.length);
        // The arrays are kept by reference.
        assertSame(groups, page.groups);
        assertSame(values, page.values);
        assertEquals(4, page.index);
        assertEquals(2, page.count);
        assertEquals(9, page.mark);
    }
}
