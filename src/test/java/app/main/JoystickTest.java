package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.main2.Turret;
import c.screen.ServerMenu;
import game.sprite.MapBytes;
import game.sprite.Item2;
import game.sprite.MapWorld;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * The joystick turns a drag on the running canvas into the direction key slots; on the map, the
 * joystick's and the keypad's left and right walk the player, also after a stray release.
 */
public class JoystickTest {

    @Test(timeout = 40000L)
    public void onTheMapADragOrAHeldArrowWalksThePlayer() throws Exception {
        MapBytes.showMap();
        Item2 player = MapWorld.player;
        int start = player.x;
        int y = GameScreen.instance.scaledHeight() - 95;
        try {
            // A release with no press before it (the code entry's button let go over the canvas).
            GameScreen.instance.onRelease(40, y);
            Thread.sleep(100L);
            GameScreen.instance.onPress(40, y);
            Thread.sleep(100L);
            GameScreen.instance.onDrag(70, y);
            assertTrue("right", Wait.until(() -> player.x > start + 20, 5000L));
            GameScreen.instance.onRelease(70, y);
            Thread.sleep(200L);
            int stopped = player.x;
            Thread.sleep(200L);
            assertEquals(stopped, player.x);

            // An arrow held on the keypad stays held while the joystick lets go of its keys each tick.
            GameScreen.instance.keyPressed(GameScreen.instance.getKeyCode(Canvas.LEFT));
            assertTrue("left", Wait.until(() -> player.x < stopped - 40, 5000L));
            GameScreen.instance.keyReleased(GameScreen.instance.getKeyCode(Canvas.LEFT));
            assertFalse(GameScreen.keyHeld[4]);
        } finally {
            GameScreen.pointerDown = false;
            new ServerMenu().enter();
        }
    }

    private static void step(Turret pad, int times) {
        for (int i = 0; i < times; i++) {
            pad.update();
        }
    }

    private static String held() {
        String keys = "";
        for (int slot = 2; slot <= 8; slot += 2) {
            keys += GameScreen.keyHeld[slot] ? String.valueOf(slot) : "";
        }
        return keys;
    }

    @Test(timeout = 40000L)
    public void aDragSetsTheDirectionKeysAndTheReleaseLetsThemGo() throws Exception {
        RunningMidlet.start();
        // The server menu, where no joystick of the map's runs beside this one.
        new ServerMenu().enter();
        Turret pad = new Turret();
        int x = 40;
        // The touch area: the left of the screen, from half its height to 80 above its bottom.
        int y = GameScreen.instance.scaledHeight() - 95;

        // Nothing touches it: it parks.
        GameScreen.pointerX = x;
        GameScreen.pointerY = y;
        GameScreen.pointerDown = false;
        step(pad, 3);
        assertFalse(pad.isTouching());
        assertEquals("", held());

        // The first touch anchors it; within the dead zone of 4 no key is set.
        GameScreen.pointerDown = true;
        step(pad, 1);
        assertTrue(pad.isTouching());
        GameScreen.pointerX = x + 4;
        step(pad, 1);
        assertEquals("", held());

        // Right, then left.
        GameScreen.pointerX = x + 30;
        step(pad, 1);
        assertEquals("6", held());
        assertTrue(GameScreen.keyPressed[6]);
        GameScreen.pointerX = x - 30;
        step(pad, 1);
        assertEquals("4", held());

        // Up and right: a jump to it is jitter; once the finger rests, 2 and 6.
        GameScreen.pointerX = x + 20;
        GameScreen.pointerY = y - 15;
        step(pad, 1);
        assertEquals("", held());
        step(pad, 2);
        assertEquals("26", held());

        // Left and a little down (150 degrees) is left; right and a little down (30) is right.
        GameScreen.pointerX = x - 26;
        GameScreen.pointerY = y + 15;
        step(pad, 3);
        assertEquals("4", held());
        GameScreen.pointerX = x + 26;
        step(pad, 3);
        assertEquals("6", held());

        // Let go: it parks and the keys are let go.
        GameScreen.pointerDown = false;
        step(pad, 1);
        assertFalse(pad.isTouching());
        assertEquals("", held());
    }
}
