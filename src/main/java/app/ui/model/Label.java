/*
 * Static holder and forwarder: the static block registers the class and runs its initializer,
 * getInstance reads the host's label, and blit and sendBytes pass their arguments on with the
 * context's label A as the first argument.
 */
package app.ui.model;

import unnamed.Static;

public final class Label {

    static {
        Static.regClass(16);
        cinitclone();
    }

    // Creates a fresh instance whenever the host has none registered, then returns the host's one.
    public static Label getInstance() {
        // The new object goes only into the static field; the returned value always comes from the
        // host.
        if (labels.core.Host.getLabel() == null) {
            instance = new Label();
        }
        return labels.core.Host.getLabel();
    }

    public static void blit(app.sprite.BoundedVector icon, app.sprite.BoundedVector sprite, int i) {
        labels.core.Renderer.drawWidget(labels.core.Context.getLabelA(), icon, sprite, i);
    }

    public static void sendBytes(byte first, byte second, byte third, short value) {
        app.guard.ActionDispatcher.flush(labels.core.Context.getLabelA(), first, second, third, value);
    }

    public static void cinitclone() {}

    /**
     * Drops the static reference so a later getInstance call will create a new object.
     */
    public static void clears() {
        instance = null;
    }

    public static Label instance;

    /** Opcode of the action command message (nothing names it). */
    public static final byte COMMAND = -46;

    /**
     * The action command: one message of three bytes and a short (body: byte, byte, byte,
     * short), handed to the main session, which sends it.
     */
    public final void command(byte first, byte second, byte third, short value) {
        app.sprite.ByteBox box = new app.sprite.ByteBox(COMMAND);
        try {
            java.io.DataOutputStream out = box.getOutput();
            out.writeByte(first);
            out.writeByte(second);
            out.writeByte(third);
            out.writeShort(value);
            c.net.ClanRecord.getMainSession().handle(box);
        } catch (java.io.IOException e) {
            app.main.ValueAccessors.logText(e);
        }
    }
}
