/*
 * Formats a float rounded half-up to one decimal place, and spells out NaN and the two infinities
 * instead.
 */
package app.ui;

public abstract class FloatFormatter {
   public static final String formatFloat(float value) {
      if (Float.isNaN(value)) {
         return "NaN";
      } else {
         if (Float.isInfinite(value)) {
            if (value < 0.0F) {
               return "-Infinity";
            }

            return "Infinity";
         }

         // This evaluates to 1, so multiplier is 10.
         int decimalPlaces = Math.max(1, 0);
         float multiplier = (float)Math.pow(10, decimalPlaces);
         float scaled = value * multiplier;
         // floor keeps half-up rounding correct for negative values too
         int intPart = (int)Math.floor(scaled);
         float frac = scaled - intPart;
         // Example: -1.25 scales to -12.5, floors to -13 with fraction 0.5, rounds up to -12 and
         // prints -1.2.
         if (frac >= 0.5F) {
            intPart++;
         }

         float result = intPart / multiplier;
         return decimalPlaces > 0 ? String.valueOf(result) : String.valueOf((int)result);
      }
   }
}
