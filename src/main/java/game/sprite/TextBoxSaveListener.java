/*
 * Handles commands from a text box: when the fired command's label matches a default name, the
 * box's current string goes with the editor to StringDecoder.sendText. Whether or not it matches,
 * the canvas is then cleared, the game screen restored, and the editor's backgroundLayer flag set.
 */
package game.sprite;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import app.main.GameScreen;
import javax.microedition.lcdui.TextBox;

public final class TextBoxSaveListener implements CommandListener {
    private final TextBox textBox;
    private TextEditor editor;

    /**
     * Package-private, so only code in game.sprite can create one.
     */
    TextBoxSaveListener(TextEditor editor, TextBox textBox) {
        this.editor = editor;
        this.textBox = textBox;
    }

    private static TextEditor editorOf(TextBoxSaveListener instance) {
        // Gives null instead of the editor whenever the default count is zero or negative.
        return game.labels.fontMain.TitleText.getDefaultCount() > 0 ? instance.editor : null;
    }

    // Passes the entered text on when the matching command fires, then returns to the game screen.
    @Override
    public final void commandAction(Command command, Displayable displayable) {
        String label = app.main.StringDecoder.keyHash() > 0 ? command.getLabel() : null;
        if (game.labels.fontMain.glowSlot.labelOf(label, app.main.ValueAccessors.getDefaultName())) {
            TextEditor target = editorOf(this);
            TextBox textBox = app.main.StringDecoder.getCount() > 0 ? this.textBox : null;
            String text = app.main.StringDecoder.getCount() > 0 ? textBox.getString() : null;
            app.main.StringDecoder.sendText(target, text);
        }
        app.main.ValueAccessors.clearAll(game.labels.fontMain.TitleText.getCanvas());
        GameScreen gameScreen = game.labels.fontMain.Accessors.getInstance();
        // Full-screen mode is forced only when the background count is zero or below; otherwise
        // the mode stays as it was.
        if (app.main.ValueAccessors.getBackgroundCount() <= 0) {
            gameScreen.setFullScreenMode(true);
        }
        TextEditor editor = editorOf(this);
        editor.backgroundLayer = true;
    }
}
