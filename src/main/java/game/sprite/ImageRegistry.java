package game.sprite;

import javax.microedition.lcdui.Image;

/** Images by id: the sprite manager's sprite of that id, loaded if it is not yet. */
final class ImageRegistry {

    static Image lookup(int id) {
        SpriteItem[] sprites = SpriteLoader.dataPath;
        if (sprites == null || id < 0 || id >= sprites.length) {
            return null;
        }
        if (sprites[id] == null) {
            SpriteLoader.loadSprite(id);
        }
        return sprites[id] == null ? null : sprites[id].image;
    }
}
