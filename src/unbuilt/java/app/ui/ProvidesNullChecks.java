/*
 * Sends a fixed message to Logger.fail when given null; any other value passes without effect.
 */
package app.ui;

import app.logging.Logger;

public abstract class ProvidesNullChecks {
   public static void checkNotNullReturn(Object nullable) {
      if (nullable == null) {
         Logger.fail("Cannot return null from a non-@Nullable @Provides method");
      }
   }
}
