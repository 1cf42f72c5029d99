/*
 * Formats epoch seconds, large numbers and durations as display text, substitutes substrings, and
 * reads count-prefixed byte arrays from streams. Each formatter builds its text with StringBuilder
 * helpers and takes its fixed separators and suffixes as slices of one shared short table, given
 * by an offset, a length and a per-call key. The slices the methods use do not overlap and
 * together cover entries 0 to 31. The static block fills the table; clears empties it and
 * cinitclone refills it.
 */
package b.sprite;

import b.Static;
import app.util.CacheHelper;
import b.game.text.BufferText;
import b.game.text.FontMain;
import b.game.text.StreamText;
import game.sprite.TimeText;
import app.main.Display2;
import app.main.HeaderText;
import app.main.ValueAccessors;
import app.sprite.ByteBox;

import java.io.DataInputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class buttonImage {
    static {
        Static.regClass(51);
        // The table is filled here so that it is ready before any formatter reads a slice from it.
        cinitclone();
    }

    /**
     * Holds 32 entries, and every formatter's separators come from it. Code reads it only through
     * getXorKeys.
     */
    private static short[] xorKeys;

    public static void cinitclone() {
        xorKeys = new short[]{3061, 3071, 3046, 2969, 2949, 2384, 2392, 3166, 1012, 1781,
                1771, 1771, 1771, 2720, 2750, 2750, 990, 960, 1412, 545, 2843, 1898,
                806, 1041, 2054, 654, 597, 1028, 1298, 1232, 1485, 1493};

    }

    /**
     * Turns epoch seconds into text in the order day, month, year, hour, each value followed by
     * its own one-entry slice. The time zone id comes from the five-entry slice at offset 0.
     */
    public static String formatDate(int seconds) {
        long millis = seconds;
        Calendar calendar = null;
        if (TimeText.getDefaultEntry() > 0) {
            calendar = Calendar.getInstance();
        }
        String timeZoneId = CacheHelper.decode(getXorKeys(), 0, 5, 2994);
        TimeZone timeZone = null;
        if (FontMain.ValueAccessorsNone() > 0) {
            timeZone = TimeZone.getTimeZone(timeZoneId);
        }
        if (Display2.getOffset() < 0) {
            calendar.setTimeZone(timeZone);
        }
        // The seconds were widened to long first, so multiplying by 1000L cannot overflow int. For
        // example, 86400 becomes 86,400,000 ms, one day after the epoch.
        Date date = new Date(millis * 1000L);
        if (HeaderText.getHeaderText() >= 0) {
            calendar.setTime(date);
        }
        int hour = Display2.getLevel(calendar, Calendar.HOUR_OF_DAY);
        Display2.getLevel(calendar, Calendar.MINUTE);
        int day = Display2.getLevel(calendar, Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from zero, so it is printed as month + 1: March reads 2 here and
        // is shown as 3.
        int month = Display2.getLevel(calendar, Calendar.MONTH);
        int year = Display2.getLevel(calendar, Calendar.YEAR);
        return CacheHelper.sendMessage(ValueAccessors.appendText(FontMain.appendInt(ValueAccessors.appendText(FontMain.appendInt(ValueAccessors.appendText(FontMain.appendInt(ValueAccessors.appendText(FontMain.appendInt(new StringBuilder(), day), ValueAccessors.decode(getXorKeys(), 5, 1, 2431)), month + 1), TimeText.decode(getXorKeys(), 6, 1, 2423)), year), TimeText.decode(getXorKeys(), 7, 1, 3198)), hour), BufferText.decode(getXorKeys(), 8, 1, 924)));
    }

    /**
     * Peels off the lowest three digits on each pass and puts them in front of the text built so
     * far, after a prefix slice chosen by how many digits the group has. For 1234567, pass one
     * takes 567 and leaves 1234, pass two takes 234 and leaves 1, and pass three finds 1 < 1000
     * and returns the label, "1", then the two groups.
     */
    public static String formatThousands(long value) {
        String result;
        long limit = value / 1000L;
        String formatted = FontMain.getLabel();
        // Builds the text from the right, three digits per pass
        for (int i = 0; i < limit + 1L; i++) {
            // The highest group gets no prefix slice, so it is printed with only its own digits.
            if (value < 1000L) {
                result = CacheHelper.sendMessage(ValueAccessors.appendText(ValueAccessors.appendLong(new StringBuilder(), value), formatted));
                return result;
            }
            long remainder = value % 1000L;
            // A zero group uses the four-entry slice; groups of one, two and three digits use the
            // three-, two- and one-entry slices.
            if (remainder == 0L) {
                formatted = CacheHelper.sendMessage(ValueAccessors.appendText(new StringBuilder(BufferText.decode(getXorKeys(), 9, 4, 1755)), formatted));
            } else if (remainder < 10L) {
                formatted = CacheHelper.sendMessage(ValueAccessors.appendText(ValueAccessors.appendLong(new StringBuilder(CacheHelper.decode(getXorKeys(), 13, 3, 2702)), remainder), formatted));
            } else if (remainder < 100L) {
                formatted = CacheHelper.sendMessage(ValueAccessors.appendText(ValueAccessors.appendLong(new StringBuilder(CacheHelper.decode(getXorKeys(), 16, 2, 1008)), remainder), formatted));
            } else {
                formatted = CacheHelper.sendMessage(ValueAccessors.appendText(ValueAccessors.appendLong(new StringBuilder(TimeText.decode(getXorKeys(), 18, 1, 1450)), remainder), formatted));
            }
            value /= 1000L;
        }
        result = formatted;
        return result;
    }

    /**
     * Scans left to right and, after each match, continues just past the needle, so text already
     * inserted as a replacement is never searched again.
     */
    public static String replaceAll(String target, String needle, String replacement) {
        StringBuffer result = new StringBuffer();
        int index;
        while ((index = TimeText.indexOfValue(target, needle)) != -1) {
            // The text before the match and the replacement are joined first and then appended to
            // the result, which keeps their order.
            StreamText.appendText(result, CacheHelper.sendMessage(ValueAccessors.appendText(ValueAccessors.appendText(new StringBuilder(), CacheHelper.substringSafe(target, 0, index)), replacement)));
            target = Display2.substringSafe(target, index + FontMain.getLengthOrZero(needle));
        }
        StreamText.appendText(result, target);
        return BufferText.builderToString(result);
    }

    /**
     * Returns null both on failure and when the stored count is 0, so callers never receive an
     * empty array.
     */
    public static byte[] toBytes(ByteBox buffer) {
        try {
            int length = StreamText.getCount(CacheHelper.getInputOf(buffer));
            // A negative count also fails this test, so it returns null without throwing.
            if (length > 0) {
                byte[] result = new byte[length];
                FontMain.readBytes(CacheHelper.getInputOf(buffer), result);
                return result;
            }
        } catch (Exception e) {
            StreamText.logText(e);
        }
        return null;
    }

    /**
     * Unlike toBytes, the count is not checked. A count of 0 gives an empty array, and a negative
     * count throws NegativeArraySizeException, which is logged before null is returned.
     */
    public static byte[] readBytes(DataInputStream stream) {
        try {
            byte[] buffer = new byte[StreamText.getCount(stream)];
            FontMain.readBytes(stream, buffer);
            return buffer;
        } catch (Exception e) {
            StreamText.logText(e);
            return null;
        }
    }

    /**
     * Splits the seconds using strict greater-than tests, so exactly 60 seconds stays 60 seconds
     * and exactly 60 minutes stays 60 minutes. For 3725, the seconds become 62 minutes and 5 s,
     * then 1 hour and 2 minutes, so the hour branch prints the hours and minutes and drops the 5
     * s.
     */
    public static String formatDuration(int seconds) {
        String result;
        int minutes = 0;
        int hours = 0;
        if (seconds > 60) {
            minutes = seconds / 60;
            seconds %= 60;
        }
        if (minutes > 60) {
            hours = minutes / 60;
            minutes %= 60;
        }
        int days = 0;
        if (hours > 24) {
            days = hours / 24;
            hours %= 24;
        }
        // Only the two largest units are shown: days with hours, or hours with minutes.
        if (days > 0) {
            String daysText = CacheHelper.sendMessage(FontMain.appendInt(ValueAccessors.appendText(new StringBuilder(), FontMain.getLabel()), days));
            String separator = CacheHelper.sendMessage(ValueAccessors.appendText(ValueAccessors.appendText(new StringBuilder(), daysText), StreamText.decode(getXorKeys(), 19, 1, 581)));
            result = CacheHelper.sendMessage(ValueAccessors.appendText(FontMain.appendInt(ValueAccessors.appendText(new StringBuilder(), separator), hours), CacheHelper.decode(getXorKeys(), 20, 1, 2931)));
        } else if (hours > 0) {
            String hoursText = CacheHelper.sendMessage(FontMain.appendInt(ValueAccessors.appendText(new StringBuilder(), FontMain.getLabel()), hours));
            String separator = CacheHelper.sendMessage(ValueAccessors.appendText(ValueAccessors.appendText(new StringBuilder(), hoursText), TimeText.decode(getXorKeys(), 21, 1, 1794)));
            result = CacheHelper.sendMessage(ValueAccessors.appendText(FontMain.appendInt(ValueAccessors.appendText(new StringBuilder(), separator), minutes), HeaderText.decode(getXorKeys(), 22, 1, 769)));
        } else {
            String minutesText;
            // Values below ten get the one-entry slice in front, here and for the seconds below.
            if (minutes > 9) {
                minutesText = CacheHelper.sendMessage(FontMain.appendInt(ValueAccessors.appendText(new StringBuilder(), FontMain.getLabel()), minutes));
            } else {
                minutesText = CacheHelper.sendMessage(FontMain.appendInt(ValueAccessors.appendText(ValueAccessors.appendText(new StringBuilder(), FontMain.getLabel()), StreamText.decode(getXorKeys(), 24, 1, 2102)), minutes));
            }
            // Slice 23 separates minutes from seconds; it is read after slice 24 because the
            // minutes text is built first.
            String prefix = CacheHelper.sendMessage(ValueAccessors.appendText(ValueAccessors.appendText(new StringBuilder(), minutesText), Display2.decode(getXorKeys(), 23, 1, 1067)));
            if (seconds > 9) {
                result = CacheHelper.sendMessage(FontMain.appendInt(ValueAccessors.appendText(new StringBuilder(), prefix), seconds));
            } else {
                result = CacheHelper.sendMessage(FontMain.appendInt(ValueAccessors.appendText(ValueAccessors.appendText(new StringBuilder(), prefix), TimeText.decode(getXorKeys(), 25, 1, 702)), seconds));
            }
        }
        return result;
    }

    /**
     * Gives the table only when Display2.getOffset() is negative; otherwise it returns null.
     */
    private static short[] getXorKeys() {
        return Display2.getOffset() < 0 ? xorKeys : null;
    }

    /**
     * Unlike formatDuration, the leftover seconds are never kept or shown. Anything under an hour
     * is shown as whole minutes, rounded down: 3725 gives 1 hour and 2 minutes, and 90 gives 1
     * minute.
     */
    public static String formatElapsed(int seconds) {
        String result;
        int minutes = 0;
        if (seconds > 60) {
            minutes = seconds / 60;
        }
        int hours = 0;
        if (minutes > 60) {
            hours = minutes / 60;
            minutes %= 60;
        }
        int days = 0;
        if (hours > 24) {
            days = hours / 24;
            hours %= 24;
        }
        if (days > 0) {
            String daysText = CacheHelper.sendMessage(FontMain.appendInt(ValueAccessors.appendText(new StringBuilder(), FontMain.getLabel()), days));
            String separator = CacheHelper.sendMessage(ValueAccessors.appendText(ValueAccessors.appendText(new StringBuilder(), daysText), StreamText.decode(getXorKeys(), 26, 1, 561)));
            result = CacheHelper.sendMessage(ValueAccessors.appendText(FontMain.appendInt(ValueAccessors.appendText(new StringBuilder(), separator), hours), ValueAccessors.decode(getXorKeys(), 27, 1, 1132)));
        } else if (hours > 0) {
            String hoursText = CacheHelper.sendMessage(FontMain.appendInt(ValueAccessors.appendText(new StringBuilder(), FontMain.getLabel()), hours));
            String separator = CacheHelper.sendMessage(ValueAccessors.appendText(ValueAccessors.appendText(new StringBuilder(), hoursText), Display2.decode(getXorKeys(), 28, 1, 1402)));
            result = CacheHelper.sendMessage(ValueAccessors.appendText(FontMain.appendInt(ValueAccessors.appendText(new StringBuilder(), separator), minutes), HeaderText.decode(getXorKeys(), 29, 1, 1271)));
        } else {
            // Durations of 60 seconds or less leave minutes at 0. They are raised to 1 so the
            // result never shows zero minutes.
            if (minutes == 0) {
                minutes = 1;
            }
            String minutesText = CacheHelper.sendMessage(FontMain.appendInt(ValueAccessors.appendText(new StringBuilder(), FontMain.getLabel()), minutes));
            // The minute count is followed by the two-entry slice at offset 30, the last slice in
            // the table.
            result = CacheHelper.sendMessage(ValueAccessors.appendText(ValueAccessors.appendText(new StringBuilder(), minutesText), CacheHelper.decode(getXorKeys(), 30, 2, 1469)));
        }
        return result;
    }

    /**
     * Drops the table reference; cinitclone must run again before any formatter reads a slice.
     */
    public static void clears() {
        xorKeys = null;
    }
}
