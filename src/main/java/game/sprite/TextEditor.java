package game.sprite;

import app.main.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * The text editor: open() shows a MIDP TextBox over the game canvas with an OK and a cancel
 * command. Its listener (TextBoxSaveListener) hands the typed text back here on OK (text) and,
 * on any command, returns to the game canvas in full-screen mode (backgroundLayer true again).
 */
public final class TextEditor {

    public static final Command OK = new Command("OK", Command.OK, 1);
    public static final Command CANCEL = new Command("Hủy", Command.BACK, 2);

    public String title;
    /** The text: shown when the box opens, replaced by the typed text on OK. */
    public String text;
    public int maxSize;
    /** True while the game canvas is shown, false while the TextBox is open. */
    public boolean backgroundLayer = true;

    public TextEditor(String title, String text, int maxSize) {
        this.title = title;
        this.text = text;
        this.maxSize = maxSize;
    }

    /** Shows the TextBox in place of the game canvas and returns it. */
    public TextBox open() {
        TextBox box = new TextBox(title, text, maxSize, TextField.ANY);
        box.addCommand(OK);
        box.addCommand(CANCEL);
        box.setCommandListener(new TextBoxSaveListener(this, box));
        backgroundLayer = false;
        Display.getDisplay(GameMidlet.instance).setCurrent(box);
        return box;
    }
}
