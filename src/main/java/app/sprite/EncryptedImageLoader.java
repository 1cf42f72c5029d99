package app.sprite;

import c.Static;
import app.main2.Decoder;
import app.main2.Input;
import app.main2.Text;
import c.support.Calls;
import c.support.bridge.Checks;
import c.support.bridge.Guards;
import c.support.bridge.Resources;
import c.support.bridge.Streams;
import c.support.bridge.Strings;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class EncryptedImageLoader {
   static {
        Static.regClass(23);
        cinitclone();
    }
   private static short[] shortKey;
   private int position = 0;
   private static byte[] keyBytes;

   public static Image loadImage(String resourcePath) {
      Image image = null;
      // Both the decrypting read and the plain fallback load use this rebuilt path, not the
      // caller's path.
      resourcePath = Calls.stringOf(Text.append(Strings.append(new StringBuilder(Decoder.decode(getShortKey(),
            0, 2, 517)),
            Resources.pathSegment()),
            resourcePath));

      try {
         // Kết nối luồng dữ liệu đến resourcePath, đọc ByteArray
         DataInputStream in = new DataInputStream(Streams.open(Resources.classOf(Strings.anchor()), resourcePath));
         int length = Input.readLength(in);
         byte[] encryptedData = new byte[length];
         Calls.readFully(in, encryptedData, 0, length);

         // A fresh instance per call restarts the key position at 0 for every image, while the
         // keys stay shared and static.
         EncryptedImageLoader decryptionKey = new EncryptedImageLoader();
         decryptionKey.position = 0;

         // giải mã
         for (int i = 0; i < encryptedData.length; i++) {
            byte encodedByte = encryptedData[i];
            byte[] key = getByteKey();
            int keyIndex = getPosition(decryptionKey);
            decryptionKey.position = keyIndex + 1;
            byte mask = key[keyIndex];
            // Masking with 0xff keeps both operands in 0..255, e.g. 0x80 ^ 0x0F = 0x8F.
            int decodedByte = (encodedByte & 0xff) ^ (mask & 0xff);
            // The position wraps at the key's length, so every key byte masks in turn.
            if (getPosition(decryptionKey) >= getByteKey().length) {
               decryptionKey.position = getPosition(decryptionKey) % getByteKey().length;
            }
            encryptedData[i] = (byte) decodedByte;
         }

         if (Guards.level() > 0) {
            image = Image.createImage(encryptedData, 0, encryptedData.length);
         }
      } catch (IOException e) {
         // bỏ qua, thử tải ảnh không mã hóa bên dưới
      } catch (IllegalArgumentException e) {
         // bỏ qua, thử tải ảnh không mã hóa bên dưới
      } catch (NullPointerException e) {
         // bỏ qua, thử tải ảnh không mã hóa bên dưới
      }

      // The fallback runs only when nothing was decoded.
      if (image == null && Checks.state() < 0) {
         try {
            image = Image.createImage(resourcePath);
         } catch (IOException e) {
            // không tải được, trả về null
         }
      }
      return image;
   }

   private static int getPosition(EncryptedImageLoader loader) {
      return Text.mode() > 0 ? 0 : loader.position;
   }

   private static short[] getShortKey() {
      return Streams.flag() > 0 ? null : shortKey;
   }

   private static byte[] getByteKey() {
      return Text.mode() > 0 ? null : keyBytes;
   }

   public static void cinitclone() {
      shortKey = new short[]{554, 637};
      keyBytes = new byte[]{-22, 2, 12, 4, 5, 2, -10};
   }

   /**
    * The key getters return null until cinitclone runs again.
    */
   public static void clears() {
      keyBytes = null;
      shortKey = null;
   }
}
