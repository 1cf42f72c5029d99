package app.main2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.main.GameScreen;
import c.net.MessageDispatcher;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;

/**
 * The typed command words (class 93, ChatHelper.verifyKey): a wrong word runs nothing; each hidden
 * word runs its action. The words are taken at run time from the class's own table and fed back
 * unseen: never printed, stored or compared here.
 */
public class TypedWordsTest {

    @After
    public void reset() {
        MessageDispatcher.INSTANCE.connected = false;
        GameScreen.dirty = false;
        GameScreen.pointerReleased = false;
    }

    private static String word(int offset, int length, int key) throws Exception {
        Field field = ChatHelper.class.getDeclaredField("encodedChars");
        field.setAccessible(true);
        return main.IntGate.decode((short[]) field.get(null), offset, length, key);
    }

    @Test
    public void aWrongWordRunsNothingAndEachWordItsAction() throws Exception {
        MessageDispatcher.INSTANCE.connected = true;
        GameScreen.dirty = false;
        GameScreen.pointerReleased = true;

        ChatHelper.verifyKey("not a command");
        ChatHelper.verifyKey(null);
        assertFalse(GameScreen.dirty);
        assertTrue(GameScreen.pointerReleased);

        // The first word (entries 0-12) asks for a repaint while the session is connected.
        ChatHelper.verifyKey(word(0, 13, 839));
        assertTrue(GameScreen.dirty);
        assertTrue(GameScreen.pointerReleased);

        // The second word (entries 13-36) drops the pending pointer release while a repaint is asked.
        ChatHelper.verifyKey(word(13, 24, 449));
        assertFalse(GameScreen.pointerReleased);
    }
}
