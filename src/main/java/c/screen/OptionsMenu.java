package c.screen;

import app.main.GameScreen;
import c.sprite.Brush;
import game.sprite.DisplayState;
import game.sprite.LabelSet;

import java.util.Vector;

/**
 * The options, a dialog over the map (its left soft key): the status lines DisplayState builds,
 * its labels that are not blank, and the auto-play line. Choosing a line runs its toggle and the
 * lines are built again; the left soft key opens the items in its place, the right one closes it.
 */
public final class OptionsMenu extends ServerMenu {

    /** The settings flag of auto-play, which the auto-play supervisor reads. */
    public static final int AUTO_PLAY = 4387;

    /** The auto-play line's index: after the status lines and the labels. */
    private static int autoLine;

    public OptionsMenu() {
        super(lines(), 0);
        isPlayingMusic = new Brush("Vật phẩm", this, 3, null);
        brush = new Brush("Đóng", this, 2, null);
    }

    private static String[] lines() {
        DisplayState.buildMessages();
        DisplayState.buildLabels();
        Vector<String> lines = new Vector<String>();
        for (int i = 0; i < LabelSet.messages.length; i++) {
            lines.addElement(LabelSet.messages[i]);
        }
        for (int i = 0; i < LabelSet.labels.length; i++) {
            if (LabelSet.labels[i] != null && LabelSet.labels[i].length() > 0) {
                lines.addElement(LabelSet.labels[i]);
            }
        }
        autoLine = lines.size();
        lines.addElement(b.app.values.ValueState.isFlagged(AUTO_PLAY) ? "Tự động: bật" : "Tự động: tắt");
        String[] all = new String[lines.size()];
        lines.copyInto(all);
        return all;
    }

    /** Line i runs the toggle its status line was built from (line 2, the network's mode, has none). */
    public void handle(int id, Object arg) {
        if (id == 2) {
            GameScreen.dialog = null;
            return;
        }
        if (id == 3) {
            GameScreen.dialog = new ItemDialog();
            return;
        }
        int line = ((Integer) arg).intValue();
        if (line == 0) {
            DisplayState.refreshState();
        } else if (line == 1) {
            DisplayState.updateFlags();
        } else if (line == 3) {
            DisplayState.updateDisplay();
        } else if (line == 4) {
            DisplayState.updateMode();
        } else if (line == autoLine) {
            app.main.ValueAccessors.bind(app.util.CacheHelper.getContext(), AUTO_PLAY);
        }
        setLines(lines());
    }
}
