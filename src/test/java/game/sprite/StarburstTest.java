package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The starburst (PlasmaField): 72 rays, 5 degrees apart, in its palette. */
public class StarburstTest {

    @Test
    public void theStarburstHas72RaysFiveDegreesApart() {
        PlasmaField field = new PlasmaField(240, 320);
        assertEquals(72, field.sprites.size());
        int[] palette = {0xFF0000, 0xFFFF00, 0x00FF00, 0xFFFFFF, 0x0000FF, 0x00FFFF, 0xF0F0F0, 0xC0C0C0};
        for (int i = 0; i < 72; i++) {
            SpriteData ray = (SpriteData) field.sprites.elementAt(i);
            assertEquals(i * 5, ray.angle);
            assertEquals(240, ray.width);
            assertTrue(ray.length >= 3 && ray.length <= 10);
            boolean inPalette = false;
            for (int c = 0; c < palette.length; c++) {
                inPalette |= ray.color == palette[c];
            }
            assertTrue(inPalette);
        }
    }
}
