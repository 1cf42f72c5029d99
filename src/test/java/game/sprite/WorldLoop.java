package game.sprite;

import c.render.Painter;

import javax.microedition.lcdui.Image;

/** Runs the map screen's frame over the world's effect list, as MapScreen.update/paint do (tests). */
public final class WorldLoop {

    public static final Image SCREEN = Image.createImage(240, 320);

    public static Painter painter() {
        return painter(SCREEN);
    }

    /** A painter drawing on the image (through a new Graphics of it). */
    public static Painter painter(Image image) {
        Painter painter = new Painter();
        painter.graphics = image.getGraphics();
        return painter;
    }

    /** A fresh 40x20 map: ground on row 10, the world's lists empty, the player at (100, 240). */
    public static void reset() {
        MapWorld.map = new TileMap(40, 20);
        for (int col = 0; col < 40; col++) {
            MapWorld.map.set(col, 10, 1);
        }
        MapWorld.clear();
        SpriteConfig.initLabels();
        MapWorld.camera.x = 0;
        MapWorld.camera.y = 0;
        Item2 player = MapWorld.player;
        player.x = 100;
        player.y = 240;
        player.health = player.maxHealth = 100;
        player.target = null;
        player.owner = null;
        player.busy = false;
    }

    /** One frame: every part ticks, finished parts leave, the rest are painted. */
    public static void frame(Painter painter) {
        for (int i = MapWorld.effects.size() - 1; i >= 0; i--) {
            MapPart part = (MapPart) MapWorld.effects.elementAt(i);
            part.tick();
            if (part.finished()) {
                MapWorld.effects.removeElementAt(i);
            }
        }
        for (int i = 0; i < MapWorld.effects.size(); i++) {
            ((MapPart) MapWorld.effects.elementAt(i)).paint(painter);
        }
    }

    /** Frames until the effect list holds nothing (or max frames); the frames run. */
    public static int runUntilEmpty(int max) {
        Painter painter = painter();
        int frames = 0;
        while (!MapWorld.effects.isEmpty() && frames < max) {
            frame(painter);
            frames++;
        }
        return frames;
    }
}
