/*
 * Implements one three-argument function whose behaviour depends on the kind passed at
 * construction, with two captured values that each body casts to its own types. Most bodies are
 * Compose content lambdas: they take a layout or item scope, the Composer and change flags, and
 * emit UI such as tournament cards, search-history headers, session cards, game-type chips and
 * action-summary chips. A few bodies return a value instead. Kinds 0 and 11 build a Modifier, kind
 * 7 picks a pager snap bound, and kind 13 sets a typeface span on a Spannable. All state lives in
 * the Composer's remembered slots, so each body must run its groups, remember calls and nodes in
 * the same order on every pass.
 */
package app.tasks;

import androidx.compose.ui.Modifier;
import app.viewmodel.p2_2;
import app.viewmodel.u2_2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.PreflopChartActionSummaryResult;
import com.zalnemex.pokerx.data.model.TournamentEventResult;
import com.zalnemex.pokerx.data.model.TournamentResult;

import d0.w1_2;

import app.coroutine.m2_2;

import i1.e2;

import app.poker.ui.b4;
import app.poker.ui.r8_2;

import java.util.Collection;
import java.util.List;

import app.ui.profile.ComposeWidgets;
import app.ui.profile.FullScreenImageKt;
import app.ui.profile.ListController;
import app.ui.profile.PointerHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

import app.media.jg;
import app.media.lg_2;
import app.media.oe;
import app.media.rd_2;
import app.media.se_2;

import app.ui.i6_2;
import app.ui.j6_2;
import app.ui.q8_2;
import app.ui.w5_2;

import app.chat.DelegatingAction;
import app.chat.SearchScreensKt;

import app.format.FormatUtil;

import app.main.MainViewModel;

import app.welvaro.EventFormatter;
import app.welvaro.GameType;
import app.welvaro.MediaActionKind;
import app.welvaro.SessionTrackerSessionCardSetting;

import app.profile.ProfileActionLambda;
import app.profile.ProfileViewModel;

import app.session.model.SessionTrackerSessionDetails;

import app.settings.PrivacySettingsKt;

import app.theme.AppColors;
import app.ui.welrobex.WelroBexComposables;

import app.tournament.ui.TournamentCalendarAction;
import app.tournament.ui.TournamentDetailsKt;
import app.tournament.ui.TournamentDetailsViewModel;
import app.tournament.ui.TournamentEventViewModel;
import app.tournament.ui.TournamentShareActions;

import app.sessiontracker2.SessionResetAction;
import app.sessiontracker2.SessionTrackerViewModel2;
import app.sessiontracker2.SessionLaunchCoroutine;
import app.sessiontracker2.StateEmitter;
import app.sessiontracker2.SessionTrackerScreens;
import app.sessiontracker2.SessionDetailsViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

// Shared three-argument lambda; "kind" selects which body runs.
public final class ComposeLambda implements wk.n_2 {
   /**
    * Selects the body that invoke runs; values 0 to 16 have their own case, and any other value
    * falls through to the default case.
    */
   public final int kind;
   /**
    * Holds the first captured value. Its type depends on kind: for example a Function0 for kind 0,
    * a MainViewModel for kind 3, a pager state for kind 7, a Spannable for kind 13, and a
    * SessionTrackerViewModel2 for the default body.
    */
   public final Object capturedFirst;
   /**
    * Holds the second captured value, for example a Function1 for kinds 0, 1, 11 and 14, a
    * TournamentResult for kind 3, a LayoutDirection for kind 7, or a MutableState for kind 12 and
    * the default body.
    */
   public final Object capturedSecond;

   /**
    * Keeps the captured values in the order given. Each kind expects a particular pair of types in
    * these slots, and the casts in invoke fail if the order is wrong.
    */
   public ComposeLambda(int kind, Object capturedFirst, Object capturedSecond) {
      this.kind = kind;
      this.capturedFirst = capturedFirst;
      this.capturedSecond = capturedSecond;
   }

   /**
    * Each call handles one invocation of the lambda. The return is Unit for the UI bodies, a
    * Modifier for kinds 0 and 11, and a boxed Float for kind 7, so callers must know which kind
    * they built.
    */
   @Override
public final Object invoke(Object first, Object second, Object third) {
      // Each case casts first, second and third to the types that kind expects. Most cases receive
      // a layout scope, the composer and change flags, while kinds 7 and 13 take plain values.
      int kindValue = this.kind;
      // These values are read before the switch so every case shares them. Only some cases use
      // each one, such as backgroundShape in kind 15 and modifierCompanion in kinds 8, 11, 15 and
      // the default.
      i1.v_2 boxScope = i1.v_2.a;
      androidx.compose.ui.graphics.Shape backgroundShape = h3.y_2.b_2;
      androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
      // Every remember block compares rememberedValue with marker. A match means the slot has
      // nothing stored yet, so the value is built and saved with updateRememberedValue.
      Object marker = m2.p_2.a;
      Object capturedSecondValue = this.capturedSecond;
      Object capturedFirstValue = this.capturedFirst;
      // zero is the style value kind 13 uses when the span style has no font style.
      int zero = 0;
      // The kinds that have their own case are 0, 1, 3, 6, 7, 8, 11, 12, 13, 14 and 15. Any other
      // value, including 2, 16 or a negative number, runs the default body, which casts
      // capturedFirst to SessionTrackerViewModel2. Passing other types there throws
      // ClassCastException.
      switch (kindValue) {
         // This case builds a modifier from function1 and returns it, instead of Unit. The c0 and
         // q(false) pair brackets the group, so every return path must keep both calls.
         case 0: {
            Function0 function = (Function0)capturedFirstValue;
            Function1 function1 = (Function1)capturedSecondValue;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)first;
            Composer composer = (Composer)second;
            ((Integer)third).getClass();
            composer.startReplaceGroup(759876635);
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == marker) {
               // function is wrapped by m2.k_2.p only on the first pass. Later passes reuse the
               // same State object, so the animation below keeps reading from one source.
               rememberedState = m2.k_2.p(function);
               composer.updateRememberedValue(rememberedState);
            }
            State state = (State)rememberedState;
            Object rememberedAnimation = composer.rememberedValue();
            // The animation starts from the state's current offset and is created only once. It is
            // kept across recompositions, and only the effect below drives it.
            if (rememberedAnimation == marker) {
               // The raw long inside the current g3.b offset is copied into a new g3.b, which
               // becomes the animation's start value. The threshold is built the same way from
               // c2.r0_2.c.
               long initialValue = ((g3.b)state.getValue()).a;
               g3.b initialOffset = new g3.b(initialValue);
               u2_2 converter = c2.r0_2.b;
               long thresholdValue = c2.r0_2.c;
               g3.b thresholdOffset = new g3.b(thresholdValue);
               rememberedAnimation = new a1.d_2(initialOffset, converter, thresholdOffset, 8);
               composer.updateRememberedValue(rememberedAnimation);
            }
            a1.d_2 animation = (a1.d_2)rememberedAnimation;
            Unit effectKey = Unit.INSTANCE;
            boolean animationChanged = composer.changedInstance(animation);
            Object rememberedEffect = composer.rememberedValue();
            if (animationChanged || rememberedEffect == marker) {
               // The effect body is rebuilt only when the animation instance differs from the one
               // recorded in its slot. Because that instance is remembered, this normally happens
               // only on the first pass.
               rememberedEffect = new p2_2(state, animation, null, 4);
               composer.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed on Unit, so it is launched once per entry into composition and
            // is not restarted by recomposition.
            m2.k_2.g(effectKey, (Function2)rememberedEffect, composer);
            a1.o_2 animationState = animation.c;
            boolean stateChanged = composer.changed(animationState);
            Object rememberedValue = composer.rememberedValue();
            if (stateChanged || rememberedValue == marker) {
               // A c2.o0_2 built over the animation state is handed to function1 as a Function0.
               // It is rebuilt when that state object changes, so function1 always receives a
               // reader for the current animation.
               rememberedValue = new c2.o0_2(animationState, 0);
               composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.ui.Modifier resultModifier = (androidx.compose.ui.Modifier)function1.invoke((Function0)rememberedValue);
            composer.endReplaceGroup();
            return resultModifier;
         }
         case 1: {
            Function1 function = (Function1)capturedSecondValue;
            // sheetState is passed unchanged to content.a after function has filled the content
            // list.
            d1.d_2 sheetState = (d1.d_2)capturedFirstValue;
            androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope)first;
            Composer composer = (Composer)second;
            // Kinds 1, 3, 6, 8, 12, 14, 15 and the default read the change flags from third.
            // shouldExecute gets true unless (flags & 0x11) equals 16. For example, flags 16 gives
            // 16, so the composer may skip to the group end, while flags 17 or 0 gives a value
            // other than 16, so the body runs.
            int flags = (Integer)third;
            // The remembered content holder is reused. Its list is cleared before function fills
            // it again, so items from the previous pass do not build up.
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Object rememberedContent = composer.rememberedValue();
               if (rememberedContent == marker) {
                  rememberedContent = new d1.f_2();
                  composer.updateRememberedValue(rememberedContent);
               }
               d1.f_2 content = (d1.f_2)rememberedContent;
               content.a.clear();
               function.invoke(content);
               // Rendering happens only after the list is refilled, so content.a sees this pass's
               // items alone.
               content.a(sheetState, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            MainViewModel main = (MainViewModel)capturedFirstValue;
            TournamentResult result = (TournamentResult)capturedSecondValue;
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            // The scope is not used. The call only makes the method throw when itemScope is null.
            itemScope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // The card gets the captured MainViewModel and TournamentResult directly, with
               // changed flags 0.
               TournamentDetailsKt.TournamentResultCard(main, result, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 6: {
            TournamentEventResult result = (TournamentEventResult)capturedFirstValue;
            EventFormatter formatter = (EventFormatter)capturedSecondValue;
            androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            rowScope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               String primaryInfo = result.primaryInfo;
               // An empty string is treated like a missing value. For example, primaryInfo "" has
               // length 0, becomes null, and takes the empty group below, so no icon row is drawn
               // for it.
               if (primaryInfo == null || primaryInfo.length() <= 0) {
                  primaryInfo = null;
               }
               if (primaryInfo == null) {
                  // Both branches open a group, and their keys differ by one. The slot layout
                  // therefore stays consistent when a value appears or disappears between passes.
                  // The same pattern repeats for secondaryInfo and stackInfo.
                  composer.startReplaceGroup(-243755708);
               } else {
                  composer.startReplaceGroup(-243755707);
                  ComposeWidgets.IconText(jg.b(), primaryInfo, formatter, composer, 0);
               }
               composer.endReplaceGroup();
               String secondaryInfo = result.secondaryInfo;
               if (secondaryInfo == null || secondaryInfo.length() <= 0) {
                  secondaryInfo = null;
               }
               if (secondaryInfo == null) {
                  composer.startReplaceGroup(-243577427);
               } else {
                  composer.startReplaceGroup(-243577426);
                  ComposeWidgets.IconText(w5_2.b(), secondaryInfo, formatter, composer, 0);
               }
               composer.endReplaceGroup();
               String stackInfo = result.stackInfo;
               if (stackInfo == null || stackInfo.length() <= 0) {
                  stackInfo = null;
               }
               if (stackInfo == null) {
                  composer.startReplaceGroup(-243410709);
               } else {
                  composer.startReplaceGroup(-243410708);
                  // Only the stack row loads its icon through the composer, from the chip-stack
                  // drawable resource. The other two rows use icon getters that take no arguments.
                  ComposeWidgets.IconText(j6_2.b(R.drawable.ic_chip_stack, composer), stackInfo, formatter, composer, 0);
               }
               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         // Picks the snap target from a fling velocity and two candidate bounds, and returns
         // upperBound or lowerBound. Slow flings, below the density-scaled threshold, snap to the
         // nearer page, using the offset fraction and a distance threshold. Positive velocity
         // keeps upperBound, negative velocity uses lowerBound.
         case 7: {
            n1.w_2 pagerState = (n1.w_2)capturedFirstValue;
            androidx.compose.ui.unit.LayoutDirection direction = (androidx.compose.ui.unit.LayoutDirection)capturedSecondValue;
            // The three arguments are unboxed Floats here, not a scope and flags. A null argument
            // throws on unboxing.
            float velocity = (Float)first;
            float lowerBound = (Float)second;
            float upperBound = (Float)third;
            // rd_2.c decides from the pager state and the velocity whether the move counts as
            // forward. The layout test below may then invert it.
            boolean forward = rd_2.c(pagerState, velocity);
            // In a horizontal pager that is not left-to-right, the direction test is flipped,
            // because visual forward runs opposite to page order.
            if (pagerState.n().e != m2_2.Vertical && direction != androidx.compose.ui.unit.LayoutDirection.Ltr) {
               if (!forward) {
                  forward = true;
               } else {
                  forward = false;
               }
            }
            int pageCount = pagerState.n().b;
            float pageOffset;
            // This guards the division when there are no pages and uses offset 0 in that case.
            if (pageCount == 0) {
               pageOffset = 0.0F;
            } else {
               // For example, if rd_2.a returns 5.4 and there are 2 pages, pageOffset is 2.7. The
               // fraction step then keeps 0.7.
               pageOffset = rd_2.a(pagerState) / pageCount;
            }
            // This keeps only the fractional part of the page offset. For example, 2.7 gives 0.7,
            // and -1.3 gives -0.3; abs is used before it is compared with 0.5.
            float fraction = pageOffset - (int)pageOffset;
            androidx.compose.ui.unit.Density density = pagerState.q;
            int flingDirection;
            // The velocity threshold is f1.k_2.a converted through the pager's density. For
            // example, with a threshold of 400, a velocity of -500 has an absolute value of at
            // least 400, so flingDirection is 2 and lowerBound is returned. A velocity of 100
            // gives 0 and goes through the snapping test.
            if (Math.abs(velocity) < density.Y(f1.k_2.a)) {
               flingDirection = 0;
            } else if (velocity > 0.0F) {
               flingDirection = 1;
            } else {
               flingDirection = 2;
            }
            if (flingDirection == 0) {
               // If more than half a page has been moved, the target is reversed against forward.
               // Otherwise the offset is checked against the smaller of the positional threshold
               // and half the page size. Below that threshold, the bound closer in absolute value
               // is picked.
               if (Math.abs(fraction) > 0.5F ? !forward : (Math.abs(pageOffset) >= Math.abs(Math.min(pagerState.q.Y(n1.z.a), pagerState.p() / 2.0F) / pagerState.p()) ? forward : Math.abs(lowerBound) < Math.abs(upperBound))) {
                  upperBound = lowerBound;
               }
            } else if (flingDirection != 1) {
               if (flingDirection == 2) {
                  upperBound = lowerBound;
               } else {
                  upperBound = 0.0F;
               }
            }
            return upperBound;
         }
         case 8: {
            Collection collection = (List)capturedSecondValue;
            Function0 function = (Function0)capturedFirstValue;
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            itemScope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // Draws the search-history header row, with the clear icon shown only when the
               // history list is not empty. The icon's click goes through DelegatingAction to
               // function.
               androidx.compose.ui.Modifier paddedModifier = i1.d_2.D(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), SearchScreensKt.contentPadding, 0.0F, 2);
               float spacing = 20;
               androidx.compose.ui.Modifier rowModifier = i1.d_2.F(paddedModifier, 0.0F, spacing, 0.0F, 0.0F, 13);
               androidx.compose.ui.Alignment.Vertical verticalAlignment = a3.d_2.k0;
               androidx.compose.ui.layout.MeasurePolicy rowPolicy = e2.a(i1.j_2.a, verticalAlignment, composer, 48);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier modifier = a3.a_2.c(rowModifier, composer);
               z3.h_2.h0.getClass();
               z3.f_2 factory = z3.g_2.b;
               // Steps from startReusableNode to the modifier update must keep this order. The
               // node is created on insert or reused otherwise, then given its measure policy,
               // composition locals, key hash and modifier. endNode further down closes the node.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               m2.k_2.D(rowPolicy, z3.g_2.f, composer);
               m2.k_2.D(context, z3.g_2.e, composer);
               m2.k_2.u(composer, hashCode, z3.g_2.g);
               m2.k_2.z(composer, z3.g_2.h);
               m2.k_2.D(modifier, z3.g_2.d, composer);
               String s = i6_2.a(R.string.Search_LabelSearchHistory, composer);
               long textColor = AppColors.textPrimary;
               // The label uses the primary text color, which textColor also passes to the clear
               // icon, so both share one color.
               r8_2.b(s, null, textColor, lg_2.e(18), null, o4.j_2.w, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
               // This check on the constant weight 1.0 can never fail. It is the same guard the
               // weight helper applies to its argument.
               if (!(1.0F > 0.0)) {
                  j1.a_2.a("invalid weight; must be greater than zero");
               }
               // The spacer with weight 1 pushes the clear icon to the row's far end.
               i1.o1_2 rowWeight = new i1.o1_2(1.0F, true);
               i1.q_2.a(rowWeight, composer, 0);
               // The empty and non-empty branches open groups with different keys, so toggling
               // between them does not mix up the remembered slots.
               if (!collection.isEmpty()) {
                  composer.startReplaceGroup(1252890658);
                  androidx.compose.ui.graphics.vector.ImageVector clearIcon = se_2.a();
                  androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.b.o(modifierCompanion, spacing);
                  boolean functionChanged = composer.changed(function);
                  Object rememberedClick = composer.rememberedValue();
                  if (functionChanged || rememberedClick == marker) {
                     // The click action is rebuilt only when function changes. A new function
                     // therefore gets a new DelegatingAction, while recompositions with the same
                     // function reuse the old one.
                     rememberedClick = new DelegatingAction(3, function);
                     composer.updateRememberedValue(rememberedClick);
                  }
                  // The icon's modifier gets the remembered click through c1.s_2.m, so tapping the
                  // icon runs that action.
                  b4.b(clearIcon, null, c1.s_2.m(iconModifier, false, null, (Function0)rememberedClick, 15), textColor, composer, 3120, 0);
               } else {
                  composer.startReplaceGroup(1240405594);
               }
               composer.endReplaceGroup();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         // Builds a pointer-input modifier. A coroutine scope, a nullable holder and the latest
         // function are all kept across recompositions, so the handler reads the current callback
         // without being recreated.
         case 11: {
            Function1 function = (Function1)capturedSecondValue;
            androidx.compose.foundation.interaction.MutableInteractionSource pointerState = (androidx.compose.foundation.interaction.MutableInteractionSource)capturedFirstValue;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)first;
            Composer composer = (Composer)second;
            ((Integer)third).getClass();
            composer.startReplaceGroup(-102778667);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == marker) {
               // The coroutine scope is created from the composer only the first time. The same
               // scope is later given to PointerHandler.
               rememberedScope = m2.k_2.n(kotlin.coroutines.g_2.d, composer);
               composer.updateRememberedValue(rememberedScope);
            }
            kl.z scope = (kl.z)rememberedScope;
            Object rememberedHolder = composer.rememberedValue();
            if (rememberedHolder == marker) {
               // The holder starts as null and is shared by the disposable effect and the handler,
               // so both read and write one value.
               rememberedHolder = m2.k_2.w(null);
               composer.updateRememberedValue(rememberedHolder);
            }
            MutableState mutableState = (MutableState)rememberedHolder;
            // m2.k_2.B is called on every pass, with no marker check here, so mutableState1 tracks
            // the latest function.
            MutableState mutableState1 = m2.k_2.B(function, composer);
            boolean stateChanged = composer.changed(pointerState);
            Object rememberedEffect = composer.rememberedValue();
            if (stateChanged || rememberedEffect == marker) {
               // r1.t_2 gets the holder and pointerState. It is rebuilt only when pointerState
               // changes, which matches the key of the effect below.
               rememberedEffect = new r1.t_2(2, mutableState, pointerState);
               composer.updateRememberedValue(rememberedEffect);
            }
            // This disposable effect is keyed on pointerState, so its cleanup runs when
            // pointerState changes or leaves composition.
            m2.k_2.d(pointerState, (Function1)rememberedEffect, composer);
            // A single | is used on purpose, so all three change checks run and record their
            // slots, even when an earlier one is already true.
            boolean handlerChanged = composer.changedInstance(scope) | composer.changed(pointerState) | composer.changed(mutableState1);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged || rememberedHandler == marker) {
               PointerHandler handler = new PointerHandler(scope, mutableState, pointerState, mutableState1, 1);
               composer.updateRememberedValue(handler);
               rememberedHandler = handler;
            }
            // The handler is attached to a fresh companion modifier, not to the incoming modifier
            // argument, so the result does not include what the caller passed in first.
            androidx.compose.ui.Modifier resultModifier = u3.f0_2.b(modifierCompanion, pointerState, (PointerInputEventHandler)rememberedHandler);
            composer.endReplaceGroup();
            return resultModifier;
         }
         case 12: {
            State state = (MutableState)capturedSecondValue;
            Function0 function = (Function0)capturedFirstValue;
            // holder is checked only for null. The card is driven entirely by the captured state.
            z0.v_2 holder = (z0.v_2)first;
            Composer composer = (Composer)second;
            ((Integer)third).getClass();
            holder.getClass();
            // When there are no session details, only an empty group is emitted. The card is shown
            // only when the state holds a value.
            SessionTrackerSessionDetails value = (SessionTrackerSessionDetails)state.getValue();
            if (value == null) {
               composer.startReplaceGroup(630728782);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(630728783);
               long cardColor = AppColors.cardColor;
               long backgroundColor = h3.s_2.b(0.6F, AppColors.accent);
               // cardColor and the accent color at 60 percent alpha are passed to the card
               // setting, together with the numbers 1 and 2303.
               SessionTrackerSessionCardSetting setting = new SessionTrackerSessionCardSetting(1, 2303, cardColor, backgroundColor);
               float horizontalPadding = 40;
               // The card is padded by 40 on the left and right and by 20 at the bottom, with no
               // top padding.
               androidx.compose.ui.Modifier cardModifier = i1.d_2.F(a3.q_2.b, horizontalPadding, 0.0F, horizontalPadding, 20, 2);
               boolean functionChanged = composer.changed(function);
               Object rememberedFirst = composer.rememberedValue();
               if (functionChanged || rememberedFirst == marker) {
                  // Both card callbacks wrap the same function, in c2.n1_2 modes 8 and 9. Each has
                  // its own slot and change check, so a new function rebuilds both.
                  rememberedFirst = new c2.n1_2(8, function);
                  composer.updateRememberedValue(rememberedFirst);
               }
               Function1 function1 = (Function1)rememberedFirst;
               boolean functionChanged2 = composer.changed(function);
               Object rememberedSecond = composer.rememberedValue();
               if (functionChanged2 || rememberedSecond == marker) {
                  rememberedSecond = new c2.n1_2(9, function);
                  composer.updateRememberedValue(rememberedSecond);
               }
               ComposeWidgets.SessionCard(value, setting, cardModifier, function1, (Function1)rememberedSecond, composer, 384, 0);
               composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
         }
         // Applies a typeface span over [start, end) that is resolved from the span style's
         // family, weight, style and synthesis. The defaults are weight i, style 0 and synthesis
         // 65535 when those fields are null.
         case 13: {
            Spannable spannable = (Spannable)capturedFirstValue;
            // spanContext.e is cast to s4.c_2. That object holds the font resolver used for the
            // lookup and the j0 chain.
            aa.a_2 spanContext = (aa.a_2)capturedSecondValue;
            k4.h0_2 spanStyle = (k4.h0_2)first;
            int start = (Integer)second;
            int end = (Integer)third;
            o4.p_2 fontFamily = spanStyle.f;
            androidx.compose.ui.text.font.FontWeight weight = spanStyle.c;
            // Worked case: a span style with no weight, style or synthesis resolves with weight
            // o4.j_2.i, style zero and synthesis 65535.
            androidx.compose.ui.text.font.FontWeight fontWeight = weight == null ? o4.j_2.i : weight;
            androidx.compose.ui.text.font.FontStyle style = spanStyle.d;
            int styleValue = style != null ? style.a : zero;
            o4.i_2 synthesis = spanStyle.e;
            int synthesisValue = synthesis != null ? synthesis.a : 65535;
            s4.c_2 cache = (s4.c_2)spanContext.e;
            // The resolver takes the family together with the resolved weight, style and synthesis
            // values, and its result supplies the typeface.
            o4.r_2 match = ((o4.e_2)cache.w).b(fontFamily, fontWeight, styleValue, synthesisValue);
            Typeface typeface;
            if (!(match instanceof o4.r_2)) {
               // A result that is not o4.r_2 is pushed onto cache.j0 as a chain, and the value it
               // resolves to is used as the typeface.
               Object resolved = (cache.j0 = new rf.i_2(match, cache.j0)).i;
               resolved.getClass();
               typeface = (Typeface)resolved;
            } else {
               Object resolvedTypeface = match.d;
               resolvedTypeface.getClass();
               typeface = (Typeface)resolvedTypeface;
            }
            // The span is built from the chosen Typeface. Its range covers start inclusive to end
            // exclusive.
            n4.b span = new n4.b(typeface, 1);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not take on
            // the typeface.
            spannable.setSpan(span, start, end, 33);
            return Unit.INSTANCE;
         }
         case 14: {
            GameType selected = (GameType)capturedFirstValue;
            Function1 function = (Function1)capturedSecondValue;
            androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            rowScope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // Draws one chip per game type, labelled with its big-blind count, for example "100
               // BB". The click lambda is keyed on both function and the type's ordinal, so each
               // chip keeps its own remembered action.
               for (GameType type : (Iterable<GameType>)GameType.allTypes) {
                  String s = type.bigBlinds + " BB";
                  // Each enum constant is unique, so an identity check marks exactly the chip
                  // whose type equals selected.
                  boolean isSelected = selected == type;
                  boolean changed = composer.changed(function) | composer.changed(type.ordinal());
                  Object rememberedClick = composer.rememberedValue();
                  if (changed || rememberedClick == marker) {
                     // The click is a kotlin.text.h_2 in mode 28 that holds function and this
                     // chip's type. Keying on the ordinal means each chip gets its own action.
                     rememberedClick = new kotlin.text.h_2(28, function, type);
                     composer.updateRememberedValue(rememberedClick);
                  }
                  // OptionChip takes the label, the selection flag and the remembered click, with
                  // changed flags 0.
                  WelroBexComposables.OptionChip(s, isSelected, (Function0)rememberedClick, composer, 0);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 15: {
            Iterable iterable = (List)capturedFirstValue;
            Context context = (Context)capturedSecondValue;
            androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            rowScope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16 ? true : zero != 0, flags & 1)) {
               // Draws one rounded chip per action summary. The background is the action color at
               // 25 percent alpha, and there is a 1-wide border at 70 percent. Inside are the
               // action label and its formatted value.
               for (PreflopChartActionSummaryResult result : (Iterable<PreflopChartActionSummaryResult>)iterable) {
                  // The same rounded shape is used for the clip and the border, so the border
                  // follows the clipped corners.
                  androidx.compose.foundation.shape.RoundedCornerShape shape = q1.f_2.a;
                  androidx.compose.ui.Modifier clippedModifier = e3.f_2.b(modifierCompanion, shape);
                  MediaActionKind action = result.action;
                  // Inner padding of 12 and 8 is applied after the background and border, so the
                  // padding sits inside the painted chip.
                  androidx.compose.ui.Modifier chipModifier = i1.d_2.C(c1.s_2.i(c1.s_2.g(clippedModifier, h3.s_2.b(0.25F, action.color()), backgroundShape), 1, h3.s_2.b(0.7F, action.color()), shape), 12, 8);
                  // Label and value are laid out in a row with 6 between them and aligned by
                  // a3.d_2.k0.
                  androidx.compose.ui.layout.MeasurePolicy rowPolicy = e2.a(i1.j_2.h(6), a3.d_2.k0, composer, 54);
                  int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap context2 = composer.getCurrentCompositionLocalMap();
                  androidx.compose.ui.Modifier rowModifier = a3.a_2.c(chipModifier, composer);
                  z3.h_2.h0.getClass();
                  z3.f_2 factory = z3.g_2.b;
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  m2.k_2.D(rowPolicy, z3.g_2.f, composer);
                  m2.k_2.D(context2, z3.g_2.e, composer);
                  m2.k_2.u(composer, hashCode, z3.g_2.g);
                  m2.k_2.z(composer, z3.g_2.h);
                  m2.k_2.D(rowModifier, z3.g_2.d, composer);
                  // The label text comes from the action kind, using the captured Context. The
                  // value text uses the secondary color at size 12 instead of size 13.
                  String s = action.label(context);
                  long labelSize = lg_2.e(13);
                  androidx.compose.ui.text.font.FontWeight w = o4.j_2.w;
                  r8_2.b(s, null, AppColors.textPrimary, labelSize, null, w, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                  jk.v_2 formatter = FormatUtil.formatter;
                  // FormatUtil.formatter is read but not used further here. The text itself comes
                  // from FormatUtil.format applied to the result's value.
                  String s1 = FormatUtil.format(result.value);
                  long valueSize = lg_2.e(12);
                  androidx.compose.ui.text.font.FontWeight v1 = o4.j_2.v;
                  r8_2.b(s1, null, AppColors.textSecondary, valueSize, null, v1, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                  // This closes the chip row opened for this result before the loop moves on to
                  // the next item.
                  composer.endNode();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         // Runs SessionLaunchCoroutine again whenever the size of the list changes, then places a
         // full-width spacer 1 tall. A change in the list's contents that keeps the same size does
         // not trigger it.
         default: {
            SessionTrackerViewModel2 launch = (SessionTrackerViewModel2)capturedFirstValue;
            State state = (MutableState)capturedSecondValue;
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            itemScope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16 ? true : zero != 0, flags & 1)) {
               // The list size is boxed and used as the effect key. For example, going from 3
               // items to 4 starts SessionLaunchCoroutine again, while replacing one of 3 items
               // does not.
               Integer integer = ((List)state.getValue()).size();
               boolean launchChanged = composer.changedInstance(launch);
               Object rememberedEffect = composer.rememberedValue();
               if (launchChanged || rememberedEffect == marker) {
                  // The coroutine body is rebuilt only when the view model instance changes. The
                  // size key alone decides when it restarts.
                  rememberedEffect = new SessionLaunchCoroutine(launch, null, 1);
                  composer.updateRememberedValue(rememberedEffect);
               }
               m2.k_2.g(integer, (Function2)rememberedEffect, composer);
               // The spacer fills the full width and is 1 tall, giving this lazy item a measurable
               // size even though it draws nothing.
               i1.q_2.a(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), 1), composer, 6);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
}
}
