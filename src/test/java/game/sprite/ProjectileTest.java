package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.main.GameScreen;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The player's shots: the centre key sends a homing missile (class 58) at a monster, a tap on the
 * regrowing object an arrow (class 41); each hits on its landing and lets go of the player.
 */
public class ProjectileTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
        MapScreen.install();
    }

    /** Map screen frames until the effect list holds one of kind (at most 100); whether it did. */
    private static Object fired(Class kind) {
        for (int i = 0; i < 100; i++) {
            MapScreen.instance.update();
            for (int k = 0; k < MapWorld.effects.size(); k++) {
                if (kind.isInstance(MapWorld.effects.elementAt(k))) {
                    return MapWorld.effects.elementAt(k);
                }
            }
        }
        return null;
    }

    /** Map screen frames while the effect list holds the shot (at most 200). */
    private static void untilLanded(Object shot) {
        for (int i = 0; i < 200 && MapWorld.effects.contains(shot); i++) {
            MapScreen.instance.update();
        }
    }

    @Test
    public void theCentreKeySendsAMissileAtTheMonsterAndATapAnArrowAtTheObject() throws Exception {
        new MapBytes().header(14).monsterType().none().none().regrowing(7, 100, 192, 2, 3, 30)
                .monsters(new int[][]{{81, 150, 100}}).send(MapScreen.MAP);
        Sprite2 monster = MapWorld.findMonster(81);
        Item2 object = (Item2) MapWorld.objects.elementAt(0);

        // the fire key: the monster becomes the target, the auto-attack sends the missile
        GameScreen.gameScreen = MapScreen.instance;
        GameScreen.keyPressed[5] = true;
        MapScreen.instance.updateSelection();
        Object missile = fired(SteeringAgent.class);
        assertEquals("no damage before it lands", 100, monster.health);
        untilLanded(missile);
        assertEquals(90, monster.health);
        assertNull("it let go of the player", MapWorld.player.target);

        // once the cooldown has passed, a tap on the object: the arrow
        Thread.sleep(c.sprite.Layer.current.cooldown * 12 / 10 + 50);
        GameScreen.pointerX = 100 - MapWorld.camera.x;
        GameScreen.pointerY = 180 - MapWorld.camera.y;
        GameScreen.pointerReleased = true;
        Object arrow = fired(c.sprite.Accessors.class);
        assertEquals(100, object.health);
        untilLanded(arrow);
        assertEquals(90, object.health);
        assertNull(MapWorld.player.target);
        assertTrue(MapWorld.player.entries == null);
    }
}
