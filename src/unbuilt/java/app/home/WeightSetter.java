package app.home;

import h3.k0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeightSetter implements Function1 {
   public final int kind;
   public final float value;

   public WeightSetter(int kind, float value) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke(Object layerScope) {
      int kind = this.kind;
      float value = this.value;
      k0_2 scope = (k0_2)layerScope;
      // Kind 0 sets the layer property through f and any other kind sets it through c; kinds 1 and
      // above all behave the same.
      switch(kind) {
         case 0:
            scope.f(value);
            return Unit.INSTANCE;
         case 1:
            scope.c(value);
            return Unit.INSTANCE;
         default:
            scope.c(value);
            return Unit.INSTANCE;
      }
   }
}
