package app.tasks;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import app.media.oe;
import app.poker.ui.b4;
import app.tournament.ui.TournamentCalendarAction;
import app.tournament.ui.TournamentEventViewModel;
import app.ui.profile.FullScreenImageKt;
import d0.w1_2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import sheet.SheetIndicatorKt;
import app.tournament.ui.TournamentDetailsViewModel;
import app.tournament.ui.TournamentShareActions;

/** Built half of ComposeLambda: the kinds whose callee builds (2, the tournament details' full-screen image with its share button; 4, the tournament event's image sheet; 5, the tournament list's refresh indicator; 15, the preflop chart's action chips); the rest wait in src/unbuilt. */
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
      i1.v_2 boxScope = i1.v_2.a;
      androidx.compose.ui.graphics.Shape backgroundShape = h3.y_2.b_2;
      Object marker = m2.p_2.a;
      switch (this.kind) {
         case 2: {
            TournamentDetailsViewModel viewModel = (TournamentDetailsViewModel)capturedFirstValue;
            State state = (State)capturedSecondValue;
            androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            columnScope.getClass();
            // Draws the full-screen image, when the state holds a URL, under a round translucent
            // button in the corner that runs TournamentShareActions. When the value is null, only
            // an empty group is emitted, which keeps the two branches' group keys distinct.
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Modifier fill = androidx.compose.foundation.layout.b.c;
               androidx.compose.ui.layout.MeasurePolicy info = i1.q_2.d(a3.d_2.d, false);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier modifier = a3.a_2.c(fill, composer);
               z3.h_2.h0.getClass();
               z3.f_2 factory = z3.g_2.b;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               z3.e_2 setInfo = z3.g_2.f;
               m2.k_2.D(info, setInfo, composer);
               z3.e_2 setContext = z3.g_2.e;
               m2.k_2.D(context, setContext, composer);
               Integer integer = hashCode;
               z3.e_2 setHash = z3.g_2.g;
               m2.k_2.u(composer, integer, setHash);
               z3.d_2 defaultSetter = z3.g_2.h;
               m2.k_2.z(composer, defaultSetter);
               z3.e_2 setModifier = z3.g_2.d;
               m2.k_2.D(modifier, setModifier, composer);
               String value = (String)state.getValue();
               if (value == null) {
                  composer.startReplaceGroup(-1197558522);
               } else {
                  composer.startReplaceGroup(-1197558521);
                  FullScreenImageKt.FullScreenImage(value, fill, composer, 48);
               }
               composer.endReplaceGroup();
               float padding;
               // The button is 36 square and inset 15 from the top and the side. Its background is
               // black at 55 percent alpha and clipped to a circle.
               androidx.compose.ui.Modifier buttonModifier = c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.o(i1.d_2.F(boxScope.a(modifierCompanion, a3.d_2.i), 0.0F, padding = 15, padding, 0.0F, 9), 36), q1.f_2.a), h3.s_2.b(0.55F, h3.s_2.b), backgroundShape);
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object rememberedClick = composer.rememberedValue();
               if (viewModelChanged || rememberedClick == marker) {
                  rememberedClick = new TournamentShareActions(viewModel, 4);
                  composer.updateRememberedValue(rememberedClick);
               }
               androidx.compose.ui.Modifier clickableModifier = c1.s_2.m(buttonModifier, false, null, (Function0)rememberedClick, 15);
               androidx.compose.ui.layout.MeasurePolicy info1 = i1.q_2.d(a3.d_2.w, false);
               int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap context1 = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier iconBoxModifier = a3.a_2.c(clickableModifier, composer);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               m2.k_2.D(info1, setInfo, composer);
               m2.k_2.D(context1, setContext, composer);
               w1_2.t(hashCode1, composer, setHash, composer, defaultSetter);
               m2.k_2.D(iconBoxModifier, setModifier, composer);
               androidx.compose.ui.graphics.vector.ImageVector icon = oe.a();
               long iconColor = AppColors.textPrimary;
               b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifierCompanion, 18), iconColor, composer, 3504, 0);
               // These two q(true) calls close the icon box first and then the outer fill box, in
               // that order.
               composer.endNode();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 4: {
            TournamentEventViewModel eventViewModel = (TournamentEventViewModel)capturedFirstValue;
            State state = (State)capturedSecondValue;
            androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            columnScope.getClass();
            // This has the same layout as case 2. The button runs TournamentCalendarAction instead
            // of the share action.
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Modifier fill = androidx.compose.foundation.layout.b.c;
               androidx.compose.ui.layout.MeasurePolicy info = i1.q_2.d(a3.d_2.d, false);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier modifier = a3.a_2.c(fill, composer);
               z3.h_2.h0.getClass();
               z3.f_2 factory = z3.g_2.b;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               z3.e_2 setInfo = z3.g_2.f;
               m2.k_2.D(info, setInfo, composer);
               z3.e_2 setContext = z3.g_2.e;
               m2.k_2.D(context, setContext, composer);
               Integer integer = hashCode;
               z3.e_2 setHash = z3.g_2.g;
               m2.k_2.u(composer, integer, setHash);
               z3.d_2 defaultSetter = z3.g_2.h;
               m2.k_2.z(composer, defaultSetter);
               z3.e_2 setModifier = z3.g_2.d;
               m2.k_2.D(modifier, setModifier, composer);
               String value = (String)state.getValue();
               if (value == null) {
                  composer.startReplaceGroup(-137886925);
               } else {
                  composer.startReplaceGroup(-137886924);
                  FullScreenImageKt.FullScreenImage(value, fill, composer, 48);
               }
               composer.endReplaceGroup();
               float padding;
               androidx.compose.ui.Modifier buttonModifier = c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.o(i1.d_2.F(boxScope.a(modifierCompanion, a3.d_2.i), 0.0F, padding = 15, padding, 0.0F, 9), 36), q1.f_2.a), h3.s_2.b(0.55F, h3.s_2.b), backgroundShape);
               boolean viewModelChanged = composer.changedInstance(eventViewModel);
               Object rememberedClick = composer.rememberedValue();
               if (viewModelChanged || rememberedClick == marker) {
                  rememberedClick = new TournamentCalendarAction(eventViewModel, 1);
                  composer.updateRememberedValue(rememberedClick);
               }
               androidx.compose.ui.Modifier clickableModifier = c1.s_2.m(buttonModifier, false, null, (Function0)rememberedClick, 15);
               androidx.compose.ui.layout.MeasurePolicy info1 = i1.q_2.d(a3.d_2.w, false);
               int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap context1 = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier iconBoxModifier = a3.a_2.c(clickableModifier, composer);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               m2.k_2.D(info1, setInfo, composer);
               m2.k_2.D(context1, setContext, composer);
               w1_2.t(hashCode1, composer, setHash, composer, defaultSetter);
               m2.k_2.D(iconBoxModifier, setModifier, composer);
               androidx.compose.ui.graphics.vector.ImageVector icon = oe.a();
               long iconColor = AppColors.textPrimary;
               b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifierCompanion, 18), iconColor, composer, 3504, 0);
               composer.endNode();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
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
