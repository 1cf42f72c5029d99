package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.main.GameScreen;
import org.junit.BeforeClass;
import org.junit.Test;

/** A tap on a hotspot of the map the server sent walks the player there. */
public class HotspotTapTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    @Test
    public void tappingTheHotspotWalksThePlayerToIt() throws Exception {
        MapScreen.install();
        new MapBytes().header(3).noTypes().hotspot(300, 168, 348, 192, "door")
                .none().none().none().send(MapScreen.MAP);
        assertEquals(1, MapWorld.hotspots.size());
        assertEquals(48, MapWorld.player.x);

        // The tap, in screen coordinates, inside the hotspot's box.
        GameScreen.pointerX = 320 - MapWorld.camera.x;
        GameScreen.pointerY = 180 - MapWorld.camera.y;
        GameScreen.pointerReleased = true;
        for (int i = 0; i < 200; i++) {
            MapScreen.instance.update();
        }
        // The centre of the box, on its bottom edge.
        assertEquals(324, MapWorld.player.x);
        assertEquals(192, MapWorld.player.y);
        assertEquals(1, MapWorld.player.facing);
        assertNull(MapWorld.player.position);
    }
}
