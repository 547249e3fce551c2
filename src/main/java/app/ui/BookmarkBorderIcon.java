/*
 * Lazily builds an outlined bookmark ImageVector and caches it in the public static icon field, so
 * only the first call pays for building. The path is assembled by chained calls on one j6_2, added
 * to an ImageVectorBuilder named "Outlined.BookmarkBorder" with a single SolidColor fill, then
 * built.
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

public abstract class BookmarkBorderIcon {
   public static ImageVector icon;

   public static final ImageVector createBookmarkBorderIcon() {
      ImageVector cached = icon;
      // A non-null cached value short-circuits the build; setting icon back to null makes the next
      // call rebuild.
      if(cached != null) {
         return cached;
      } else {
         ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.BookmarkBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         EmptyList emptyPath = ImageVectorDefaults.emptyPath;
         SolidColor fill = new SolidColor(ColorAlpha.defaultFill);
         j6_2 path = StringUtils.startLine(17.0F, 3.0F, 7.0F, 3.0F);
         path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
         path.s(16.0F);
         path.n(7.0F, -3.0F);
         path.n(7.0F, 3.0F);
         path.m(19.0F, 5.0F);
         path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
         path.g();
         path.o(17.0F, 18.0F);
         path.n(-5.0F, -2.18F);
         path.m(7.0F, 18.0F);
         StringUtils.appendClosingSegments(path, 7.0F, 5.0F, 10.0F, 13.0F);
         ImageVectorBuilder.addPath(builder, path.a, 0, fill);
         cached = builder.build();
         // Stored before returning so later calls reuse this same instance.
         icon = cached;
         return cached;
      }
   }
}
