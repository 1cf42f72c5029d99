package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.main.GameMidlet;
import app.main.GameScreen;
import app.main.RunningMidlet;
import app.main.Wait;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import org.junit.Test;

/** The editor's TextBox over the running canvas: OK hands the text back, any command returns. */
public class TextEntryTest {

    private static Displayable shownAfter(Displayable wanted) throws InterruptedException {
        Display display = Display.getDisplay(GameMidlet.instance);
        Wait.until(() -> display.getCurrent() == wanted, 5000L);
        return display.getCurrent();
    }

    @Test(timeout = 40000L)
    public void okHandsTheTextToTheEditorAndTheCanvasComesBack() throws Exception {
        RunningMidlet.start();
        TextEditor editor = new TextEditor("Name", "old", 20);

        TextBox box = editor.open();
        assertSame(box, shownAfter(box));
        assertFalse(editor.backgroundLayer);
        box.setString("xin chao");
        new TextBoxSaveListener(editor, box).commandAction(TextEditor.OK, box);
        assertEquals("xin chao", editor.text);
        assertTrue(editor.backgroundLayer);
        assertSame(GameScreen.instance, shownAfter(GameScreen.instance));

        // Cancel: the text stays, the canvas comes back.
        box = editor.open();
        assertSame(box, shownAfter(box));
        box.setString("typed");
        new TextBoxSaveListener(editor, box).commandAction(TextEditor.CANCEL, box);
        assertEquals("xin chao", editor.text);
        assertSame(GameScreen.instance, shownAfter(GameScreen.instance));
    }
}
