package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.main.GameScreen;

import org.junit.Test;

/**
 * The player's shots: the centre key sends a homing missile (class 58) at a monster, a tap on the
 * regrowing object an arrow (class 41); each hits on its landing and lets go of the player.
 */
public class ProjectileTest {

    /** The shot of kind once the game loop has put it in the effect list (within 5 s), or null. */
    private static Object fired(Class kind) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000L;
        while (System.currentTimeMillis() < end) {
            for (Object effect : MapWorld.effects.toArray()) {
                if (kind.isInstance(effect)) {
                    return effect;
                }
            }
            Thread.sleep(1L);
        }
        return null;
    }

    /** Until the game loop has taken the shot out of the effect list (at most 10 s). */
    private static void untilLanded(Object shot) throws InterruptedException {
        app.main.Wait.until(() -> !MapWorld.effects.contains(shot), 10000L);
    }

    @Test(timeout = 40000L)
    public void theCentreKeySendsAMissileAtTheMonsterAndATapAnArrowAtTheObject() throws Exception {
        app.main.RunningMidlet.start();
        new MapBytes().header(14).monsterType().none().none().regrowing(7, 100, 192, 2, 3, 30)
                .monsters(new int[][]{{81, 150, 100}}).send(MapScreen.MAP);
        Sprite2 monster = MapWorld.findMonster(81);
        Item2 object = (Item2) MapWorld.objects.elementAt(0);

        // the fire key: the monster becomes the target, the auto-attack sends the missile
        MapScreen.instance.enter();
        app.main.RunningMidlet.press(5);
        Object missile = fired(SteeringAgent.class);
        assertEquals("no damage before it lands", 100, monster.health);
        untilLanded(missile);
        assertEquals(90, monster.health);
        assertNull("it let go of the player", MapWorld.player.target);

        // once the cooldown has passed, a tap on the object: the arrow
        Thread.sleep(c.sprite.Layer.current.cooldown * 12 / 10 + 50);
        GameScreen.instance.pointerPressed(100 - MapWorld.camera.x, 180 - MapWorld.camera.y);
        GameScreen.instance.pointerReleased(100 - MapWorld.camera.x, 180 - MapWorld.camera.y);
        Object arrow = fired(c.sprite.Accessors.class);
        assertEquals(100, object.health);
        untilLanded(arrow);
        assertEquals(90, object.health);
        assertNull(MapWorld.player.target);
        assertTrue(MapWorld.player.entries == null);
    }
}
