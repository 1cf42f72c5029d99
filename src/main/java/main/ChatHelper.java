package main;

import game.data.Accessors;
import game.data.ChatAccessors;
import game.data.ClanModeFlags;
import game.data.ModeState;
import game.data.ScreenState;
import java.io.InputStream;
import model.BaseProcessor;
import model.ByteBox;
import model.ByteBoxFactory;
import model.ChatEntry;
import model.ChatItem;
import model.ChatPage;
import model.ClanCapacity;
import app.ui.model.DepthHolder;
import model.ElementVector;
import model.IndexMath;
import model.IntConstants;
import model.IntWrapper;
import app.ui.model.ItemAction;
import main.ShortHolder;
import model.Strings;

/**
 * Static accessors that only answer while the matching state check passes;
 * otherwise they return null, zero or do nothing.
 */
public final class ChatHelper {
    /**
     * Returns the title text if the clan status is non-negative
     * @return title text or null
     */
    public static String getTitle() {
        if (ClanModeFlags.getStatus() >= 0) {
            return Strings.title;
        }
        return null;
    }

    /**
     * Returns the opponent label if the screen state is non-negative
     * @return opponent label or null
     */
    public static String getOpponentLabel() {
        if (ScreenState.getState() >= 0) {
            return "\u0110\u1ed1i ph\u01b0\u01a1ng";
        }
        return null;
    }

    /**
     * Runs the chat runner if the clan state is negative
     */
    public static void executeIfReady() {
        // The test is inverted compared with the getters: the runner runs only while the state is
        // negative.
        if (ClanState.getState() < 0) {
            ChatRunner.run();
        }
    }

    /**
     * Returns the capacity limits if the mode is non-positive
     * @return capacity limits or null
     */
    public static long[] getCapacityLimits() {
        // The boundary is inclusive: a mode of exactly 0 returns the limits here, but
        // getQuantityPrompt and getDefaultLabel return null for the same mode.
        if (ModeState.getMode() <= 0) {
            return ClanCapacity.limits;
        }
        return null;
    }

    /**
     * Returns combined value if base value is non-positive
     * @param x first operand for combination
     * @param y second operand for combination
     * @return combined value or 0 if baseValue > 0
     */
    public static int combineOrZero(final int x, final int y) {
        if (Accessors.getBaseValue() <= 0) {
            return IntConstants.combine(x, y);
        }
        return 0;
    }

    /**
     * Returns the short value of the holder if the mode is non-positive
     * @param holder the holder to read
     * @return short value or 0
     */
    public static short getShortValue(final ShortHolder holder) {
        // The holder is dereferenced only when the check passes, so a null holder throws only in
        // that case.
        if (ModeState.getMode() <= 0) {
            return holder.shortValue;
        }
        return 0;
    }

    /**
     * Returns the decimal text of the value if the state check is non-positive
     * @param value the value to convert
     * @return decimal text or null
     */
    public static String toText(final long value) {
        if (checkState() <= 0) {
            // Plain decimal conversion, for example -42L becomes "-42".
            return String.valueOf(value);
        }
        return null;
    }

    /**
     * Returns the wrapped value if the chat check is non-negative
     * @param wrapper the wrapper to read
     * @return wrapped value or 0
     */
    public static int getValue(final IntWrapper wrapper) {
        // A result of 0 means either the check failed or the wrapper really holds 0.
        if (ChatAccessors.isBelowZero() >= 0) {
            return wrapper.value;
        }
        return 0;
    }

    /**
     * Runs the processor if base value is non-positive
     * @param processor the processor to run
     */
    public static void runProcessor(final BaseProcessor processor) {
        if (Accessors.getBaseValue() <= 0) {
            processor.process();
        }
    }

    /**
     * Returns the trade quantity prompt if the mode is negative
     * @return prompt text or null
     */
    public static String getQuantityPrompt() {
        if (ModeState.getMode() < 0) {
            return "Nh\u1eadp s\u1ed1 l\u01b0\u1ee3ng mu\u1ed1n giao d\u1ecbch";
        }
        return null;
    }

    /**
     * Returns the default label if the mode is negative
     * @return default label or null
     */
    public static String getDefaultLabel() {
        if (ModeState.getMode() < 0) {
            return Strings.defaultLabel;
        }
        return null;
    }

    /**
     * Returns the capacity level if base value is negative
     * @return capacity level or 0
     */
    public static byte getCapacityLevel() {
        if (Accessors.getBaseValue() < 0) {
            // A level of 0 looks the same as a failed check.
            return ClanCapacity.level;
        }
        return 0;
    }

    /**
     * Returns the default list if the mode is non-positive
     * @return default list or null
     */
    public static ElementVector getDefaultList() {
        if (ModeState.getMode() <= 0) {
            return IntConstants.defaultList;
        }
        return null;
    }

    /**
     * Returns the clan search label if base value is negative
     * @return clan search label or null
     */
    public static String getClanSearchLabel() {
        if (Accessors.getBaseValue() < 0) {
            return "\u0110ang t\u00ecm bang";
        }
        return null;
    }

    /**
     * Appends the text if the state check is non-positive
     * @param builder the builder to append to
     * @param text the text to append
     * @return the builder or null
     */
    public static StringBuilder append(final StringBuilder builder, final String text) {
        // When the check passes, this returns the same builder after appending, so chaining works.
        // When it fails, the builder is untouched and null comes back, so callers chaining on the
        // result must check it first.
        if (checkState() <= 0) {
            return builder.append(text);
        }
        return null;
    }

    /**
     * Returns armor label if the chat check is non-negative
     * @return armor label or null
     */
    public static String getArmorLabel() {
        if (ChatAccessors.isBelowZero() >= 0) {
            return "Gi\u00e1p";
        }
        return null;
    }

    /**
     * Reads into the byte array buffer if the clan status is non-negative
     * @param stream the stream to read from
     * @param buffer the byte array to fill
     * @return number of bytes read, or 0
     */
    public static int read(final InputStream stream, final Object buffer) {
        // A failed check returns 0, which callers cannot tell apart from a zero-length read. When
        // the check passes, InputStream.read can also return -1 at end of stream, so callers must
        // handle 0, -1 and positive counts.
        try {
            if (ClanModeFlags.getStatus() >= 0) {
                // The buffer must be a byte[]. Any other type throws ClassCastException here, and
                // it goes to rethrow the same way an I/O failure does.
                return stream.read((byte[]) buffer);
            }
            return 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a ByteBox for the given byte if the mode is negative
     * @param b the byte value to box
     * @return ByteBox containing b or null
     */
    public static ByteBox boxByte(final byte b) {
        if (ModeState.getMode() < 0) {
            return ByteBoxFactory.boxByte(b);
        }
        return null;
    }

    /**
     * Returns the navigation label if the state check is negative
     * @return navigation label or null
     */
    public static String getNavLabel() {
        if (checkState() < 0) {
            return Strings.navLabel;
        }
        return null;
    }

    /**
     * Returns the depth of the holder if the clan status is non-negative
     * @param holder the holder to read
     * @return depth or 0
     */
    public static int getDepth(final DepthHolder holder) {
        if (ClanModeFlags.getStatus() >= 0) {
            return holder.depth;
        }
        return 0;
    }

    /**
     * Returns the member type label if the clan status is non-negative
     * @return member type label or null
     */
    public static String getMemberTypeLabel() {
        if (ClanModeFlags.getStatus() >= 0) {
            return "Lo\u1ea1i th\u00e0nh vi\u00ean";
        }
        return null;
    }

    /**
     * Sets the element at the index if the clan status is positive
     * @param vector the vector to update
     * @param element the element to store
     * @param index the index to set
     */
    public static void setElementAt(final ElementVector vector, final Object element, final int index) {
        // Only a strictly positive status writes. A status of 0 leaves the vector unchanged, even
        // though getDepth and getTitle still answer at 0.
        if (ClanModeFlags.getStatus() > 0) {
            vector.setElementAt(element, index);
        }
    }

    /**
     * Returns the entries of the page if base value is negative
     * @param page the page to read
     * @return entries or null
     */
    public static ChatEntry[] getEntries(final ChatPage page) {
        if (Accessors.getBaseValue() < 0) {
            return page.entries;
        }
        return null;
    }

    /**
     * Applies the action to the item if the chat check is positive
     * @param action the action to apply
     * @param item the item to apply it to
     */
    public static void applyAction(final ItemAction action, final ChatItem item) {
        // This check requires strictly positive, unlike getValue's non-negative one. When
        // isBelowZero() is 0, values can still be read but no action is applied.
        if (ChatAccessors.isBelowZero() > 0) {
            action.apply(item);
        }
    }

    /**
     * Returns the continue label if the screen state is positive
     * @return continue label or null
     */
    public static String getContinueLabel() {
        if (ScreenState.getState() > 0) {
            return "Ti\u1ebfp t\u1ee5c";
        }
        return null;
    }

    /**
     * Maps the index if the state check is negative
     * @param index the index to map
     * @return mapped index or 0
     */
    public static int mapIndex(final int index) {
        // Returns 0 when skipped, so a mapped index of 0 cannot be told apart from a failed check.
        if (checkState() < 0) {
            return IndexMath.map(index);
        }
        return 0;
    }

    /**
     * Converts the text if the state check is non-positive
     * @param text the text to convert
     * @return converted text or null
     */
    public static String convert(final String text) {
        // Null text is passed straight through to convert. This method adds no null handling of
        // its own.
        if (checkState() <= 0) {
            return ChatAccessors.convert(text);
        }
        return null;
    }

    /** The gate of the image loader's key getters. */
    public static int getMode() {
        return app.main2.Text.mode();
    }

    public static StringBuilder readByteValue(StringBuilder sb, String text) {
        return sb.append(text);
    }

    // The connect watchdog's (app.ui.model.CountC) calls; its gate is getMode above.

    /** Tells the session's handler that the connect attempt was given up. */
    public static void post(game.sprite.PacketHandler handler, boolean mainSession) {
        handler.setVisible(mainSession);
    }

    // The banner rendition's (app.ui.model.TimerSource) gate.

    public static int getCount() {
        return main.LevelGate.getLevel();
    }
}
