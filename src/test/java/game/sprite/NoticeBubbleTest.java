package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import c.render.Painter;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The notice bubble (class 26, ConfigUpdater): a queue that drops repeats, is capped, and slides out. */
public class NoticeBubbleTest {

    private ConfigUpdater notice;

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    @Before
    public void fresh() {
        MapWorld.clear();
        MapWorld.camera.x = 0;
        MapWorld.camera.y = 0;
        MapWorld.camera.width = 240;
        MapWorld.camera.height = 320;
        MapWorld.player.x = 120;
        MapWorld.player.y = 200;
        MapWorld.player.facing = 1;
        app.main.GameScreen.tick = 0; // targets are recomputed on every third tick of the loop
        notice = new ConfigUpdater();
    }

    private int queued() {
        return notice.slot.queue.size();
    }

    @Test
    public void repeatsAreDroppedAndTheQueueIsCapped() {
        notice.appendMessage("first", 0);
        // The first message puts the bubble at y 0, 20 px behind the player (facing right).
        assertEquals(0, notice.y);
        assertEquals(100, notice.x);
        notice.appendMessage("first", 0);
        notice.appendMessage(" first ", 0); // the same text once trimmed
        assertEquals(1, queued());
        notice.appendMessage("second", 0);
        notice.appendMessage("first", 0);   // not a repeat of the last one
        assertEquals(3, queued());
        for (int i = 4; i <= 11; i++) {
            notice.appendMessage("message " + i, 0);
        }
        assertEquals(11, queued());
        // Over 10 queued: the 5 oldest go before the new one is added.
        notice.appendMessage("twelfth", 0);
        assertEquals(7, queued());
        assertEquals("message 6", ((SlotContent) notice.slot.queue.firstElement()).text);
        assertEquals("twelfth", ((SlotContent) notice.slot.queue.lastElement()).text);
    }

    @Test
    public void itEasesAfterThePlayerAndSlidesOutWhenTheQueueEnds() {
        notice.appendMessage("hello", 0);
        SlotContent message = notice.slot.content;
        assertTrue(notice.slot.current.length >= 1);
        int length = message.length;
        notice.update(); // tick 0: the target is set, the bubble starts easing
        for (int i = 1; i < length - 1; i++) {
            notice.update();
        }
        assertFalse(notice.done);
        // It has eased to 40 px above the player's head (y 200 - 40) and beside him.
        assertEquals(160, notice.y);
        assertEquals(100, notice.x);
        notice.update(); // the reading time is up: done, and it heads off the top
        assertTrue(notice.done);
        for (int i = 0; i < 20; i++) {
            notice.update();
        }
        assertEquals(0, queued());
        assertNull(notice.slot.current);
        for (int i = 0; i < 300; i++) {
            notice.update();
        }
        assertEquals(-40, notice.y);
        // A new message brings it back.
        notice.appendMessage("again", 0);
        assertEquals(1, queued());
        assertFalse(notice.done);
    }

    @Test
    public void aTimedMessageCountsDownInSecondsThenTheNextOneShows() {
        notice.appendMessage("one second", 1);
        notice.appendMessage("next", 0);
        notice.update();
        assertEquals("one second", notice.slot.content.text);
        notice.slot.content.lastTime -= 1000; // a second passes
        notice.update();
        assertEquals("next", notice.slot.content.text);
        assertEquals(1, queued());
        // The last timed message ends all at once: queue cleared, brush dropped.
        notice.appendMessage("last", 2);
        notice.slot.queue.removeElementAt(0);
        notice.slot.content = (SlotContent) notice.slot.queue.firstElement();
        notice.brush = new c.sprite.Brush("ok", 0);
        notice.slot.content.lastTime -= 1000;
        notice.update();
        notice.slot.content.lastTime -= 1000;
        notice.update();
        assertTrue(notice.done);
        assertEquals(0, queued());
        assertNull(notice.brush);
    }

    @Test
    public void theBubbleIsARoundedBoxAroundItsLines() {
        notice.appendMessage("hello", 0);
        Image image = Image.createImage(240, 100);
        Painter painter = WorldLoop.painter(image);
        Graphics g = painter.graphics;
        g.setColor(0x808080);
        g.fillRect(0, 0, 240, 100);
        ItemSlotEntry bubble = notice.slot;
        bubble.paint(painter, 120, 80, 1);
        // Bottom centre at (120, 80): white inside, grey outside.
        assertEquals(0xFFFFFF, MicroDevice.rgb(image, 120 - bubble.width / 2 + 2, 80 - bubble.height / 2));
        assertEquals(0x808080, MicroDevice.rgb(image, 120 - bubble.width / 2 - 2, 80 - bubble.height / 2));
        assertEquals(0x808080, MicroDevice.rgb(image, 120, 80 - bubble.height - 2));
    }
}
