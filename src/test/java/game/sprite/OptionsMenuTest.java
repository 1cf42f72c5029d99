package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import b.app.values.ValueState;
import c.net.ClanRecord;
import c.screen.Options;

import org.junit.Test;

/** Each options toggle flips its setting; the model gets its labels and status lines. */
public class OptionsMenuTest {

    @Test
    public void eachToggleFlipsItsSetting() {
        boolean options = Options.enabled;
        boolean visible = Item2.visible;
        boolean enabled = Item2.enabled;
        boolean display = ValueState.isFlagged(8885);
        try {
            // Not connected: the toggle is the options flag the splash loads.
            assertFalse(ClanRecord.getLastTile().isBusy());
            DisplayState.updateMode();
            assertEquals(!options, Options.enabled);
            DisplayState.updateMode();
            assertEquals(options, Options.enabled);

            DisplayState.refreshState();
            assertEquals(!visible, Item2.visible);
            DisplayState.updateFlags();
            assertEquals(!enabled, Item2.enabled);
            DisplayState.updateDisplay();
            assertEquals(!display, ValueState.isFlagged(8885));

            DisplayState.buildLabels();
            assertEquals(9, LabelSet.labels.length);
            DisplayState.buildMessages();
            assertEquals(5, LabelSet.messages.length);
        } finally {
            Options.enabled = options;
            Item2.visible = visible;
            Item2.enabled = enabled;
            if (display != ValueState.isFlagged(8885)) {
                DisplayState.updateDisplay();
            }
        }
    }
}
