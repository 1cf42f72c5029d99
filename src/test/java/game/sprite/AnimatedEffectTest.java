package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import c.sprite.ClickSink;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The animated effect (class 34, ClickSink): once its data (class 73) holds frames, a monster's
 * hit shows it in the map's effect list, where it plays its sequence and then leaves.
 */
public class AnimatedEffectTest {

    @BeforeClass
    public static void device() throws Exception {
        // The canvas that the map screen draws its soft keys for (its loop stays on the server menu).
        app.main.RunningMidlet.start();
    }

    /** One icon (id 0: 6x6 at 0,0), one frame (the icon at -3,-6) and the sequence 0, 0, 0. */
    private static byte[] data() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1);
        out.writeByte(0); out.writeByte(0); out.writeByte(0); out.writeByte(6); out.writeByte(6);
        out.writeShort(1);
        out.writeByte(1);
        out.writeShort(-3); out.writeShort(-6); out.writeByte(0);
        out.writeShort(3);
        out.writeShort(0); out.writeShort(0); out.writeShort(0);
        return bytes.toByteArray();
    }

    /** The creature's melee attack, then the map screen's frames until its hit lands. */
    private static void hit() throws Exception {
        int before = MapWorld.player.health;
        new MapBytes().attack(71, 0, 0, 1).send(MapScreen.OBJECT);
        for (int i = 0; i < 20 && MapWorld.player.health == before; i++) {
            MapScreen.instance.update();
        }
    }

    @Test
    public void aHitEffectWithItsDataPlaysItsSequenceAndLeaves() throws Exception {
        new MapBytes().header(13).monsterType().none().none().none()
                .monsters(new int[][]{{71, 120, 100, 1}}).send(MapScreen.MAP);
        // the first hit finds no data for its effect (102): only the sparks stand in for it
        hit();
        assertTrue(MapWorld.effects.isEmpty());
        ClanModeFlags data = ClickSink.findData(102);
        data.loadFromBytes(data());
        data.image = Image.createImage(6, 6);
        Graphics g = data.image.getGraphics();
        g.setColor(0x00FF00);
        g.fillRect(0, 0, 6, 6);

        hit();
        assertEquals(1, MapWorld.effects.size());
        assertTrue(MapWorld.effects.elementAt(0) instanceof ClickSink);
        MapScreen.instance.paint(WorldLoop.painter());
        assertEquals(0x00FF00, MicroDevice.rgb(WorldLoop.SCREEN, MapWorld.player.x - MapWorld.camera.x, MapWorld.player.y - 3 - MapWorld.camera.y));
        int frames = 0;
        while (!MapWorld.effects.isEmpty() && frames < 20) {
            MapScreen.instance.update();
            frames++;
        }
        assertTrue("it leaves once its sequence has run", MapWorld.effects.isEmpty() && frames > 0);
    }
}
