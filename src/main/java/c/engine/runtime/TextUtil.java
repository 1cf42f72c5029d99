package c.engine.runtime;

import c.sprite.ClickSink;

/** Bridges of the animated effect: text, its id, its finish callback. */
public final class TextUtil {

    public static StringBuilder appendInt(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static int getId(ClickSink effect) {
        return effect.id;
    }

    /** The owner's effect of an id has run its repeats: the owner's effect is no longer shown. */
    public static void onFinished(game.sprite.Item2 owner, int kind, int id) {
        owner.busy = false;
    }

    public static String keyHash(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
