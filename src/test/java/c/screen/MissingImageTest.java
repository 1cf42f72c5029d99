package c.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.sprite.EncryptedImageLoader;
import c.render.Painter;
import game.sprite.MicroDevice;
import game.sprite.WorldLoop;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/** An image that no resource holds: the loader gives null, the screens' bridge the blank placeholder. */
public class MissingImageTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    @Test
    public void aMissingImageGivesTheBlankPlaceholderAndDrawsWithoutACrash() {
        assertNull(EncryptedImageLoader.loadImage("none.png"));

        Image image = Resources.loadImage("none.png");
        assertSame(Resources.placeholder(), image);
        assertEquals(1, image.getWidth());
        assertEquals(1, image.getHeight());

        Image screen = Image.createImage(10, 10);
        Painter painter = WorldLoop.painter(screen);
        painter.fillRect3(0, 0, 10, 10, 0x000000);
        painter.drawImage2(image, 5, 5, Graphics.TOP | Graphics.LEFT);
        // the placeholder is blank (transparent): the screen stays as it was where it was drawn
        assertEquals(0x000000, MicroDevice.rgb(screen, 5, 5));
        assertEquals(0x000000, MicroDevice.rgb(screen, 6, 5));
    }
}
