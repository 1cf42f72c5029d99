package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.sprite.ByteBox;
import c.net.MessageDispatcher;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import org.junit.BeforeClass;
import org.junit.Test;

/** A monster the server sends follows the player when told, then dies, falls and is removed. */
public class MonsterFollowDiesTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    private static ByteBox object(int sub, int id, int value, boolean shortValue) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(sub);
        out.writeShort(id);
        if (shortValue) {
            out.writeShort(value);
        } else {
            out.writeByte(value);
        }
        return new ByteBox((byte) MapScreen.OBJECT, bytes.toByteArray());
    }

    @Test
    public void followsThenDiesFallsAndIsRemoved() throws Exception {
        MapScreen.install();
        byte[] map = new MapBytes().header(5).monsterType().none().none().none()
                .monsters(new int[][]{{11, 380, 100}}).toBytes();
        MessageDispatcher.INSTANCE.accept(new ByteBox((byte) MapScreen.MAP, map));
        Sprite2 monster = MapWorld.findMonster(11);
        assertEquals(400, monster.x);

        MessageDispatcher.INSTANCE.accept(object(3, 11, 0, true));
        for (int i = 0; i < 10; i++) {
            MapScreen.instance.update();
        }
        assertTrue(monster.x < 400 - 30);
        assertEquals(-1, monster.facing);

        MessageDispatcher.INSTANCE.accept(object(4, 11, 0, false));
        assertEquals(0, monster.health);
        for (int i = 0; i < 100 && MapWorld.monsters.contains(monster); i++) {
            MapScreen.instance.update();
        }
        assertFalse(MapWorld.monsters.contains(monster));
    }
}
