/*
 * Groups helpers around CanvasDrawScope traces plus a cached star icon. One routine filters a
 * scope's TraceEntry list by code, another attaches a provided scope to a Throwable as a
 * suppressed TraceException unless one is already in its cause chain, and the icon is built once
 * into the public static icon field. The trace helpers share no state.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import core.Exceptions;
import errors.CauseCollector;
import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import io.sentry.j6_2;
import kotlin.collections.c0_2;
import kotlin.collections.g0_2;
import kotlin.collections.v_2;
import kotlin.jvm.functions.Function0;
import d0.StringUtils;
import records.CanvasDrawScope;
import records.TraceEntry;
import records.TraceException;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

public abstract class StarIcon {
   public static ImageVector icon;

   // Skips ignored codes; code 100 drops the last kept entry, or ends the scan when the entry two ahead has code 1000.
   public static final ArrayList filterCommands(CanvasDrawScope scope) {
      int[] skipped = new int[]{201, 202, 204, 206, 207, 125, -127, 126665345, 200};
      List entries = scope.entries;
      int size = entries.size();
      ArrayList result = new ArrayList<>();
      int next;

      for(int index = 0; index < size; index = next) {
         next = index + 1;
         TraceEntry entry = (TraceEntry)entries.get(index);
         if(!v_2.o(skipped, entry.code)) {
            if(entry.code == 100) {
               // index moves two ahead only for the 1000 check; next was already set, so scanning
               // resumes right after the 100. E.g. codes 5, 100, 7, 1000: the entry two ahead is
               // 1000, so whatever was kept before the 100 is returned at once, with no drop. A
               // 100 in the last two positions only drops.
               index += 2;
               if(index < size && ((TraceEntry)entries.get(index)).code == 1000) {
                  return result;
               }

               c0_2.w(result);
            } else {
               result.add(entry);
            }
         }
      }

      return result;
   }

   // Attaches the provided entries to the error as a suppressed exception, unless its chain already carries them.
   public static final boolean tryAddSuppressed(Throwable error, Function0 provider) {
      List causes = CauseCollector.INSTANCE.collect(error);
      int count = causes.size();
      boolean attached = false;

      // Any TraceException already among the collected causes returns false before the provider is
      // ever called.
      for(int index = 0; index < count; ++index) {
         if((Throwable)causes.get(index) instanceof TraceException) {
            return false;
         }
      }

      Throwable suppressed;
      try {
         CanvasDrawScope scope = (CanvasDrawScope)provider.invoke();
         // Only a non-null scope with at least one entry yields a TraceException and a true
         // result.
         if(scope != null && !scope.entries.isEmpty()) {
            attached = true;
         }

         if(attached) {
            suppressed = new TraceException(scope);
         } else {
            suppressed = null;
         }
      } catch (Throwable thrown) {
         // If invoking the provider throws, that throwable is attached as suppressed instead and
         // false is returned.
         suppressed = thrown;
      }

      if(suppressed != null) {
         Exceptions.addSuppressed(error, suppressed);
      }

      return attached;
   }

   public static final ImageVector icon() {
      ImageVector cached = icon;
      // Returns the cached star; a null field triggers one build, stored just before returning.
      if(cached != null) {
         return cached;
      } else {
         ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         g0_2 emptyPath = ImageVectorDefaults.emptyPath;
         SolidColor fill = new SolidColor(ColorAlpha.defaultFill);
         j6_2 path = StringUtils.startLine(12.0F, 17.27F, 18.18F, 21.0F);
         path.n(-1.64F, -7.03F);
         path.m(22.0F, 9.24F);
         path.n(-7.19F, -0.61F);
         path.m(12.0F, 2.0F);
         path.m(9.19F, 8.63F);
         path.m(2.0F, 9.24F);
         StringUtils.appendClosingLines(path, 5.46F, 4.73F, 5.82F, 21.0F);
         ImageVectorBuilder.addPath(builder, path.a, 0, fill);
         cached = builder.build();
         icon = cached;
         return cached;
      }
   }
}
