/*
 * Restart lambda for HomeMenuKt.HomeTile. It keeps the five arguments of one call and, when the
 * Compose runtime invokes it with a composer, calls HomeTile again with exactly those values.
 */
package app.home;


import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class HomeTileLambda implements Function2 {
   public final int drawableRes;
   public final Alignment alignment;
   public final float offset;
   public final int changed;
   public final int defaultsFlags;

   public HomeTileLambda(int drawableRes, Alignment alignment, float offset, int changed, int defaultsFlags) {
      this.drawableRes = drawableRes;
      this.alignment = alignment;
      this.offset = offset;
      this.changed = changed;
      this.defaultsFlags = defaultsFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 of the stored mask is set before m2.k_2.G, so the rerun counts as forced. The
      // runtime's changedArg is only checked for null and is otherwise ignored.
      int updatedChanged = m2.k_2.G(this.changed | 1);
      HomeMenuKt.HomeTile(this.drawableRes, this.alignment, this.offset, composer, updatedChanged, this.defaultsFlags);
      return Unit.INSTANCE;
   }
}
