package c.access.core;

import app.util2.TextFont;
import c.render.Painter;
import c.sprite.ClanNameHolder;

/** The list dialog's (c.sprite.Buffer2) gate, sprite draw, highlight font and row name. */
public final class Assets {

    /** Gate of the dialog's cells (negative: the cells are used). */
    public static int getFlag() {
        return main.LevelGate.getLevel();
    }

    public static void drawFrame(Painter painter, int spriteId, int x, int y, int transform, int anchor) {
        game.sprite.SpriteLoader.drawSprite(painter, spriteId, x, y, transform, anchor);
    }

    public static TextFont getHighlightFont() {
        return TextFont.BOLD;
    }

    public static String getName(ClanNameHolder row) {
        return row.name;
    }
}
