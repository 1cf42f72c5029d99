package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.sprite.Boss;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The boss (class 77) comes with the map as the player's opponent; attack messages run its attacks,
 * and its slam shakes the camera.
 */
public class BossTest {

    @BeforeClass
    public static void device() throws Exception {
        // The canvas that the map screen draws its soft keys for (its loop stays on the server menu).
        app.main.RunningMidlet.start();
    }

    @Test
    public void itsDashHitsOnItsFrameAndItsLeapLandsWhereTheServerSaysAndShakes() throws Exception {
        new MapBytes().header(9).monsterType().none().none().none()
                .monsters(new int[][]{{41, 200, 100, 2}}).send(MapScreen.MAP);
        Boss boss = (Boss) MapWorld.findMonster(41);
        assertSame(boss, MapWorld.player.owner);
        MapWorld.player.health = 100;

        // type 1: it closes in and hits on index 18 of its table
        new MapBytes().attack(41, 1, 0, 30).send(MapScreen.OBJECT);
        int frames = 0;
        while (MapWorld.player.health == 100 && frames < 40) {
            MapScreen.instance.update();
            frames++;
        }
        assertEquals(18, frames);
        assertEquals(70, MapWorld.player.health);

        // type 3: the leap rises off the top, falls at the landing x and slams
        new MapBytes().attack(41, 3, 150, 0).send(MapScreen.OBJECT);
        int lowest = boss.y;
        frames = 0;
        while (boss.type == 4 && frames < 500) {
            MapScreen.instance.update();
            lowest = Math.min(lowest, boss.y);
            frames++;
        }
        assertTrue("it rose to the top", lowest <= -500);
        assertEquals("it landed at home", 192, boss.y);
        assertEquals("where it was sent", 150, boss.x);
        assertTrue("the slam shakes the camera", MapWorld.camera.scroll != 0);
        MapScreen.instance.paint(WorldLoop.painter());
        assertEquals("the shockwave's first two bursts", 2, SpriteConfig.layer0.size());
        for (int i = 0; i < 10; i++) {
            MapScreen.instance.update();
        }
        assertEquals("the shake is over", 0, MapWorld.camera.scroll);
    }
}
