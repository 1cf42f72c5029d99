package c.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.main.GameMidlet;
import app.main.GameScreen;
import app.main.RunningMidlet;
import app.main.Wait;
import app.sprite.ByteBox;
import c.net.ClanRecord;
import c.net.MessageDispatcher;
import game.sprite.MapScreen;
import game.sprite.MapWorld;
import game.sprite.frameCount;

import java.util.Vector;

import org.junit.Test;

import server.StandInServer;

/** The list dialog over the running canvas: a tapped row, then button 1, reach the stand-in as -38. */
public class ListDialogTest {

    private static ClanNameHolder row(int id, String name, int value) {
        ClanNameHolder row = new ClanNameHolder();
        row.id = id;
        row.name = name;
        row.value = value;
        return row;
    }

    /** A tap released at (x, y), as the canvas records it; the game loop takes it on its next tick. */
    private static void tap(int x, int y) throws InterruptedException {
        GameScreen.pointerX = x;
        GameScreen.pointerY = y;
        GameScreen.pointerDown = false;
        GameScreen.pointerReleased = true;
        Thread.sleep(100L);
    }

    @Test(timeout = 60000L)
    public void aPickedRowGoesToTheServerAsMinus38WithItsId() throws Exception {
        RunningMidlet.start();
        MapScreen.install();
        StandInServer server = new StandInServer(0).start();
        ClanRecord session = ClanRecord.getLastTile();
        String label = GameMidlet.label;
        final Vector<ByteBox> answers = new Vector<ByteBox>();
        MessageDispatcher.register(-38, new frameCount() {
            public void handle(ByteBox message) {
                answers.addElement(message);
            }
        });
        try {
            session.handle("localhost", server.getPort());
            // The stand-in sends its map after the handshake: the map screen gives the player the session.
            assertTrue(Wait.until(() -> MapWorld.player.record == session, 15000L));

            Buffer2.frames = new ClanNameHolder[] {row(11, "An", 5), row(42, "Binh", 7)};
            Buffer2 dialog = new Buffer2();
            dialog.setBytes((byte) 2);
            GameScreen.dialog = dialog;

            int w = GameScreen.instance.exitRequestedWidth();
            int h = GameScreen.instance.exitRequestedHeight();
            // Row 1 (the panel is centred: its rows' boxes start 15 and 85 above the centre).
            tap(w / 2, h / 2 + 10);
            tap(w / 2, h / 2 + 10);
            // Button 1, 80 left of button 2, both 30 above the panel's bottom.
            while (answers.isEmpty()) {
                tap(w / 2 + 10, h / 2 + 75);
            }
            ByteBox answer = answers.elementAt(0);
            assertEquals(-38, answer.value);
            assertEquals(42, answer.getInput().readByte());

            // Button 2 closes the dialog.
            while (GameScreen.dialog != null) {
                tap(w / 2 + 90, h / 2 + 75);
            }
            assertNull(GameScreen.dialog);
        } finally {
            GameScreen.dialog = null;
            server.stop();
            session.stop();
            MessageDispatcher.unregister(-38);
            // The handshake stored the stand-in's values: put back what was there.
            GameMidlet.label = label;
        }
    }
}
