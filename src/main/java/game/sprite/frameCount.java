package game.sprite;

import app.sprite.ByteBox;

/**
 * Single-method callback that handles one ByteBox of incoming data.
 */
public interface frameCount {
    void handle(ByteBox data);
}
