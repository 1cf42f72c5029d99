package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The effect class (65, ItemFlagHolder) on its layers (class 9, SpriteConfig): a hit whose effect
 * art is missing bursts in sparks (kind 9) on a layer, which the map screen's frames run, paint in
 * the sparks' palette and drop once they end.
 */
public class EffectLayerTest {

    @BeforeClass
    public static void device() throws Exception {
        // The canvas that the map screen draws its soft keys for (its loop stays on the server menu).
        app.main.RunningMidlet.start();
    }

    /** Whether the sparks drew a pixel of their palette (0xFFFFFF too) near the spot, over the map as it is without them. */
    private static boolean paletteNear(ItemFlagHolder sparks) {
        Image without = Image.createImage(240, 320);
        sparks.redraw = true;
        MapScreen.instance.paint(WorldLoop.painter(without));
        sparks.redraw = false;
        for (int y = sparks.y() - 40; y < sparks.y() + 40; y++) {
            for (int x = Math.max(0, sparks.x() - 40); x < sparks.x() + 40; x++) {
                int rgb = MicroDevice.rgb(WorldLoop.SCREEN, x, y);
                if (rgb != MicroDevice.rgb(without, x, y) && (rgb == 0xF8E020 || rgb == 0xF8B048 || rgb == 0xFFFFFF)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aHitWhoseArtIsMissingBurstsInSparksUntilTheyEnd() throws Exception {
        new MapBytes().header(12).monsterType().none().none().none()
                .monsters(new int[][]{{61, 120, 100, 1}}).send(MapScreen.MAP);
        new MapBytes().attack(61, 0, 0, 5).send(MapScreen.OBJECT);
        int frames = 0;
        while (SpriteConfig.layer0.isEmpty() && frames < 20) {
            MapScreen.instance.update();
            frames++;
        }
        ItemFlagHolder sparks = (ItemFlagHolder) SpriteConfig.layer0.elementAt(0);
        assertEquals(9, sparks.kind());
        assertEquals(MapWorld.player.x, sparks.x());

        MapScreen.instance.paint(WorldLoop.painter());
        assertTrue("its lines in the sparks' palette", paletteNear(sparks));
        frames = 0;
        while (!SpriteConfig.layer0.isEmpty() && frames < 100) {
            MapScreen.instance.update();
            frames++;
        }
        assertTrue("it ended", sparks.redraw);
        assertTrue("its layer dropped it", SpriteConfig.layer0.isEmpty());
    }
}
