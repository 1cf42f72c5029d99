/*
 * Contract for accepting a ByteBox and toggling enabled, visible and locked flags.
 */
package game.sprite;

import app.sprite.ByteBox;

public interface PacketHandler {
    void accept(ByteBox box);

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);

    void setLocked(boolean locked);
}
