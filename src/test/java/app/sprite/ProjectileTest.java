package app.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import game.sprite.Item2;
import game.sprite.ItemFlagHolder;
import game.sprite.MapWorld;
import game.sprite.MicroDevice;
import game.sprite.SpriteConfig;
import game.sprite.SteeringAgent;
import game.sprite.WorldLoop;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The projectiles on the map's effect list: each turns toward its target, reaches it, applies its
 * damage or explosion and releases itself.
 */
public class ProjectileTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    @Before
    public void world() {
        WorldLoop.reset();
    }

    private static boolean burstAt(Item2 unit) {
        for (int i = 0; i < SpriteConfig.exitRequested.size(); i++) {
            if (((ItemFlagHolder) SpriteConfig.exitRequested.elementAt(i)).x() == unit.x) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theHomingBoltReachesItsTargetAndAppliesItsDamage() {
        Item2 target = new Item2(5, "target", 300, 240);
        // fired heading away from the target: it turns at most 15 degrees a step
        Dialog.drawBar(100, 200, 17, 0, target, 0);
        assertEquals(1, MapWorld.effects.size());
        Dialog bolt = (Dialog) MapWorld.effects.elementAt(0);
        int frames = 0;
        while (MapWorld.effects.contains(bolt) && frames < 200) {
            WorldLoop.frame(WorldLoop.painter());
            frames++;
            if (MapWorld.effects.contains(bolt)) {
                assertEquals("no damage before it arrives", 100, target.health);
            }
        }
        assertFalse("the bolt released itself", MapWorld.effects.contains(bolt));
        assertEquals(83, target.health);
        assertTrue("its hit effect stands at the target", burstAt(target));
        assertTrue(frames > 3);
    }

    @Test
    public void theHomingMissileReachesItsTargetAndExplodes() {
        Item2 shooter = MapWorld.player;
        Item2 target = new Item2(6, "target", 100, 100);
        shooter.target = target;
        shooter.owner = target;
        SteeringAgent missile = new SteeringAgent(shooter, 0, new BoundedVector(4), 300, 240);
        MapWorld.addEffect(missile);
        int frames = 0;
        while (MapWorld.effects.contains(missile) && frames < 300) {
            WorldLoop.frame(WorldLoop.painter());
            frames++;
        }
        assertFalse("the missile released itself", MapWorld.effects.contains(missile));
        assertNull(shooter.target);
        assertTrue("its explosion stands at the target", burstAt(target));
    }

    @Test
    public void theHomingArrowStepsIntoItsTargetsBoxAndLetsGo() {
        Item2 shooter = MapWorld.player;
        Item2 target = new Item2(7, "target", 220, 240);
        shooter.target = target;
        c.sprite.Accessors arrow = new c.sprite.Accessors(shooter, new int[] {-1, -1, -1});
        arrow.gain = 100;
        arrow.gainOffset = 220;
        arrow.offset = 100;
        shooter.entries = arrow;
        MapWorld.addEffect(arrow);
        int frames = 0;
        while (MapWorld.effects.contains(arrow) && frames < 100) {
            WorldLoop.frame(WorldLoop.painter());
            frames++;
        }
        assertFalse("the arrow let go", MapWorld.effects.contains(arrow));
        assertNull(shooter.entries);
        assertTrue("it flew for a while", frames > 2 && frames < 100);
    }
}
