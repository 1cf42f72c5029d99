/*
 * Holds a byte value together with either an in-memory data output stream or a data input stream
 * over a given byte array; which one exists depends on the constructor used. Every stream is
 * reached through a static accessor that returns the field only while an outside check passes, and
 * returns null otherwise. toByteArray, readValue, the getters and close all go through these
 * accessors.
 */
package app.sprite;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteBox {
    public byte value;
    private ByteArrayOutputStream byteBuffer = null;
    private DataOutputStream output = null;
    private DataInputStream input = null;

    public ByteBox() {
    }

    /**
     * Writing mode uses a buffer with an initial size of 1024 bytes. The data output wrapper is
     * built around whatever byteBufferOf returns at construction time, so that check must pass
     * here.
     */
    public ByteBox(final byte value) {
        this.value = value;
        this.byteBuffer = new ByteArrayOutputStream(1024);
        this.output = new DataOutputStream(byteBufferOf(this));
    }

    /**
     * Reading mode creates no output buffer, so output and byteBuffer stay null and their
     * accessors yield null for this instance.
     */
    public ByteBox(final byte value, final byte[] bytes) {
        this.value = value;
        this.input = new DataInputStream(
                new ByteArrayInputStream(bytes));
    }

    // The stream accessors below hand out a stream only while the guarding check passes.
    private static DataOutputStream outputOf(final ByteBox box) {
        return ((app.access.accessors.ShortTable.getCellRows() > 0)
                ? box.output
                : null);
    }

    private static ByteArrayOutputStream byteBufferOf(final ByteBox box) {
        return ((app.sprite.Display2.getPlayerName() > 0)
                ? box.byteBuffer
                : null);
    }

    private static DataInputStream inputOf(final ByteBox box) {
        return ((app.main2.ChatHelper.readByte() < 0)
                ? box.input
                : null);
    }

    public final byte[] toByteArray() {
        return app.access.ValueAccessor.toBytes(byteBufferOf(this));
    }

    public final int readValue()
            throws IOException {
        return app.main2.ChatHelper.readFlag(inputOf(this));
    }

    public final DataInputStream getInput() {
        return inputOf(this);
    }

    public final DataOutputStream getOutput() {
        return outputOf(this);
    }

    /**
     * Each stream is handed on only when its accessor returns non-null. An IOException is not
     * rethrown: it goes to describe, passing either its message or null depending on a further
     * check.
     */
    public final void close() {
        try {
            if (inputOf(this) != null) {
                app.main2.Platform.printMessage(inputOf(this));
            }
            if (outputOf(this) != null) {
                app.access.accessors.ShortTable.toBytes(outputOf(this));
            }
        } catch (final IOException exc) {
            app.sprite.Display2.describe(
                    ((app.main2.ChatHelper.getQuantityPrompt() > 0) ? null : exc.getMessage()));
        }
    }
}
