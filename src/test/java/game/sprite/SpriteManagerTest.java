package game.sprite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.net.URL;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The sprite manager reads an atlas table made as bytes, drops the rows whose region does not fit
 * below 256, and draws a sprite from its atlas region. (No table ships, so the running program
 * never reads one; its start and its placeholder sprites are tested with the pick, ListDialogTest.)
 *
 * The table's resource name is hidden, so the program's classes are loaded here by a class loader
 * that stands for the jar: while the table is read it answers the program's one resource read
 * with the test's bytes, and otherwise it holds no resource.
 */
public class SpriteManagerTest {

    /** The jar: the program's classes, child-first, and the atlas table as its only resource. */
    static final class Jar extends ClassLoader {
        private final String program;
        byte[] table;

        Jar(Class<?> programClass) {
            super(SpriteManagerTest.class.getClassLoader());
            program = programClass.getProtectionDomain().getCodeSource().getLocation().toString();
        }

        protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                URL url = getParent().getResource(name.replace('.', '/') + ".class");
                if (url != null && url.toString().startsWith(program)) {
                    try {
                        byte[] bytes = readAll(url.openStream());
                        c = defineClass(name, bytes, 0, bytes.length);
                    } catch (IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                } else {
                    c = getParent().loadClass(name);
                }
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }

        public InputStream getResourceAsStream(String name) {
            return table != null ? new ByteArrayInputStream(table) : null;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    /** A short count, then per sprite a byte atlas index and shorts x, y, w, h. */
    private static byte[] atlasTable() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        int[][] rows = {
                {0, 2, 1, 3, 2},     // sprite 0: atlas 0, 3x2 at (2,1)
                {0, 300, 0, 4, 4},   // sprite 1: outside 256, dropped
                {1, 0, 0, 2, 2},     // sprite 2: atlas 1, not loaded
        };
        out.writeShort(rows.length);
        for (int[] row : rows) {
            out.writeByte(row[0]);
            for (int i = 1; i < 5; i++) {
                out.writeShort(row[i]);
            }
        }
        return bytes.toByteArray();
    }

    @Test
    public void anAtlasTableIsReadAndItsRegionsDrawn() throws Exception {
        Jar jar = new Jar(SpriteLoader.class);
        Class<?> manager = jar.loadClass("game.sprite.SpriteLoader");
        Class<?> item = jar.loadClass("game.sprite.SpriteItem");
        Class<?> painterClass = jar.loadClass("c.render.Painter");

        manager.getMethod("init").invoke(null);
        jar.table = atlasTable();
        manager.getConstructor().newInstance();
        jar.table = null;

        int[][] table = (int[][]) manager.getField("exitRequested").get(null);
        assertEquals(3, table.length);
        assertArrayEquals(new int[]{0, 2, 1, 3, 2}, table[0]);
        assertNull(table[1]);
        assertArrayEquals(new int[]{1, 0, 0, 2, 2}, table[2]);

        // what the game data gives: the sprite slots, and atlas 0 (red 3x2 at (2,1) on green)
        manager.getField("dataPath").set(null, Array.newInstance(item, 3));
        Image atlas = Image.createImage(8, 8);
        Graphics a = atlas.getGraphics();
        a.setColor(0x00FF00);
        a.fillRect(0, 0, 8, 8);
        a.setColor(0xFF0000);
        a.fillRect(2, 1, 3, 2);
        manager.getField("labels").set(null, new Image[]{atlas, null, null, null});

        Image screen = Image.createImage(40, 40);
        Object painter = painterClass.getConstructor().newInstance();
        painterClass.getField("graphics").set(painter, screen.getGraphics());
        java.lang.reflect.Method draw = manager.getMethod("drawSprite", painterClass, int.class, int.class, int.class, int.class);

        // sprite 0 is its atlas region
        draw.invoke(null, painter, 0, 10, 10, Graphics.TOP | Graphics.LEFT);
        assertEquals(0xFF0000, MicroDevice.rgb(screen, 10, 10));
        assertEquals(0xFF0000, MicroDevice.rgb(screen, 12, 11));
        assertEquals(0xFFFFFF, MicroDevice.rgb(screen, 13, 10));
        assertEquals(0xFFFFFF, MicroDevice.rgb(screen, 10, 12));

        // its frame 0, drawn by the framed call, is the same region
        manager.getMethod("drawSprite", painterClass, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class)
                .invoke(null, painter, 0, 0, 20, 20, 3, 2, 0, Graphics.TOP | Graphics.LEFT);
        assertEquals(0xFF0000, MicroDevice.rgb(screen, 20, 20));
        assertEquals(0xFF0000, MicroDevice.rgb(screen, 22, 21));
    }
}
