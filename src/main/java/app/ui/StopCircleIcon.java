/*
 * Lazily builds the filled stop-circle ImageVector once and keeps it in the public static icon
 * field for later calls. One j6_2 is started at a point, extended by chained calls in two runs
 * each ended by g(), and handed to addPath on a builder named "Filled.StopCircle" with one
 * SolidColor fill.
 */
package app.ui;

import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import io.sentry.j6_2;
import kotlin.collections.EmptyList;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

public abstract class StopCircleIcon {
   public static ImageVector icon;

   public static final ImageVector createStopCircleIcon() {
      ImageVector cached = icon;
      // Once icon is set, no path work is repeated; a null value triggers a fresh build.
      if(cached != null) {
         return cached;
      } else {
         ImageVectorBuilder builder = new ImageVectorBuilder("Filled.StopCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         EmptyList emptyPath = ImageVectorDefaults.emptyPath;
         SolidColor fill = new SolidColor(ColorAlpha.defaultFill);
         j6_2 path = StringUtils.startAt(12.0F, 2.0F);
         path.h(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
         path.i(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F);
         path.q(10.0F, -4.48F, 10.0F, -10.0F);
         path.h(22.0F, 6.48F, 17.52F, 2.0F, 12.0F, 2.0F);
         path.g();
         path.o(16.0F, 16.0F);
         path.k(8.0F);
         path.r(8.0F);
         path.l(8.0F);
         path.r(16.0F);
         path.g();
         ImageVectorBuilder.addPath(builder, path.a, 0, fill);
         cached = builder.build();
         icon = cached;
         return cached;
      }
   }
}
