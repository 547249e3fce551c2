/*
 * Lazily builds the filled warning ImageVector from three paths, each filled with
 * ColorAlpha.defaultFill, and caches the result in the public static icon field. The outline comes
 * from chained calls on a j6_2, while the two inner marks are written directly as Compose PathNode
 * lists; each is added to the builder in turn before build().
 */
package app.ui;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import io.sentry.j6_2;
import kotlin.collections.EmptyList;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

public abstract class WarningAmberIcon {
   public static ImageVector icon;

   public static final ImageVector createWarningAmberIcon() {
      ImageVector cached = icon;
      if(cached != null) {
         return cached;
      }  else {
         ImageVectorBuilder builder = new ImageVectorBuilder("Filled.WarningAmber", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         EmptyList emptyPath = ImageVectorDefaults.emptyPath;
         long color = ColorAlpha.defaultFill;
         SolidColor fill = new SolidColor(color);
      j6_2 path = new j6_2(2);
         path.o(12.0F, 5.99F);
         path.m(19.53F, 19.0F);
         path.k(4.47F);
         path.m(12.0F, 5.99F);
         path.o(12.0F, 2.0F);
         path.m(1.0F, 21.0F);
         path.l(22.0F);
         path.m(12.0F, 2.0F);
         path.m(12.0F, 2.0F);
         path.g();
         ImageVectorBuilder.addPath(builder, path.a, 0, fill);

         SolidColor lowerFill = new SolidColor(color);
      ArrayList lowerMark = new ArrayList<>(32);
         // Traces 13,16 to 11,16 to 11,18 to 13,18 and closes: a 2 by 2 square spanning x 11 to 13
         // and y 16 to 18.
         lowerMark.add(new PathNode.MoveTo(13.0F, 16.0F));
         lowerMark.add(new PathNode.RelativeLineTo(-2.0F, 0.0F));
         lowerMark.add(new PathNode.RelativeLineTo(0.0F, 2.0F));
         lowerMark.add(new PathNode.RelativeLineTo(2.0F, 0.0F));
         // Close is a singleton, so both marks reuse the same node.
         PathNode.Close close = PathNode.Close.INSTANCE;
         lowerMark.add(close);
         ImageVectorBuilder.addPath(builder, lowerMark, 0, lowerFill);

         SolidColor upperFill = new SolidColor(color);
      ArrayList upperMark = new ArrayList<>(32);
         // Same pattern: 13,10 to 11,10 to 11,15 to 13,15 gives a 2 by 5 bar over y 10 to 15,
         // leaving a one-unit gap before the square at y 16.
         upperMark.add(new PathNode.MoveTo(13.0F, 10.0F));
         upperMark.add(new PathNode.RelativeLineTo(-2.0F, 0.0F));
         upperMark.add(new PathNode.RelativeLineTo(0.0F, 5.0F));
         upperMark.add(new PathNode.RelativeLineTo(2.0F, 0.0F));
         upperMark.add(close);
         ImageVectorBuilder.addPath(builder, upperMark, 0, upperFill);
         cached = builder.build();
         // Stored so later calls skip building all three paths.
         icon = cached;
         return cached;
      }
   }
}
