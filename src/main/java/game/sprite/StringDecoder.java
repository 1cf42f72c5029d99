package game.sprite;

/** Bridges of the frame strip (app.main.StringDecoder is the decoder): a gate and its width. */
final class StringDecoder {

    static int keyHash() {
        return app.main.StringDecoder.keyHash();
    }

    static int widthOf(SpriteFrame frames) {
        return frames.width;
    }
}
