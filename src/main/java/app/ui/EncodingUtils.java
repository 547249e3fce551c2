/*
 * Helpers for hex text: one writes a range of a long's bytes as pairs of hex characters into a
 * byte array, the other throws a formatted error for an unexpected character.
 */
package app.ui;

import kotlin.text.HexExtensionsKt;
import app.support.HexDigits;

public abstract class EncodingUtils {
   public static final void encodeLongBytes(long value, byte[] dst, int dstOffset, int startIndex, int endIndex) {
      // byte positions counted from the most significant byte
      int shift = 7 - startIndex;
      int lastShift = 8 - endIndex;
      // Bytes startIndex to endIndex-1 are written, so dst needs 2*(endIndex-startIndex) free
      // slots from dstOffset; e.g. 0 and 8 step shift from 7 down to 0 and write 16 bytes, while
      // equal indices write nothing.
      if (lastShift <= shift) {
         while (true) {
            int index = (int)(value >> (shift << 3) & 255L);
            int pair = HexDigits.BYTE_TO_LOWER_CASE_HEX_DIGITS[index];
            // Each table entry packs two characters in one int, and the upper one is written
            // first.
            dst[dstOffset++] = (byte)(pair >> 8);
            dst[dstOffset++] = (byte)pair;
            if (shift == lastShift) {
               return;
            }

            shift--;
         }
      }
   }

   public static final void throwUnexpectedChar(int index, String text, String expected) {
      throw new IllegalArgumentException("Expected " + expected + " at index " + index + ", but was '" + text.charAt(index) + "'");
   }
}
