package game.engine.core;

import c.render.Painter;
import game.sprite.Sprite2;
import game.sprite.SpriteSheet;
import javax.microedition.lcdui.Image;

/** Bridge for monsters: a sheet's image, the icon (a plain body: no icon art ships), target y, hits. */
public final class Icons {

    public static Image assetFor(SpriteSheet sheet) {
        return sheet.image;
    }

    public static void drawIcon(Painter g, short icon, int x, int y, int transform, int anchor) {
        SpriteSheet.box(g, x, y, 22, 22, 0xC03030, transform == 2 ? -1 : 1);
    }

    public static int targetYOf(Sprite2 monster) {
        return monster.target != null ? monster.target.y : monster.originY;
    }

    public static int hitCounterOf(Sprite2 monster) {
        return monster.hitTimer;
    }
}
