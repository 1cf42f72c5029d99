package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.ChatFlags;
import app.main.GameScreen;
import app.main.Wait;
import app.values.ChatAccessors;
import b.app.values.ValueState;
import game.sprite.MapWorld;
import game.sprite.Sprite2;
import model.TaskHandle;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The auto-play supervisor (class 92) on a clock the test sets: the notice and its countdown
 * (state 1), the chat label after 30 s (state 2), the nudge beside the target after 10 s more
 * (state 3), then auto-play turned on and the task handle started (back to state 0).
 */
public class SupervisorTest {

    private long time = 100000L;

    @BeforeClass
    public static void device() throws Exception {
        game.sprite.MicroDevice.init();
    }

    @After
    public void stop() {
        app.access.ChatState.ready = false;
        ChatAccessors.fixedTime = -1L;
        ValueState.flags.remove(4387);
        MapWorld.clear();
    }

    /** One pass of the supervisor at the test's clock, advanced by ms first. */
    private void passAfter(ChatState supervisor, long ms) {
        time += ms;
        ChatAccessors.fixedTime = time;
        supervisor.update();
    }

    private static int notices() {
        return MapWorld.notice.slot.queue.size();
    }

    @Test
    public void passesThroughItsStates() throws Exception {
        app.access.ChatState.getInstance();
        MapWorld.clear();
        MapWorld.mapId = 3;
        Sprite2 monster = new Sprite2() {
        };
        monster.x = 200;
        monster.y = 192;
        MapWorld.monsters.addElement(monster);
        MapWorld.player.x = 100;
        MapWorld.player.y = 192;
        MapWorld.player.target = monster;
        ValueState.flags.put(4387, Boolean.TRUE);
        ChatFlags.shown = false;
        app.access.ChatState.ready = false;
        GameScreen.label = null;
        GameScreen.dialog = null;
        ChatState supervisor = ChatState.getInstance();

        // State 0: the notice bubble is brought in; on to state 1.
        passAfter(supervisor, 0);
        assertFalse(MapWorld.notice.done);
        // State 1, before 30 s: one countdown notice each second.
        int before = notices();
        passAfter(supervisor, 1001);
        assertEquals(before + 1, notices());
        passAfter(supervisor, 500); // under a second since the last pass: nothing
        assertEquals(before + 1, notices());
        assertNull(GameScreen.label);

        // After 30 s: the chat label opens and takes the input; state 2 (paused).
        passAfter(supervisor, 30000);
        assertNotNull(GameScreen.label);
        assertTrue(ChatFlags.shown);
        assertTrue(ChatFlags.active);

        // State 2, before 10 s: nothing; after 10 s: the player is nudged beside the target.
        MapWorld.player.position = null;
        passAfter(supervisor, 5000);
        assertNull(MapWorld.player.position);
        passAfter(supervisor, 5001);
        assertNotNull(MapWorld.player.position);
        assertEquals(monster.x - 1, MapWorld.player.position.x);
        assertFalse(app.access.ChatState.ready);

        // State 3: the chat label closes, auto-play is on and the task handle started; state 0.
        passAfter(supervisor, 3001);
        assertFalse(ChatFlags.shown);
        assertTrue(ChatFlags.done);
        assertTrue(app.access.ChatState.ready);
        assertTrue("the task handle steps", Wait.until(() -> TaskHandle.instance.index > 0, 3000));

        // State 0 again (unpaused): the cycle starts over with the notice.
        MapWorld.notice.done = true;
        passAfter(supervisor, 1001);
        assertFalse(MapWorld.notice.done);
    }
}
