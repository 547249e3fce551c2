/*
 * Holds a shared UTC time zone and a zero-padding helper for numeric fields.
 */
package timeformat;

import java.util.TimeZone;

public abstract class TimeFormatUtil {
  public static final TimeZone UTC_ZONE = TimeZone.getTimeZone("UTC");

  public static void appendPadded(StringBuilder builder, int value, int width) {
    String valueStr = Integer.toString(value);
    int zerosNeeded = width - valueStr.length();
    // Example: value 7 with width 3 appends "007"; value 1234 with width 2 appends "1234"
    // unchanged.
    for (int i = zerosNeeded; i > 0; i--) {
      builder.append('0');
    }
    builder.append(valueStr);
  }
}
