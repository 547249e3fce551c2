package app.ui;

import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Replaces each {@code %s} in the template with the next argument; arguments without a
 * placeholder are appended in square brackets. The arguments are converted to strings in place,
 * and an argument whose {@code toString} throws is logged and shown as a placeholder instead.
 */
public abstract class LenientFormatter
{
  public static String lenientFormat(String error_message, Object... args) {
    // Converting up front runs each toString exactly once, including for arguments that end up in
    // brackets. A null argument becomes "null".
    for (int index = 0; index < args.length; index++) {
      args[index] = safeToString(args[index]);
    }

    // The capacity guesses 16 characters per argument; the builder grows if the text is longer.
    StringBuilder builder = new StringBuilder(error_message.length()
        + (16 * args.length));

    int position0 = 0;

    int i0;
    int position1;

    // Substitute the placeholders.
    for (i0 = 0; i0 < args.length; i0++)
    {
      // Only the template is searched, so a "%s" inside an argument's text is never substituted.
      position1 = error_message.indexOf("%s", position0);
      if (position1 == -1) {
        break;
      }

      builder.append(error_message, position0, position1);
      builder.append(args[i0]);
      position0 = position1 + 2;
    }
    // Copies the rest of the template. Leftover placeholders stay literal: ("a %s b %s", 1) gives
    // "a 1 b %s".
    builder.append(error_message, position0, error_message.length());

    // i0 is now the first argument without a placeholder: ("x %s", 1, 2) gives "x 1 [2]".
    if (i0 < args.length) {
      builder.append(" [");
      builder.append(args[i0]);
      i0++;
      while (i0 < args.length) {
        builder.append(", ");
        builder.append(args[i0]);
        i0++;
      }
      builder.append(']');
    }

    return builder.toString();
  }

  private static String safeToString(Object object) {
    if (object == null) {
      return "null";
    }
    // Only Exception is caught; an Error thrown by toString propagates to the caller.
    try {
      return object.toString();
    } catch (Exception e) {
      // Default toString() behavior - see Object.toString()
      String objectToString =
          object.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(object));
      Logger logger = Logger.getLogger("com.google.common.base.Strings");
      Level level = Level.WARNING;
      logger.log(
          level,
          "Exception during lenientFormat for " + objectToString,
          e);
      return ("<" + objectToString + " threw " + e.getClass().getName() + ">");
    }
  }

  public static ImageVector cache;
}
