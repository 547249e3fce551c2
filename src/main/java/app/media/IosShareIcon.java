/*
 * Builds the filled iOS-share vector icon once and caches it in a static field, and maps an
 * integer text-overflow code to its name. getIosShare checks the cache first. On a miss it creates
 * a builder, records a path through a fixed series of calls, adds that path with a solid
 * default-color fill, builds the vector and stores it, so later calls get the same instance back.
 * overflowName needs no state.
 */
package app.media;

import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

public abstract class IosShareIcon {
   /**
    * Cache for getIosShare; null until the first call builds it, and setting it back to null makes
    * the next call rebuild.
    */
   public static ImageVector iosShareIcon;

   public static final ImageVector getIosShare() {
      ImageVector cached = iosShareIcon;
      if (cached != null) {
         return cached;
      } else {
         // Named Filled.IosShare with all four size values set to 24.
         ImageVectorBuilder builder = new ImageVectorBuilder("Filled.IosShare", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         kotlin.collections.EmptyList emptyPath = ImageVectorDefaults.emptyPath;
         SolidColor fill = new SolidColor(ColorAlpha.defaultColor);
         // The path calls below run in order on one object; changing their order or arguments
         // changes the drawn outline.
         io.sentry.j6_2 path = StringUtils.newPath(16.0F, 5.0F).n(-1.42F, 1.42F);
         path.n(-1.59F, -1.59F);
         path.m(12.99F, 16.0F);
         path.l(-1.98F);
         path.m(11.01F, 4.83F);
         path.m(9.42F, 6.42F);
         path.m(8.0F, 5.0F);
         path.n(4.0F, -4.0F);
         path.n(4.0F, 4.0F);
         path.g();
         path.o(20.0F, 10.0F);
         path.s(11.0F);
         path.i(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
         path.m(6.0F, 23.0F);
         path.i(-1.11F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
         path.m(4.0F, 10.0F);
         path.i(0.0F, -1.11F, 0.89F, -2.0F, 2.0F, -2.0F);
         path.l(3.0F);
         path.s(2.0F);
         path.m(6.0F, 10.0F);
         path.s(11.0F);
         path.l(12.0F);
         path.m(18.0F, 10.0F);
         path.l(-3.0F);
         path.m(15.0F, 8.0F);
         path.l(3.0F);
         path.i(1.1F, 0.0F, 2.0F, 0.89F, 2.0F, 2.0F);
         path.g();
         // Adds the finished path with the solid fill; build must come after the last path is
         // added.
         ImageVectorBuilder.addPath(builder, path.a, 0, fill);
         iosShareIcon = builder.build();
         cached = iosShareIcon;
         return cached;
      }
   }

   /**
    * Codes 1 to 5 map to Clip, Ellipsis, Visible, StartEllipsis and MiddleEllipsis; for example 5
    * gives MiddleEllipsis, and 0 or 6 gives Invalid.
    */
   public static String overflowName(int overflow) {
      String result;
      // Clip and StartEllipsis leave through this label to the shared return, while the others
      // return directly; the result is the same either way.
      label29: {
         if (overflow != 1) {
            if (overflow != 2) {
               if (overflow != 5) {
                  if (overflow != 3) {
                     if (overflow != 4) {
                        result = "Invalid";
                        return result;
                     }

                     result = "StartEllipsis";
                     break label29;
                  }

                  result = "Visible";
                  return result;
               }

               result = "MiddleEllipsis";
               return result;
            }

            result = "Ellipsis";
            return result;
         }

         result = "Clip";
      }

      return result;
   }
}
