package c.sprite;

import java.io.DataInputStream;
import java.io.IOException;

import app.main.GameScreen;
import app.sprite.ByteBox;
import c.net.ClanRecord;
import c.net.MessageDispatcher;
import game.sprite.Figure;
import game.sprite.MapWorld;
import game.sprite.PartFrame;
import game.sprite.PartSet;
import game.sprite.frameCount;

/**
 * The character pick: after the handshake the server sends the list of the player's characters,
 * LIST (nothing names its opcode); it opens the list dialog (Buffer2). Its body:
 * <pre>
 * byte n; n part sets: byte frames; frames x (short sprite id, byte dx, byte dy)
 * byte n; n actions: 3 layers x (byte frame, byte x, byte y)
 * byte n; n rows: byte id, byte base, byte middle, byte top (part sets), UTF name, int value
 * </pre>
 * The dialog sends the picked row's id as -38; the server answers -38 with that id (the pick is
 * taken: its figure becomes the player's look), then the map, whose arrival closes the dialog.
 */
public final class PickMessage {

    public static final int LIST = -39;
    public static final int PICK = -38;

    /** Registers the list and the pick's answer with the dispatcher. */
    public static void install() {
        MessageDispatcher.register(LIST, new frameCount() {
            public void handle(ByteBox message) {
                try {
                    read(message.getInput());
                } catch (IOException e) {
                    app.main.ValueAccessors.logText(e);
                }
            }
        });
        MessageDispatcher.register(PICK, new frameCount() {
            public void handle(ByteBox message) {
                try {
                    picked(message.getInput().readByte());
                } catch (IOException e) {
                    app.main.ValueAccessors.logText(e);
                }
            }
        });
    }

    /** Fills the part sets and the rows, and opens the list dialog over the current screen. */
    static void read(DataInputStream in) throws IOException {
        PartSet[] sets = new PartSet[in.readUnsignedByte()];
        for (int i = 0; i < sets.length; i++) {
            sets[i] = new PartSet();
            sets[i].frames = new PartFrame[in.readUnsignedByte()];
            for (int k = 0; k < sets[i].frames.length; k++) {
                PartFrame frame = sets[i].frames[k] = new PartFrame();
                frame.id = in.readShort();
                frame.dx = in.readByte();
                frame.dy = in.readByte();
            }
        }
        int[][][] combos = new int[in.readUnsignedByte()][3][3];
        for (int i = 0; i < combos.length; i++) {
            for (int layer = 0; layer < 3; layer++) {
                for (int k = 0; k < 3; k++) {
                    combos[i][layer][k] = in.readByte();
                }
            }
        }
        ClanNameHolder[] rows = new ClanNameHolder[in.readUnsignedByte()];
        for (int i = 0; i < rows.length; i++) {
            ClanNameHolder row = rows[i] = new ClanNameHolder();
            row.id = in.readByte();
            row.titleText = in.readUnsignedByte();
            row.iconImage = in.readUnsignedByte();
            row.rowCount = in.readUnsignedByte();
            row.name = in.readUTF();
            row.value = in.readInt();
        }
        PartSet.sets = sets;
        PartSet.combos = combos;
        Buffer2.frames = rows;
        // The dialog sends the pick through the player's session.
        MapWorld.player.record = ClanRecord.getMainSession();
        Buffer2 dialog = new Buffer2();
        dialog.setBytes((byte) rows.length);
        GameScreen.dialog = dialog;
    }

    /** The pick was taken: the row's figure becomes the player's look. */
    static void picked(int id) {
        for (int i = 0; Buffer2.frames != null && i < Buffer2.frames.length; i++) {
            ClanNameHolder row = Buffer2.frames[i];
            if (row.id == id) {
                Figure look = new Figure();
                look.firstPart = row.titleText;
                look.secondPart = row.iconImage;
                look.thirdPart = row.rowCount;
                Figure.local = look;
            }
        }
    }

    /** The map arrived: an open list dialog closes through its own close command. */
    public static void close() {
        if (GameScreen.dialog instanceof Buffer2) {
            GameScreen.dialog.handle(2, null);
        }
    }
}
