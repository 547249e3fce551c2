/*
 * Passes 1.0 to c on the receiver given to invoke when enabled is true, otherwise scale; e.g.
 * enabled false with scale 0.8 passes 0.8.
 */
package app.poker.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChipScaleSetter implements Function1 {
   public final boolean enabled;
   public final float scale;

   public ChipScaleSetter(float scale, boolean enabled) {
      super();
      this.enabled = enabled;
      this.scale = scale;
   }

   public Object invoke(Object layerArg) {
      h3.k0_2 layerScope = (h3.k0_2)layerArg;
      layerScope.c(this.enabled ? 1.0F : this.scale);
      return Unit.INSTANCE;
   }


}
