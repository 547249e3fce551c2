/*
 * Lazily builds the filled visibility-off ImageVector and caches it in the public static icon
 * field, so the path work runs once unless that field is cleared. All geometry goes into a single
 * j6_2 through chained calls grouped into four runs, each ended by g(); the recorded path is then
 * added to a builder named "Filled.VisibilityOff" with one SolidColor fill and built.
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

public abstract class VisibilityOffIcon {
   public static ImageVector icon;

   public static final ImageVector createVisibilityOffIcon() {
      ImageVector cached = icon;
      // Returns the cached vector directly; a null field means no build has completed or the field
      // was reset.
      if(cached != null) {
         return cached;
      } else {
         ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         EmptyList emptyPath = ImageVectorDefaults.emptyPath;
         SolidColor fill = new SolidColor(ColorAlpha.defaultFill);
         // Every run below appends to this same path object, so their order is the drawing order
         // within one path.
         j6_2 path = StringUtils.startAt(12.0F, 7.0F);
         path.i(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
         path.i(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
         path.n(2.92F, 2.92F);
         path.i(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
         path.i(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
         path.i(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
         path.n(2.16F, 2.16F);
         path.h(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
         path.g();
         path.o(2.0F, 4.27F);
         path.n(2.28F, 2.28F);
         path.n(0.46F, 0.46F);
         path.h(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
         path.i(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
         path.i(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
         path.n(0.42F, 0.42F);
         path.m(19.73F, 22.0F);
         path.m(21.0F, 20.73F);
         path.m(3.27F, 3.0F);
         path.m(2.0F, 4.27F);
         path.g();
         path.o(7.53F, 9.8F);
         path.n(1.55F, 1.55F);
         path.i(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
         path.i(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
         path.i(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
         path.n(1.55F, 1.55F);
         path.i(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
         path.i(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
         path.i(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
         path.g();
         path.o(11.84F, 9.02F);
         path.n(3.15F, 3.15F);
         path.n(0.02F, -0.16F);
         path.i(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
         path.n(-0.17F, 0.01F);
         path.g();
         // A single addPath call means all four runs share one fill color.
         ImageVectorBuilder.addPath(builder, path.a, 0, fill);
         cached = builder.build();
         // Assigned before returning so later calls take the fast branch above.
         icon = cached;
         return cached;
      }
   }
}
