package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import c.sprite.buttonImage;

import org.junit.BeforeClass;
import org.junit.Test;

/** The regrowing object's countdown is shown as time text (class 51, c.sprite.buttonImage.formatElapsed). */
public class TimeTextTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    @Test
    public void theCountdownShowsInItsTimeForm() throws Exception {
        MapScreen.install();
        new MapBytes().header(4).noTypes().none().none().regrowing(7, 200, 192, 1, 3, 65)
                .none().send(MapScreen.MAP);
        MapScreen.instance.update();
        app.sprite.AnimatedSprite object = MapScreen.findObject(7);
        // The object's label, its last line the countdown (64 s after the first tick: 1 min 4 s).
        alignment label = (alignment) MapWorld.bubbles.lastElement();
        String shown = label.titleText[label.titleText.length - 1];
        assertEquals(64, object.countdown);
        // Compared, never printed: the separator is hidden text.
        assertTrue("the countdown in its time form", buttonImage.formatElapsed(64).equals(shown));
    }
}
