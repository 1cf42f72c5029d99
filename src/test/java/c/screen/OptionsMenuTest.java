package c.screen;

import static app.main.RunningMidlet.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.main.GameScreen;
import app.main.RunningMidlet;
import app.main.Wait;
import app.sprite.ClanSlot;
import b.app.values.ValueState;
import game.sprite.MapBytes;
import game.sprite.Item2;

import org.junit.Test;

/**
 * The options on the running map: the left soft key opens them, each line chosen with the keys
 * runs its toggle, the last one switches auto-play (settings flag 4387), the right soft key closes;
 * the pointer scrolls their rows through the touch list and a tap picks one.
 */
public class OptionsMenuTest {

    @Test(timeout = 40000L)
    public void eachLineRunsItsToggle() throws Exception {
        MapBytes.showMap();
        boolean options = Options.enabled;
        boolean visible = Item2.visible;
        boolean enabled = Item2.enabled;
        boolean display = ValueState.isFlagged(8885);
        try {
            press(12);
            assertTrue(GameScreen.dialog instanceof OptionsMenu);
            press(5);
            assertEquals(!visible, Item2.visible);
            press(8);
            press(5);
            assertEquals(!enabled, Item2.enabled);
            // Line 2 (the network's mode) runs nothing.
            press(8);
            press(5);
            assertEquals(!visible, Item2.visible);
            assertEquals(!enabled, Item2.enabled);
            press(8);
            press(5);
            assertEquals(!display, ValueState.isFlagged(8885));
            press(8);
            press(5);
            assertEquals(!options, Options.enabled);
            press(8);
            press(5);
            assertTrue(ValueState.isFlagged(OptionsMenu.AUTO_PLAY));
            press(5);
            assertFalse(ValueState.isFlagged(OptionsMenu.AUTO_PLAY));
            press(13);
            assertNull(GameScreen.dialog);
        } finally {
            GameScreen.dialog = null;
            Options.enabled = options;
            Item2.visible = visible;
            Item2.enabled = enabled;
            if (display != ValueState.isFlagged(8885)) {
                ValueState.flags.remove(8885);
            }
        }
    }

    /** The pointer at (x, y), down or released, held until the game loop has run a tick with it. */
    private static void pointer(int x, int y, boolean down) throws InterruptedException {
        int tick = GameScreen.tick;
        GameScreen.pointerX = x;
        GameScreen.pointerY = y;
        GameScreen.pointerDown = down;
        GameScreen.pointerReleased = !down;
        while (GameScreen.tick < tick + 2) {
            Thread.sleep(1L);
        }
    }

    @Test(timeout = 40000L)
    public void aDragScrollsPastTheEndAtHalfSpeedSnapsBackAndATapPicksTheRowUnderIt() throws Exception {
        MapBytes.showMap();
        try {
            press(12);
            OptionsMenu menu = (OptionsMenu) GameScreen.dialog;
            ClanSlot list = menu.list;
            // Six rows of 30 under the top at 40, more than fit above the bar.
            int max = list.ItemFlagHolder;
            assertTrue(max > 0);
            int x = GameScreen.instance.scaledWidth() / 2;
            pointer(x, 150, true);
            for (int y = 130; y >= 130 - 2 * max; y -= 20) {
                pointer(x, y, true);
            }
            // The target stops at the end; the rows follow on past it at half speed.
            assertEquals(max, list.labels);
            assertTrue(list.bandEdges > max);
            assertTrue(list.bandEdges < max + 2 * max);
            pointer(x, 130 - 2 * max, false);
            assertTrue(Wait.until(() -> list.bandEdges == max, 3000L));

            // The last row (auto-play) now shows at the bottom of the list: a tap picks it.
            int last = ServerMenu.TOP + 5 * ServerMenu.ROW - max + ServerMenu.ROW / 2;
            pointer(x, last, true);
            pointer(x, last, false);
            assertTrue(Wait.until(() -> ValueState.isFlagged(OptionsMenu.AUTO_PLAY), 3000L));
        } finally {
            GameScreen.dialog = null;
            ValueState.flags.remove(OptionsMenu.AUTO_PLAY);
        }
    }
}
