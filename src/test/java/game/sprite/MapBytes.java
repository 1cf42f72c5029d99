package game.sprite;

import app.sprite.ByteBox;
import c.net.MessageDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Builds bodies of the map message (MapScreen.MAP), of map object updates (-34) and of history rows for tests. */
public final class MapBytes {

    /** The running canvas (started once) showing the map screen over a fresh map message (header). */
    public static void showMap() throws Exception {
        app.main.RunningMidlet.start();
        new MapBytes().header(1).noTypes().none().none().none().none().send(MapScreen.MAP);
        MapScreen.instance.enter();
    }

    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    final DataOutputStream out = new DataOutputStream(bytes);
    /** The map's name, written at the end of a map message by send. */
    String name = "";

    /** A 20 x 10 map: ground on row 8, the player at (48, 192). */
    MapBytes header(int mapId) throws IOException {
        out.writeShort(mapId);
        out.writeByte(1);
        out.writeByte(0);
        out.writeByte(20);
        out.writeByte(10);
        for (int row = 0; row < 10; row++) {
            for (int col = 0; col < 20; col++) {
                out.writeByte(row == 8 ? 1 : 0);
            }
        }
        out.writeShort(48);
        out.writeShort(192);
        out.writeByte(0);
        return this;
    }

    /** One monster type (id 1): reach 4, 24 x 24, 17 frame rows of {0, 1}, row 15/16 = {1}/{98}. */
    MapBytes monsterType() throws IOException {
        out.writeByte(1);
        out.writeByte(1);
        out.writeByte(4);
        out.writeByte(24);
        out.writeByte(24);
        out.writeByte(17);
        for (int r = 0; r < 17; r++) {
            if (r == 15 || r == 16) {
                out.writeByte(1);
                out.writeByte(r == 15 ? 1 : 98);
            } else {
                out.writeByte(2);
                out.writeByte(0);
                out.writeByte(1);
            }
        }
        return this;
    }

    MapBytes noTypes() throws IOException {
        out.writeByte(0);
        return this;
    }

    MapBytes hotspot(int left, int top, int right, int bottom, String label) throws IOException {
        out.writeByte(1);
        out.writeShort(left);
        out.writeShort(top);
        out.writeShort(right);
        out.writeShort(bottom);
        out.writeByte(0);
        out.writeUTF(label);
        return this;
    }

    MapBytes none() throws IOException {
        out.writeByte(0);
        return this;
    }

    MapBytes regrowing(int id, int x, int y, int count, int max, int countdown) throws IOException {
        out.writeByte(1);
        out.writeShort(id);
        out.writeByte(1);
        out.writeShort(x);
        out.writeShort(y);
        out.writeByte(count);
        out.writeByte(max);
        out.writeShort(countdown);
        out.writeByte(max);
        for (int k = 0; k < max; k++) {
            out.writeByte(k * 6 - 6);
            out.writeByte(-4);
        }
        out.writeUTF("tree");
        return this;
    }

    /**
     * Monsters: {id, x, health} each, all of type 1 standing on the ground row; a fourth value is
     * the class (1 the creature, 2 the boss; else the plain monster).
     */
    MapBytes monsters(int[][] monsters) throws IOException {
        out.writeByte(monsters.length);
        for (int i = 0; i < monsters.length; i++) {
            out.writeShort(monsters[i][0]);
            out.writeByte(monsters[i].length > 3 ? monsters[i][3] : 0);
            out.writeByte(1);
            out.writeShort(monsters[i][1]);
            out.writeShort(192);
            out.writeByte(monsters[i][2]);
        }
        return this;
    }

    /** A map object update (-34) body: sub-code, object id, then the value as a short or a byte. */
    MapBytes object(int sub, int id, int value, boolean shortValue) throws IOException {
        out.writeByte(sub);
        out.writeShort(id);
        if (shortValue) {
            out.writeShort(value);
        } else {
            out.writeByte(value);
        }
        return this;
    }

    /** A history row (MapScreen.HISTORY) of one line, started the given seconds ago. */
    MapBytes row(int key, int layout, String title, int progress, int goal, int secondsAgo) throws IOException {
        out.writeShort(key);
        out.writeByte(layout);
        out.writeUTF(title);
        out.writeByte(1);
        out.writeUTF("line");
        out.writeShort(progress);
        out.writeShort(goal);
        out.writeInt((int) (System.currentTimeMillis() / 1000L) - secondsAgo);
        return this;
    }

    /** A monster attack (-34 sub-code 5) body: the player its one victim. */
    MapBytes attack(int monsterId, int type, int landingX, int damage) throws IOException {
        out.writeByte(5);
        out.writeShort(monsterId);
        out.writeByte(type);
        out.writeShort(landingX);
        out.writeByte(1);
        out.writeShort(0);
        out.writeShort(damage);
        return this;
    }

    byte[] toBytes() throws IOException {
        out.flush();
        return bytes.toByteArray();
    }

    /** The map's name. */
    MapBytes named(String name) {
        this.name = name;
        return this;
    }

    /** Hands the body to the dispatcher as message type (MapScreen.MAP or OBJECT), as the session would. */
    void send(int type) throws IOException {
        if (type == MapScreen.MAP) {
            out.writeUTF(name);
        }
        MessageDispatcher.INSTANCE.accept(new ByteBox((byte) type, toBytes()));
    }
}
