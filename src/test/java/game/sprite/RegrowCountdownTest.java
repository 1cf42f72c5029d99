/*
 * Loads a map with one regrowing object (id 7) through MapBytes, swaps the player's record for a
 * MessageSink that collects every ByteBox handed to it, and updates the map screen until one
 * arrives; that single message must have value -34 and a body starting with sub-code 2.
 */
package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.sprite.ByteBox;
import c.net.MessageSink;
import java.util.Vector;
import org.junit.BeforeClass;
import org.junit.Test;

/** The regrowing object's countdown ends: it sends -34 with sub-code 2 on the player's session. */
public class RegrowCountdownTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    @Test
    public void countdownEndSendsMinus34() throws Exception {
        MapScreen.install();
        new MapBytes().header(4).noTypes().none().none().regrowing(7, 200, 192, 1, 3, 1)
                .none().send(MapScreen.MAP);
        assertEquals(1, MapWorld.objects.size());
        final Vector sent = new Vector();
        MapWorld.player.record = new MessageSink() {
            public void handle(ByteBox message) {
                sent.addElement(message);
            }
        };
        // Stops at the first message or after 30 updates; the size check below then catches both
        // no message and more than one.
        for (int i = 0; i < 30 && sent.isEmpty(); i++) {
            MapScreen.instance.update();
        }
        assertEquals(1, sent.size());
        ByteBox box = (ByteBox) sent.elementAt(0);
        assertEquals(-34, box.value);
        byte[] body = box.toByteArray();
        assertTrue(body.length >= 1);
        assertEquals(2, body[0]);
    }
}
