/*
 * Formats a packed Android color int as a CSS-style rgba string.
 */
package app.ui;

import android.graphics.Color;

import util.Flags;

import java.util.Locale;

public abstract class ColorFormatter {
   public static String toRgbaString(int color) {
      Object[] args = new Object[]{Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0};
      int level = Flags.level;
      // Locale.US keeps the decimal point a dot; alpha 128 gives 0.502.
      return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", args);
   }
}
