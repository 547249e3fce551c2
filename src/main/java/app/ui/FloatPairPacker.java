/*
 * Packs a's raw float bits into the high half of a long and b's into the low half.
 */
package app.ui;

public abstract class FloatPairPacker {
   public static final long packFloats(float a, float b) {
      long high = Float.floatToRawIntBits(a);
      return Float.floatToRawIntBits(b) & 0xffffffffL | high << 32;
   }
}
