/*
 * Stateless forwarder for offset, length and size queries and two int-combining calls; its
 * initializer only calls the renderer's offset getter and discards the result.
 */
package app.ui.model;

import unnamed.Static;

public final class Numbers {

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static int getOffset() {
        return labels.core.Renderer.getOffset();
    }

    public static int getLength() {
        return app.guard.ActionDispatcher.getCount();
    }

    /**
     * Both arguments pass through unchanged and in the same order.
     */
    public static int mix(int value1, int value2) {
        return main.ChatHelper.combineOrZero(value1, value2);
    }

    public static int remap(int action, int value) {
        return main.ChatHelper.mixValues(action, value);
    }

    public static int getSize() {
        return labels.core.Renderer.getSize();
    }

    public static void cinitclone() {
        labels.core.Renderer.getOffset();
    }

    public static void clears() {}
}
