package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.main.GameMidlet;
import app.main.GameScreen;
import app.main.RunningMidlet;
import app.main.Wait;
import c.net.MessageDispatcher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import org.junit.Test;

/**
 * The map's right soft key opens the code entry; its OK hands the typed text to the typed command
 * words (class 93, ChatHelper.verifyKey): a wrong word runs nothing, a hidden word its action, and
 * any command returns to the canvas. The word is taken at run time from the class's own table and
 * fed back unseen: never printed, stored or compared here.
 */
public class TextEntryTest {

    private static Displayable shown(Class<?> type) throws InterruptedException {
        Display display = Display.getDisplay(GameMidlet.instance);
        assertTrue(Wait.until(() -> type.isInstance(display.getCurrent()), 5000L));
        return display.getCurrent();
    }

    /** The right soft key, then the typed text and the command, as the TextBox's listener gets them. */
    private static void type(String text, Command command) throws Exception {
        GameScreen.keyPressed[13] = true;
        TextBox box = (TextBox) shown(TextBox.class);
        assertEquals(app.core.Accessors.codePrompt(), box.getTitle());
        box.setString(text);
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        listener.setAccessible(true);
        ((CommandListener) listener.invoke(box)).commandAction(command, box);
        assertSame(GameScreen.instance, shown(GameScreen.class));
    }

    private static String word(int offset, int length, int key) throws Exception {
        Field field = app.main2.ChatHelper.class.getDeclaredField("encodedChars");
        field.setAccessible(true);
        return main.IntGate.decode((short[]) field.get(null), offset, length, key);
    }

    @Test(timeout = 40000L)
    public void theCodeEntryHandsItsTextToTheTypedWords() throws Exception {
        MapBytes.showMap();
        MessageDispatcher.INSTANCE.connected = true;
        GameScreen.dirty = false;
        try {
            type("not a command", TextEditor.OK);
            assertFalse(GameScreen.dirty);
            // Cancel hands nothing on.
            type(word(0, 13, 839), TextEditor.CANCEL);
            assertFalse(GameScreen.dirty);
            // The first word (entries 0-12) asks for a repaint while the session is connected.
            type(word(0, 13, 839), TextEditor.OK);
            assertTrue(GameScreen.dirty);
        } finally {
            MessageDispatcher.INSTANCE.connected = false;
            GameScreen.dirty = false;
        }
    }
}
