package c.sprite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.sprite.ByteBox;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Time and number text (class 51, c.sprite.buttonImage). Only the numbers the code computes are
 * checked: the separators between them are hidden text and are never looked at.
 */
public class TimeTextTest {

    /** The numbers in a text, in order. */
    private static List<Integer> numbers(String text) {
        List<Integer> found = new ArrayList<Integer>();
        Matcher m = Pattern.compile("[0-9]+").matcher(text);
        while (m.find()) {
            found.add(Integer.valueOf(m.group()));
        }
        return found;
    }

    private static List<Integer> list(Integer... values) {
        List<Integer> l = new ArrayList<Integer>();
        for (Integer v : values) {
            l.add(v);
        }
        return l;
    }

    @Test
    public void aDateGivesDayMonthYearAndHourInItsZone() {
        // 2020-06-15 00:00 UTC: whatever the zone (-12..+14 h) the month is June 2020.
        int t = 1592179200;
        List<Integer> d = numbers(buttonImage.formatDate(t));
        assertEquals(4, d.size());
        assertEquals(6, (int) d.get(1));
        assertEquals(2020, (int) d.get(2));
        assertTrue(d.get(0) == 14 || d.get(0) == 15);
        // One day later the day moves on by one and the hour stays; one hour later the hour moves.
        List<Integer> next = numbers(buttonImage.formatDate(t + 86400));
        assertEquals(d.get(0) + 1, (int) next.get(0));
        assertEquals(d.get(3), next.get(3));
        List<Integer> hourLater = numbers(buttonImage.formatDate(t + 3600));
        assertEquals((d.get(3) + 1) % 24, (int) hourLater.get(3));
    }

    @Test
    public void numbersAreGroupedByThousands() {
        // Below 1000 the number is written bare.
        assertEquals("999", buttonImage.formatDuration(999L));
        assertEquals("0", buttonImage.formatDuration(0L));
        String grouped = buttonImage.formatDuration(1234567L);
        assertEquals(list(1, 234, 567), numbers(grouped));
        assertTrue(grouped.startsWith("1") && grouped.endsWith("567"));
        // Every non-leading group is padded to the same width: 000, 00x, 0xx and xxx.
        int width = buttonImage.formatDuration(1000000L).length();
        assertEquals(width, buttonImage.formatDuration(1000005L).length());
        assertEquals(width, buttonImage.formatDuration(1000050L).length());
        assertEquals(width, buttonImage.formatDuration(1000500L).length());
        assertEquals(width, buttonImage.formatDuration(1999999L).length());
    }

    @Test
    public void durationsAreMinutesAndSecondsHoursAndMinutesOrDaysAndHours() {
        assertEquals(list(1, 5), numbers(buttonImage.formatElapsed(65)));
        // The comparisons are strict: 60 s stays 0 minutes and 60 seconds.
        assertEquals(list(0, 60), numbers(buttonImage.formatElapsed(60)));
        // Minutes and seconds keep two places each.
        assertEquals(buttonImage.formatElapsed(65).length(), buttonImage.formatElapsed(725).length());
        assertEquals(list(12, 5), numbers(buttonImage.formatElapsed(725)));
        // 3725 s = 1 h 2 min 5 s: the hours form drops the seconds.
        assertEquals(list(1, 2), numbers(buttonImage.formatElapsed(3725)));
        // 24 h exactly stays hours; 25 h is 1 day 1 h.
        assertEquals(list(24, 0), numbers(buttonImage.formatElapsed(86400)));
        assertEquals(list(1, 1), numbers(buttonImage.formatElapsed(90000)));
        // The coarse form shows whole minutes, at least 1.
        assertEquals(list(1), numbers(buttonImage.formatTimeShort(59)));
        assertEquals(list(2), numbers(buttonImage.formatTimeShort(125)));
        assertEquals(list(1, 2), numbers(buttonImage.formatTimeShort(3725)));
    }

    @Test
    public void replaceAllReplacesEveryMatchWithoutRescanning() {
        assertEquals("a+b+c", buttonImage.replaceAll("a-b-c", "-", "+"));
        assertEquals("abc", buttonImage.replaceAll("abc", "-", "+"));
        assertEquals("x--y--", buttonImage.replaceAll("x-y-", "-", "--"));
        assertEquals("", buttonImage.replaceAll("--", "-", ""));
    }

    private static byte[] block(int count, byte[] body) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(count);
        out.write(body);
        return bytes.toByteArray();
    }

    @Test
    public void aCountPrefixedBlockIsReadFromAMessage() throws Exception {
        byte[] body = {7, 8, 9};
        assertArrayEquals(body, buttonImage.copyToBytes(new ByteBox((byte) 5, block(3, body))));
        // A count of 0 or 1 gives no block; a count longer than the body is an error: null.
        assertNull(buttonImage.copyToBytes(new ByteBox((byte) 5, block(1, new byte[] {4}))));
        assertNull(buttonImage.copyToBytes(new ByteBox((byte) 5, block(9, body))));
        // The plain stream form reads any count, 0 too; a short stream gives null.
        assertArrayEquals(new byte[0], buttonImage.readByteArray(new DataInputStream(new ByteArrayInputStream(block(0, new byte[0])))));
        assertArrayEquals(body, buttonImage.readByteArray(new DataInputStream(new ByteArrayInputStream(block(3, body)))));
        assertNull(buttonImage.readByteArray(new DataInputStream(new ByteArrayInputStream(new byte[] {0, 0}))));
    }
}
