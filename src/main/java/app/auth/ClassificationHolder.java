/*
 * Row-scoped composable lambda that emits one layout node and fills it with three calls: b4.b with
 * the stored icon, i1.d_2.g with a modifier built from 8, and r8_2.b with the stored text. The
 * first and last calls share AppColors.contentColor. Both switch branches are identical, so kind
 * has no effect on the output. When the composer reports nothing to redo, the node is skipped with
 * skipToGroupEnd.
 */
package app.auth;

import androidx.compose.foundation.layout.b;

import app.theme.AppColors;

import i1.e2;
import i1.h2_2;

import app.poker.ui.b4;
import app.poker.ui.r8_2;

import kotlin.Unit;

import app.actions.k_2;
import androidx.compose.runtime.Composer;

import app.media.lg_2;


import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;

public final class ClassificationHolder implements Function3 {
   public final androidx.compose.ui.graphics.vector.ImageVector state;
   public final String text;
   public final int kind;

   public ClassificationHolder(androidx.compose.ui.graphics.vector.ImageVector state, String text, int kind) {
      this.kind = kind;
      this.state = state;
      this.text = text;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // getClass() throws NullPointerException on a null scope, so a null receiver fails
            // here before anything is emitted.
            scope.getClass();
            // The first argument is false only when bit 16 is set and bit 1 is clear. For example,
            // changed = 16 gives 16 & 17 = 16, so the argument is false and the composer may skip
            // the body; changed = 17 gives 17, which is not 16, so it is true.
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               androidx.compose.ui.layout.MeasurePolicy measurePolicy = e2.a(i1.j_2.a, a3.d_2.k0, composer, 48);
               // From here on, changed holds the hash of the composite key rather than the
               // incoming flags.
               changed = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier modifier = a3.a_2.c(a3.q_2.b, composer);
               z3.h_2.h0.getClass();
               z3.f_2 factory = z3.g_2.b;
               // Emission keeps this order: start the reusable node, create it on first insertion
               // or reuse it on recomposition, set its values, add the children, then endNode
               // closes it.
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // The measure policy, current composition locals, key hash and modifier go to k_2
               // helpers paired with the matching z3.g_2 fields, all before any child call runs.
               k_2.D(measurePolicy, z3.g_2.f, composer);
               k_2.D(localMap, z3.g_2.e, composer);
               k_2.u(composer, changed, z3.g_2.g);
               k_2.z(composer, z3.g_2.h);
               k_2.D(modifier, z3.g_2.d, composer);
               long color = AppColors.contentColor;
               androidx.compose.ui.Modifier iconModifier = b.o(a3.q_2.b, 18);
               // Icon and text receive the same color value, which is read once into color.
               b4.b(this.state, null, iconModifier, color, composer, 3504, 0);
               i1.d_2.g(b.s(a3.q_2.b, 8), composer);
               long fontSize = lg_2.e(16);
               r8_2.b(this.text, null, color, fontSize, null, o4.j_2.w, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597824, 24576, 245674);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            // Repeats case 0 step for step, so any change to one branch must be copied to the
            // other to keep every kind alike.
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               androidx.compose.ui.layout.MeasurePolicy measurePolicy = e2.a(i1.j_2.a, a3.d_2.k0, composer, 48);
               changed = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier modifier = a3.a_2.c(a3.q_2.b, composer);
               z3.h_2.h0.getClass();
               z3.f_2 factory = z3.g_2.b;
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               k_2.D(measurePolicy, z3.g_2.f, composer);
               k_2.D(localMap, z3.g_2.e, composer);
               k_2.u(composer, changed, z3.g_2.g);
               k_2.z(composer, z3.g_2.h);
               k_2.D(modifier, z3.g_2.d, composer);
               long color = AppColors.contentColor;
               androidx.compose.ui.Modifier iconModifier = b.o(a3.q_2.b, 18);
               b4.b(this.state, null, iconModifier, color, composer, 3504, 0);
               i1.d_2.g(b.s(a3.q_2.b, 8), composer);
               long fontSize = lg_2.e(16);
               r8_2.b(this.text, null, color, fontSize, null, o4.j_2.w, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597824, 24576, 245674);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
