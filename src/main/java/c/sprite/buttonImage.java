/*
 * Static helpers turn numbers and streams into display text and byte arrays. One group formats
 * time: a Unix-seconds timestamp becomes a day, month, year and hour string, and two formatters
 * split a second count into days, hours, minutes and seconds. Another groups a long into padded
 * three-digit blocks, and replaceAll substitutes every occurrence of a search string. Every
 * separator and pad literal is decoded on demand from the shared encodedData array through
 * getEncodedData, so the array must be filled (by the static initializer or cinitclone) before any
 * formatter runs and stays unusable after clears. The two byte readers take a length-prefixed
 * block from a stream.
 */
package c.sprite;

import c.Static;

import app.access.ValueAccessor;
import c.access.model.Builders;
import app.main2.ChatHelper;
import c.access.model.Formats;
import app.main2.StringDecoder;
import app.main2.KeyCheck;
import app.main2.Platform;
import app.main2.TextAppender;
import app.sprite.ByteBox;

import java.io.DataInputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class buttonImage {
   /**
    * Source for every literal these formatters use; each call site decodes its own slice by offset
    * and length, so the offsets in the methods must stay in step with this array's layout.
    */
   private static short[] encodedData;

   static {
      // Registration runs before the array is filled, and both happen once when the class loads.
      Static.regClass(51);
      cinitclone();
   }

   public static void cinitclone() {
      encodedData = new short[]{3061, 3071, 3046, 2969, 2949, 2384, 2392, 3166, 1012, 1781, 1771, 1771, 1771, 2720, 2750, 2750, 990, 960, 1412, 545, 2843, 1898, 806, 1041, 2054, 654, 597, 1028, 1298, 1232, 1485, 1493};
   }

   /**
    * Treats seconds as a Unix timestamp and returns day, month, year and hour with a decoded
    * separator after each; minutes are read but not used.
    */
   public static String formatDate(int seconds) {
      long timestamp = seconds;
      TimeZone tz = null;
      Calendar calendar = StringDecoder.getKeyCount() > 0 ? Calendar.getInstance() : null;
      // The time-zone name comes from the first five entries of encodedData.
      String tzName = ValueAccessor.decodeChars(getEncodedData(), 0, 5, 2994);
      if (Formats.getZoneFlag() > 0) {
         tz = TimeZone.getTimeZone(tzName);
      }

      if (Platform.getZoneOffset() < 0) {
         calendar.setTimeZone(tz);
      }

      // timestamp is already a long, so multiplying by 1000L to get milliseconds cannot overflow
      // int range.
      Date d = new Date(timestamp * 1000L);
      if (KeyCheck.keyHash() >= 0) {
         calendar.setTime(d);
      }

      int hrs = Platform.getField(calendar, Calendar.HOUR_OF_DAY);
      Platform.getField(calendar, Calendar.MINUTE);
      int day = Platform.getField(calendar, Calendar.DAY_OF_MONTH);
      int month = Platform.getField(calendar, Calendar.MONTH);
      int yr = Platform.getField(calendar, Calendar.YEAR);
      StringBuilder sb = new StringBuilder();
      sb = Formats.appendInt(sb, day);
      sb = TextAppender.appendText(sb, TextAppender.decodeChars(getEncodedData(), 5, 1, 2431));
      // Calendar.MONTH counts from zero, so one is added to show January as 1.
      sb = Formats.appendInt(sb, month + 1);
      sb = TextAppender.appendText(sb, StringDecoder.decodeChars(getEncodedData(), 6, 1, 2423));
      sb = Formats.appendInt(sb, yr);
      sb = TextAppender.appendText(sb, StringDecoder.decodeChars(getEncodedData(), 7, 1, 3198));
      sb = Formats.appendInt(sb, hrs);
      sb = TextAppender.appendText(sb, Builders.decodeChars(getEncodedData(), 8, 1, 924));

      return ValueAccessor.joinWith(sb);
   }

   /**
    * Writes value in three-digit groups, padding every group except the leading one to three
    * digits with a decoded prefix.
    */
   public static String formatThousands(long value) {
      long rem = value;
      long sec = value / 1000L;
      String result = Formats.getEmptyString();

      // Builds the text from the lowest three-digit group upwards.
      for(int unit = 0; unit < sec + 1L; ++unit) {
         if(rem < 1000L) {
            StringBuilder sb1 = TextAppender.appendLong(new StringBuilder(), rem);
            return ValueAccessor.joinWith(TextAppender.appendText(sb1, result));
         }

         String padded;
         long group = rem % 1000L;
         // The four prefix lengths (4, 3, 2, 1 entries) each pair with a group width of 0, 1, 2 or
         // 3 digits, so every non-leading group has the same width.
         if(group == 0L) {
            StringBuilder sb2 = new StringBuilder(Builders.decodeChars(getEncodedData(), 9, 4, 1755));
            padded = ValueAccessor.joinWith(TextAppender.appendText(sb2, result));
         } else if (group < 10L) {
            StringBuilder sb3 = new StringBuilder(ValueAccessor.decodeChars(getEncodedData(), 13, 3, 2702));
            padded = ValueAccessor.joinWith(TextAppender.appendText(TextAppender.appendLong(sb3, group), result));
         } else if (group < 100L) {
            StringBuilder sb4 = new StringBuilder(ValueAccessor.decodeChars(getEncodedData(), 16, 2, 1008));
            padded = ValueAccessor.joinWith(TextAppender.appendText(TextAppender.appendLong(sb4, group), result));
         } else {
            StringBuilder sb5 = new StringBuilder(StringDecoder.decodeChars(getEncodedData(), 18, 1, 1450));
            padded = ValueAccessor.joinWith(TextAppender.appendText(TextAppender.appendLong(sb5, group), result));
         }

         // Dropping the lowest group moves the next one into range; result accumulates right to
         // left.
         rem /= 1000L;
         result = padded;
      }

      return result;
   }

   /**
    * Replaces occurrences from left to right without overlap, cutting each match off the front of
    * source before searching again.
    */
   public static String replaceAll(String source, String search, String replace) {
      StringBuffer buf = new StringBuffer();

      for(int n = StringDecoder.indexOf(source, search); n != -1; n = StringDecoder.indexOf(source, search)) {
         StringBuilder sb = TextAppender.appendText(new StringBuilder(), ValueAccessor.substringSafe(source, 0, n));
         sb = TextAppender.appendText(sb, replace);
         ChatHelper.appendText(buf, ValueAccessor.joinWith(sb));
         // Skips past the whole match, so text produced by replace is never searched again.
         source = Platform.substringFrom(source, n + Formats.getLength(search));
      }

      // Whatever follows the last match is appended unchanged.
      ChatHelper.appendText(buf, source);
      return Builders.toText(buf);
   }

   /**
    * Reads an int length from the box's stream and then exactly that many bytes; a length of zero
    * or less, or any exception (printed), yields null.
    */
   public static byte[] copyToBytes(ByteBox ba) {
      try {
         int n = ChatHelper.readInt(ValueAccessor.getBytes(ba));
         if(n > 0) {
            byte[] arr = new byte[n];
            Formats.readInto(ValueAccessor.getBytes(ba), arr);
            return arr;
         }
      } catch (Exception e) {
         ChatHelper.printMessage(e);
      }

      return null;
   }

   /**
    * Unlike copyToBytes, a zero length gives an empty array; a negative length makes the array
    * allocation throw, which is caught here and turned into null.
    */
   public static byte[] readByteArray(DataInputStream dis) {
      try {
         byte[] buf = new byte[ChatHelper.readInt(dis)];
         Formats.readInto(dis, buf);
         return buf;
      } catch (Exception e) {
         ChatHelper.printMessage(e);
         return null;
      }
   }

   /**
    * Splits seconds into days, hours, minutes and seconds, and shows only the two largest non-zero
    * units; day holds the leftover minutes.
    */
   public static String formatElapsed(int seconds) {
      int sec = seconds;
      int min = 0;
      int hr;
      // The tests are strict, so exactly 60 seconds stays in sec and exactly 60 minutes stays in
      // day.
      if(seconds > 60) {
         min = seconds / 60;
         sec = seconds % 60;
      }

      hr = 0;
      int day;
      // Example: 3725 seconds gives min 62 and sec 5, then hr 1 and day 2, so the hours branch
      // prints 1 and 2 with their separators.
      if(min > 60) {
         hr = min / 60;
         day = min % 60;
      } else {
         day = min;
      }

      int days = 0;
      int hours = hr;
      if(hr > 24) {
         days = hr / 24;
         hours = hr % 24;
      }

      StringBuilder sb;
      String result;
      if(days > 0) {
         sb = TextAppender.appendText(new StringBuilder(), Formats.getEmptyString());
         sb = Formats.appendInt(sb, days);
         result = ValueAccessor.joinWith(sb);
         sb = TextAppender.appendText(new StringBuilder(), result);
         sb = TextAppender.appendText(sb, ChatHelper.decodeChars(getEncodedData(), 19, 1, 581));
         result = ValueAccessor.joinWith(sb);
         sb = TextAppender.appendText(new StringBuilder(), result);
         sb = Formats.appendInt(sb, hours);
         sb = TextAppender.appendText(sb, ValueAccessor.decodeChars(getEncodedData(), 20, 1, 2931));
         result = ValueAccessor.joinWith(sb);
      } else if(hours > 0) {
         sb = TextAppender.appendText(new StringBuilder(), Formats.getEmptyString());
         sb = Formats.appendInt(sb, hours);
         result = ValueAccessor.joinWith(sb);
         sb = TextAppender.appendText(new StringBuilder(), result);
         sb = TextAppender.appendText(sb, StringDecoder.decodeChars(getEncodedData(), 21, 1, 1794));
         result = ValueAccessor.joinWith(sb);
         sb = TextAppender.appendText(new StringBuilder(), result);
         sb = Formats.appendInt(sb, day);
         sb = TextAppender.appendText(sb, KeyCheck.decodeChars(getEncodedData(), 22, 1, 769));
         result = ValueAccessor.joinWith(sb);
      } else {
         // In the minutes-and-seconds form, values below ten get a decoded pad entry in front so
         // both fields keep two places.
         if(day > 9) {
            sb = TextAppender.appendText(new StringBuilder(), Formats.getEmptyString());
            sb = Formats.appendInt(sb, day);
            result = ValueAccessor.joinWith(sb);
         } else {
            sb = TextAppender.appendText(new StringBuilder(), Formats.getEmptyString());
            sb = TextAppender.appendText(sb, ChatHelper.decodeChars(getEncodedData(), 24, 1, 2102));
            sb = Formats.appendInt(sb, day);
            result = ValueAccessor.joinWith(sb);
         }

         sb = TextAppender.appendText(new StringBuilder(), result);
         sb = TextAppender.appendText(sb, Platform.decodeChars(getEncodedData(), 23, 1, 1067));
         result = ValueAccessor.joinWith(sb);
         if(sec > 9) {
            sb = TextAppender.appendText(new StringBuilder(), result);
            sb = Formats.appendInt(sb, sec);
            result = ValueAccessor.joinWith(sb);
         } else {
            sb = TextAppender.appendText(new StringBuilder(), result);
            sb = TextAppender.appendText(sb, StringDecoder.decodeChars(getEncodedData(), 25, 1, 702));
            sb = Formats.appendInt(sb, sec);
            result = ValueAccessor.joinWith(sb);
         }
      }

      return result;
   }

   /**
    * The array is handed out only while Platform.getZoneOffset() is negative; otherwise decoders
    * receive null.
    */
   private static short[] getEncodedData() {
      return Platform.getZoneOffset() < 0?encodedData:null;
   }

   /**
    * Rounds down to whole minutes and shows the two largest units; seconds is the total minute
    * count here and minutes the day count.
    */
   public static String formatTimeShort(int inputSeconds) {
      int seconds = 0;
      int minutes;
      // Inputs of 60 or less leave seconds at 0, which the last branch shows as 1 minute.
      if(inputSeconds > 60) {
         seconds = inputSeconds / 60;
      }

      int hours;
      int remainingMinutes;
      // Example: 7300 gives 121 minutes, so hours 2 and remainingMinutes 1, printed by the hours
      // branch.
      if(seconds > 60) {
         hours = seconds / 60;
         remainingMinutes = seconds % 60;
      } else {
         hours = 0;
         remainingMinutes = seconds;
      }

      minutes = 0;
      int remainingHours = hours;
      if(hours > 24) {
         minutes = hours / 24;
         remainingHours = hours % 24;
      }

      String result;
      StringBuilder sb;
      if(minutes > 0) {
         sb = TextAppender.appendText(new StringBuilder(), Formats.getEmptyString());
         sb = Formats.appendInt(sb, minutes);
         result = ValueAccessor.joinWith(sb);
         sb = TextAppender.appendText(new StringBuilder(), result);
         sb = TextAppender.appendText(sb, ChatHelper.decodeChars(getEncodedData(), 26, 1, 561));
         result = ValueAccessor.joinWith(sb);
         sb = TextAppender.appendText(new StringBuilder(), result);
         sb = Formats.appendInt(sb, remainingHours);
         sb = TextAppender.appendText(sb, TextAppender.decodeChars(getEncodedData(), 27, 1, 1132));
         result = ValueAccessor.joinWith(sb);
      } else if(remainingHours > 0) {
         sb = TextAppender.appendText(new StringBuilder(), Formats.getEmptyString());
         sb = Formats.appendInt(sb, remainingHours);
         result = ValueAccessor.joinWith(sb);
         sb = TextAppender.appendText(new StringBuilder(), result);
         sb = TextAppender.appendText(sb, Platform.decodeChars(getEncodedData(), 28, 1, 1402));
         result = ValueAccessor.joinWith(sb);
         sb = TextAppender.appendText(new StringBuilder(), result);
         sb = Formats.appendInt(sb, remainingMinutes);
         sb = TextAppender.appendText(sb, KeyCheck.decodeChars(getEncodedData(), 29, 1, 1271));
         result = ValueAccessor.joinWith(sb);
      } else {
         int shownMinutes = remainingMinutes;
         // A zero minute count is shown as 1.
         if(remainingMinutes == 0) {
            shownMinutes = 1;
         }

         sb = TextAppender.appendText(new StringBuilder(), Formats.getEmptyString());
         sb = Formats.appendInt(sb, shownMinutes);
         result = ValueAccessor.joinWith(sb);
         sb = TextAppender.appendText(new StringBuilder(), result);
         sb = TextAppender.appendText(sb, ValueAccessor.decodeChars(getEncodedData(), 30, 2, 1469));
         result = ValueAccessor.joinWith(sb);
      }

      return result;
   }

   /**
    * After this, getEncodedData returns null until cinitclone fills the array again.
    */
   public static void clears() {
      encodedData = null;
   }
}
