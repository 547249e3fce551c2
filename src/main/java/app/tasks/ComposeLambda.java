package app.tasks;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import sheet.SheetIndicatorKt;

/** Built half of ComposeLambda: the kinds whose callee builds (5, the tournament list's refresh indicator; 15, the preflop chart's action chips); the rest wait in src/unbuilt. */
public final class ComposeLambda implements Function3 {
   public final int kind;
   public final Object capturedFirst;
   public final Object capturedSecond;

   public ComposeLambda(int kind, Object capturedFirst, Object capturedSecond) {
      this.kind = kind;
      this.capturedFirst = capturedFirst;
      this.capturedSecond = capturedSecond;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
      Object capturedSecondValue = this.capturedSecond;
      Object capturedFirstValue = this.capturedFirst;
      switch (this.kind) {
         case 5: {
            int unchangedFlags = 2;
            sheet.SheetState indicatorState = (sheet.SheetState)capturedFirstValue;
            State state = (MutableState)capturedSecondValue;
            BoxScope scope = (BoxScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            // Only when the caller has given no stability bits for scope (flags & 6 == 0) is bit 4
            // or bit 2 added. The skip test then uses the 0x13 mask, which also covers that
            // parameter.
            if ((flags & 6) == 0) {
               flags |= composer.changed(scope) ? 4 : unchangedFlags;
            }
            if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
               SheetIndicatorKt.SheetIndicator(indicatorState, (Boolean)state.getValue(), scope.align(modifierCompanion, Alignment.Companion.getTopCenter()), AppColors.accent, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 15: {
            // The preflop chart's action chips, one a summary, in a flow row.
            Iterable iterable = (java.util.List)capturedFirstValue;
            android.content.Context context = (android.content.Context)capturedSecondValue;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               for (Object result : iterable) {
                  app.preflop.chart.ChartActionChipKt.ActionChip((com.zalnemex.pokerx.data.model.PreflopChartActionSummaryResult)result, context, composer, 0);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default:
            return Unit.INSTANCE;
      }
   }
}
