package game.sprite;

import static app.main.RunningMidlet.press;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.main.GameScreen;
import b.app.values.ValueState;
import c.screen.OptionsMenu;

import org.junit.Test;

/**
 * Auto-play switched off in the options while it runs: the watchdog resets the controller, so its
 * task thread ends, and the options opened after that stay open.
 */
public class AutoPlayOffTest {

    @Test(timeout = 40000L)
    public void switchedOffItStopsAndTheOptionsOpenAgain() throws Exception {
        app.main.RunningMidlet.start();
        // A map with a monster and a boss, the player's opponent, as the server sends it.
        new MapBytes().header(5).monsterType().none().none().none()
                .monsters(new int[][]{{31, 380, 100}, {41, 200, 100, 2}}).send(MapScreen.MAP);
        MapScreen.instance.enter();
        // Auto-play on and running, as the supervisor turns it on.
        ValueState.flags.put(OptionsMenu.AUTO_PLAY, Boolean.TRUE);
        app.access.ChatState.ready = true;
        Thread task = new Thread(model.TaskHandle.instance);
        task.start();
        try {
            press(12);
            for (int line = 0; line < 5; line++) {
                press(8);
            }
            press(5);
            assertFalse(ValueState.isFlagged(OptionsMenu.AUTO_PLAY));
            task.join(5000L);
            assertFalse("auto-play stops", task.isAlive());
            press(12);
            Thread.sleep(500L);
            assertTrue("the options stay open", GameScreen.dialog instanceof OptionsMenu);
        } finally {
            app.access.ChatState.ready = false;
            GameScreen.dialog = null;
            ValueState.flags.remove(OptionsMenu.AUTO_PLAY);
        }
    }
}
