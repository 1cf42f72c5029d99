package game.sprite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.access.ChatState;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Auto-play on: the player walks to the monster on the map and, within 50 px, attacks it. */
public class AutoPlayHuntTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    @After
    public void off() {
        ChatState.ready = false;
    }

    @Test
    public void walksToTheMonsterAndAttacksIt() throws Exception {
        MapScreen.install();
        new MapBytes().header(7).monsterType().none().none().none()
                .monsters(new int[][]{{31, 380, 100}}).send(MapScreen.MAP);
        Sprite2 monster = MapWorld.findMonster(31);
        Item2 player = MapWorld.player;
        assertTrue(Math.abs(monster.x - player.x) > 50);

        // Auto-play on, as the supervisor turns it on; then the controller's step, the hunt
        // task's step and the map's frame, in turn.
        ChatState controller = ChatState.getInstance();
        ChatState.ready = true;
        int effectsBefore = MapWorld.effects.size();
        boolean walked = false;
        boolean attacked = false;
        for (int i = 0; i < 200 && !attacked; i++) {
            controller.updateState();
            walked |= player.position != null;
            model.TaskHandle.instance.step();
            attacked = MapWorld.effects.size() > effectsBefore || monster.health < 100;
            if (!attacked) {
                // (a frame after the attack could land the shot, which lets go of the target)
                MapScreen.instance.update();
            }
        }
        assertTrue("the player walked", walked);
        assertSame(monster, player.target);
        assertTrue("within 50 px", Math.abs(monster.x - player.x) <= 50 && Math.abs(monster.y - player.y) <= 50);
        assertTrue("attacked", attacked);
        assertFalse("no walk left once in reach", player.position != null && Math.abs(player.position.x - player.x) > 50);
    }
}
