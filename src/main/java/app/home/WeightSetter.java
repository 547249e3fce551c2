/*
 * Graphics-layer block that writes one stored float into a GraphicsLayerScope, with kind choosing
 * which property.
 */
package app.home;

import androidx.compose.ui.graphics.GraphicsLayerScope;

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
      GraphicsLayerScope scope = (GraphicsLayerScope)layerScope;
      // Kind 0 sets translationX, which HomeTile uses for its offset. Kind 1 and any other kind
      // set alpha.
      switch(kind) {
         case 0:
            scope.setTranslationX(value);
            return Unit.INSTANCE;
         case 1:
            scope.setAlpha(value);
            return Unit.INSTANCE;
         default:
            scope.setAlpha(value);
            return Unit.INSTANCE;
      }
   }
}
