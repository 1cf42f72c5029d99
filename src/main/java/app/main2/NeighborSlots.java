package app.main2;

import app.sprite.NeighborUpdater;
import c.render.Painter;
import c.sprite.Brush;
import game.core.ui.Controller;
import game.core.ui.Overlay;
import game.core.ui.SoftKeys;
import game.sprite.BaseProcessor;

/**
 * The soft keys of the screen copy NeighborUpdater, reached through Platform's fields: slot 0 its
 * centre key, 1 its left key, 2 its right key; and the input, drawing and command calls it makes
 * on them, each handed to the screen base's own.
 */
public final class NeighborSlots {

    private final int slot;

    NeighborSlots(int slot) {
        this.slot = slot;
    }

    public Brush get(NeighborUpdater screen) {
        return slot == 0 ? screen.northNeighbor : slot == 1 ? screen.southNeighbor : screen.eastNeighbor;
    }

    public int get(Painter painter) {
        return painter.getOriginY();
    }

    public int offsetOf(Painter painter) {
        return painter.getOriginX();
    }

    public boolean[] getFlags() {
        return app.main.GameScreen.keyPressed;
    }

    public boolean check(Brush brush) {
        return BaseProcessor.canMoveTo(brush);
    }

    public void notifyChange(Brush brush) {
        Controller.invoke(brush);
    }

    public void drawImageRegionOn(Painter painter, int x, int y, int w, int h) {
        Overlay.drawRegion(painter, x, y, w, h);
    }

    public int getHeight() {
        return SoftKeys.getHeight() + 1;
    }

    public void graphics(Painter painter, Brush left, Brush center, Brush right) {
        Overlay.drawSprite(painter, left, center, right);
    }
}
