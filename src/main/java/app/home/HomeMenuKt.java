/*
 * Builds a home screen with Jetpack Compose. LogoWithAction stacks a logo image, a pager driven by
 * a PagerState, the four-dot PageIndicator and a clickable action. Four tile-pair functions each
 * place two HomeTile images inside one layout node. Every function follows the same runtime
 * protocol: open a restart group, skip when the changed bits allow it, otherwise create or reuse a
 * node and fill it, then register a restart lambda so the function can re-run on its own. The
 * pager's current page drives both the selected dot and the action's color and click handler.
 */
package app.home;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import a4.d1_2;

import actions.ActionLambda;


import c1.s_2;

import com.zalnemex.pokerx.R;

import content.LambdaBody;

import h3.y_2;

import i1.d_2;
import i1.e2;
import i1.j_2;
import i1.o1_2;
import i1.q_2;
import i1.v_2;
import i1.x0_2;
import i1.x_2;

import app.poker.ui.q6_2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.profile.IntContentLambda;
import app.ui.profile.MultiActionInvoker;
import app.ui.profile.ComposeLambda;

import app.actions.k_2;
import app.actions.p_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.media.xa_2;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

import app.ui.h6_2;

import app.provider.DefaultValueProvider;


import app.tournament.ui.ScreenContentLambda;

import app.theme.AppColors;

import androidx.compose.runtime.CompositionLocalMap;


import z3.f_2;
import z3.h_2;

public abstract class HomeMenuKt {
   /**
    * Built once at class load and passed as the page argument in LogoWithAction, so every
    * recomposition hands over the same instance.
    */
   public static final u2.c_2 cachedLambda = new u2.c_2(new LambdaBody(2), false, 972845047);

   /**
    * Places the two AI image tiles at opposite corners of one node. The first sits at the start
    * edge just below the top (bias -1, -0.9). The second sits at the end edge just above the
    * bottom (bias 1, 0.9).
    */
   public static final void AiTiles(int changed, Composer composer) {
      h_2.h0.getClass();
      f_2 factory = z3.g_2.b;
      composer.startRestartGroup(-158443003);
      // There are no parameters, so only the changed value and the force bit decide whether the
      // body runs; otherwise the whole group is skipped.
      if (composer.shouldExecute(changed != 0, changed & 1)) {
         Modifier modifier = d_2.B(androidx.compose.foundation.layout.b.c, 12);
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = q_2.d(a3.d_2.d, false);
         int hash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = a3.a_2.c(modifier, composer);
         // The node is created only while inserting; on recomposition the existing node is reused.
         // The property writes below must stay between startReusableNode and endNode.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         k_2.D(measurePolicy, z3.g_2.f, composer);
         k_2.D(locals, z3.g_2.e, composer);
         k_2.u(composer, hash, z3.g_2.g);
         k_2.z(composer, z3.g_2.h);
         k_2.D(materialized, z3.g_2.d, composer);
         // Both tiles pass defaultsFlags 8, so HomeTile resets offset to 0 whatever value is given
         // here.
         HomeTile(R.drawable.poker_ai_1, new androidx.compose.ui.BiasAlignment(-1.0F, -0.9F), 0.0F, composer, 390, 8);
         HomeTile(R.drawable.poker_ai_2, new androidx.compose.ui.BiasAlignment(1.0F, 0.9F), 0.0F, composer, 3462, 8);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing read here can invalidate. Otherwise the lambda
      // re-enters this function with the same changed value.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeLambda(changed, 19, false));
      }

   }

   /**
    * Places the odds calculator and news tiles vertically centered at the start and end edges.
    * Unlike the other pairs it passes defaultsFlags 0, so the offsets -6 and 6 are kept and each
    * tile is shifted outward by that many pixels of translationX.
    */
   public static final void OddsTiles(int changed, Composer composer) {
      h_2.h0.getClass();
      f_2 factory = z3.g_2.b;
      composer.startRestartGroup(-1535986881);
      if (composer.shouldExecute(changed != 0, changed & 1)) {
         Modifier modifier = d_2.B(androidx.compose.foundation.layout.b.c, 12);
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = q_2.d(a3.d_2.d, false);
         int hash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = a3.a_2.c(modifier, composer);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         k_2.D(measurePolicy, z3.g_2.f, composer);
         k_2.D(locals, z3.g_2.e, composer);
         k_2.u(composer, hash, z3.g_2.g);
         k_2.z(composer, z3.g_2.h);
         k_2.D(materialized, z3.g_2.d, composer);
         HomeTile(R.drawable.odds_calculator, new androidx.compose.ui.BiasAlignment(-1.0F, 0.0F), -6.0F, composer, 390, 0);
         HomeTile(R.drawable.news, new androidx.compose.ui.BiasAlignment(1.0F, 0.0F), 6.0F, composer, 28038, 0);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeLambda(changed, 17, false));
      }

   }

   public static final void LogoWithAction(Function0 function, Composer composer, int changed) {
      // Throws NullPointerException at once if function is null.
      function.getClass();
      h_2.h0.getClass();
      f_2 factory = z3.g_2.b;
      composer.startRestartGroup(1425297344);
      // Bits 1-3 (mask 14) describe function: 4 means a different instance and 2 means the same
      // one. The test (dirty & 3) != 2 runs the body unless function is unchanged and no forced
      // recompose is set.
      int dirty = changed | (composer.changedInstance(function) ? 4 : 2);
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         // On first composition the slot is empty and the composer returns p_2.a. The provider is
         // stored then and reused on every later pass.
         Object pagerCount = composer.rememberedValue();
         if (pagerCount == p_2.a) {
            pagerCount = new DefaultValueProvider(8);
            composer.updateRememberedValue(pagerCount);
         }

         // The pager starts on page 0 with a zero offset fraction and takes its page count from
         // the remembered provider.
         PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, (Function0)pagerCount, composer, 384, 3);
         Object rememberedScope = composer.rememberedValue();
         if (rememberedScope == p_2.a) {
            // The scope is remembered so the click handler is handed the same coroutine scope
            // across recompositions.
            rememberedScope = k_2.n(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(rememberedScope);
         }

         kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)rememberedScope;
         Modifier fillMaxWidth = androidx.compose.foundation.layout.b.c;
         long background = AppColors.background;
         androidx.compose.ui.graphics.Shape rectangleShape = y_2.b_2;
         Modifier modifierBackground = s_2.g(fillMaxWidth, background, rectangleShape);
         androidx.compose.ui.layout.MeasurePolicy layoutPolicy = x_2.a(j_2.c, a3.d_2.m0, composer, 0);
         int i = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier modifierCommon = a3.a_2.c(d_2.v(d_2.G(modifierBackground)), composer);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         k_2.D(layoutPolicy, z3.g_2.f, composer);
         k_2.D(locals, z3.g_2.e, composer);
         k_2.u(composer, i, z3.g_2.g);
         k_2.z(composer, z3.g_2.h);
         k_2.D(modifierCommon, z3.g_2.d, composer);
         androidx.compose.ui.graphics.painter.Painter painter = h6_2.a(R.drawable.logo, composer, 0);
         Alignment.Horizontal alignmentCenter = a3.d_2.n0;
         s_2.c(
            painter, null, androidx.compose.foundation.layout.b.g(d_2.F(new x0_2(alignmentCenter), 0.0F, 28, 0.0F, 0.0F, 13), 32), null, null, 0.0F, composer, 56, 120
         );
         Modifier dividerModifier = androidx.compose.foundation.layout.b.e(a3.q_2.b, 1.0F);
         float padding = 15;
         Modifier modifierBorder = s_2.g(
            e3.f_2.b(androidx.compose.foundation.layout.b.g(d_2.F(dividerModifier, padding, padding, padding, 0.0F, 8), 3), q1.f_2.a),
            h3.s_2.b(0.5F, AppColors.divider),
            rectangleShape
         );
         q_2.a(modifierBorder, composer, 0);
         Modifier rootInnerModifier = androidx.compose.foundation.layout.b.e(a3.q_2.b, 1.0F);
         if (!(1.0F > 0.0)) {
            j1.a_2.a("invalid weight; must be greater than zero");
         }

         Modifier weightModifier = rootInnerModifier.then(new o1_2(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true));
         u2.c_2 page = cachedLambda;
         boolean isLast = false;
         xa_2.a(0.0F, 0, 16380, null, weightModifier, null, null, null, null, composer, null, pagerState, null, page, false);
         // Reading currentPage here makes this group recompose whenever the user changes page,
         // which keeps the dots, the color and the handler in step.
         PageIndicator(pagerState.getCurrentPage(), composer, 0);
         // Page index 3, the fourth page, is the only one treated as the goal. For example, on
         // page 3 the accent color and the handler built with true are used; on pages 0 to 2 they
         // are not.
         boolean showGoalPage = pagerState.getCurrentPage() == 3;
         // The handler is rebuilt when showGoalPage changes, when function is a new instance
         // (dirty & 14 == 4), or when the scope or pagerState changes, and also on first
         // composition. Otherwise the remembered one is reused. Both branches set isLast to
         // showGoalPage.
         boolean needGoalLambda = composer.changed(showGoalPage) | ((dirty & 14) == 4 ? true : isLast) | composer.changedInstance(coroutineScope) | composer.changed(pagerState);
         Object oldLambda = composer.rememberedValue();
         Composer composer2 = composer;
         if (!needGoalLambda && oldLambda != p_2.a) {
            isLast = showGoalPage;
         } else {
            MultiActionInvoker invoker = new MultiActionInvoker(showGoalPage, function, coroutineScope, pagerState, 1);
            composer2.updateRememberedValue(invoker);
            isLast = showGoalPage;
            oldLambda = invoker;
         }

         Function0 onClick = (Function0)oldLambda;
         Modifier buttonRootInnerModifier = androidx.compose.foundation.layout.b.e(a3.q_2.b, 1.0F);
         float size = 25;
         Modifier buttonSizeModifier = androidx.compose.foundation.layout.b.g(d_2.C(buttonRootInnerModifier, size, 20), 50);
         androidx.compose.foundation.shape.RoundedCornerShape buttonShape = q1.f_2.b(size);
         androidx.compose.foundation.layout.PaddingValues buttonDefaults = i2.x_2.a;
         long containerColor;
         // The accent color is used only on the goal page; inactive is used otherwise.
         if (isLast) {
            containerColor = AppColors.accent;
         } else {
            containerColor = AppColors.inactive;
         }

         // Receives isLast so the action's content follows the same page test as its color.
         ScreenContentLambda l = new ScreenContentLambda(1, isLast);
         q6_2.b(onClick, buttonSizeModifier, false, buttonShape, i2.x_2.a(containerColor, composer2), null, null, null, u2.h_2.d(-1314118490, l, composer2), composer2, 805306416, 484);
         composer2.endNode();
         Unit unit = Unit.INSTANCE;
         // The effect object is created on first composition only, so k_2.g receives the same
         // instance with the constant Unit key on each pass.
         Object effect = composer2.rememberedValue();
         if (effect == p_2.a) {
            effect = new d1_2(2, null, 7);
            composer2.updateRememberedValue(effect);
         }

         k_2.g(unit, (Function2)effect, composer2);
         composer = composer2;
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Stores the caller's changed, not dirty, so the rerun recomputes the function bits
         // itself.
         scope.updateScope(new ActionLambda(function, changed, 13));
      }

   }

   /**
    * Draws four dots. The dot whose index equals page gets a target width of 24 instead of 8 and
    * the accent color. Example: page 2 gives target widths 8, 8, 24, 8. A page below 0 or above 3
    * selects no dot.
    */
   public static final void PageIndicator(int page, Composer composer, int changed) {
      h_2.h0.getClass();
      f_2 factory = z3.g_2.b;
      composer.startRestartGroup(1121298437);
      // Only page is tracked: 4 marks it changed and 2 marks it unchanged.
      int dirty = changed | (composer.changed(page) ? 4 : 2);
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         androidx.compose.ui.Modifier.Companion modifierCommon = a3.q_2.b;
         Modifier regionModifier = d_2.F(androidx.compose.foundation.layout.b.e(modifierCommon, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13);
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = e2.a(j_2.e, a3.d_2.k0, composer, 54);
         int i = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier modifierCommon2 = a3.a_2.c(regionModifier, composer);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         k_2.D(rowPolicy, z3.g_2.f, composer);
         k_2.D(locals, z3.g_2.e, composer);
         k_2.u(composer, i, z3.g_2.g);
         k_2.z(composer, z3.g_2.h);
         k_2.D(modifierCommon2, z3.g_2.d, composer);
         // The loop sits in its own replace group inside the node, so its four children form one
         // block of slots.
         composer.startReplaceGroup(1341309408);

         for (int index = 0; index < 4; index++) {
            boolean selectedFlag = index == page;
            float targetWidthDp = selectedFlag ? 24 : 8;
            // The width applied two lines below is read from this State's value, not from
            // targetWidthDp directly.
            State widthState = a1.i_2.a(targetWidthDp, null, composer, 14);
            Modifier modifierLayout = androidx.compose.foundation.layout.b.g(d_2.D(modifierCommon, 4, 0.0F, 2), 8);
            Modifier modifierBorderless = androidx.compose.foundation.layout.b.s(modifierLayout, ((w4.f_2)widthState.getValue()).d);
            androidx.compose.foundation.shape.RoundedCornerShape dotShape = q1.f_2.a;
            modifierBorderless = e3.f_2.b(modifierBorderless, dotShape);
            long dotColor;
            if (selectedFlag) {
               dotColor = AppColors.accent;
            } else {
               dotColor = AppColors.dotInactive;
            }

            androidx.compose.ui.graphics.Shape rectangleShape = y_2.b_2;
            Modifier modifierBorder = s_2.g(modifierBorderless, dotColor, rectangleShape);
            q_2.a(modifierBorder, composer, 0);
         }

         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new IntContentLambda(page, changed, 1));
      }

   }

   /**
    * Mirror of AiTiles. The preflop chart tile sits at the end edge near the top (1, -0.9), and
    * the session tracker sits at the start edge near the bottom (-1, 0.9).
    */
   public static final void ChartTiles(int changed, Composer composer) {
      h_2.h0.getClass();
      f_2 factory = z3.g_2.b;
      composer.startRestartGroup(-1831490011);
      if (composer.shouldExecute(changed != 0, changed & 1)) {
         Modifier modifier = d_2.B(androidx.compose.foundation.layout.b.c, 12);
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = q_2.d(a3.d_2.d, false);
         int hash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = a3.a_2.c(modifier, composer);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         k_2.D(measurePolicy, z3.g_2.f, composer);
         k_2.D(locals, z3.g_2.e, composer);
         k_2.u(composer, hash, z3.g_2.g);
         k_2.z(composer, z3.g_2.h);
         k_2.D(materialized, z3.g_2.d, composer);
         HomeTile(R.drawable.preflop_chart, new androidx.compose.ui.BiasAlignment(1.0F, -0.9F), 0.0F, composer, 390, 8);
         HomeTile(R.drawable.session_tracker, new androidx.compose.ui.BiasAlignment(-1.0F, 0.9F), 0.0F, composer, 390, 8);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeLambda(changed, 18, false));
      }

   }

   /**
    * Draws one image tile aligned within its parent by alignment and shifted horizontally by
    * offset through a remembered layer block. The values passed along are fraction 3/4 = 0.75,
    * elevation 12, and radius 18 for both the shadow shape and the clip shape.
    */
   public static final void HomeTile(int drawableRes, androidx.compose.ui.Alignment alignment, float offset, Composer composer, int changed, int defaultsFlags) {
      composer.startRestartGroup(299979391);
      // drawableRes uses bits 4-6 (32 for different, 16 for same). Alignment uses bits 10-12
      // (2048/1024) and offset uses bits 13-15 (16384/8192). Alignment and offset are only
      // compared here when the caller left their bits at zero.
      int dirty = composer.changed(drawableRes) ? 32 : 16;
      int dirty2 = dirty | changed;
      if ((changed & 3072) == 0) {
         dirty2 |= composer.changed(alignment) ? 2048 : 1024;
      }

      // Bit 8 of defaultsFlags means offset was not supplied. Its bits are then marked static
      // (24576), and the body resets offset to 0.
      if ((defaultsFlags & 8) != 0) {
         dirty2 |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty2 |= composer.changed(offset) ? 16384 : 8192;
      }

      // The body is skipped only when the parameter bits under mask 9363 report no change and bit
      // 0 (forced recompose) is clear.
      if (composer.shouldExecute((dirty2 & 9363) != 9362, dirty2 & 1)) {
         if ((defaultsFlags & 8) != 0) {
            offset = 0.0F;
         }

         // Shifting right by 3 and masking with 14 moves drawableRes's bits from slot 1 to slot 0
         // for the nested call.
         androidx.compose.ui.graphics.painter.Painter painter = h6_2.a(drawableRes, composer, dirty2 >> 3 & 14);
         androidx.compose.ui.Modifier.Companion base = a3.q_2.b;
         Modifier modifierCommon = v_2.a.a(base, alignment);
         float fraction = 3.0F / 4.0F;
         Modifier fillModifier = androidx.compose.foundation.layout.b.c(modifierCommon, fraction);
         float aspectRatio = 0.46231157F;
         Modifier modifierAspectRatio = d_2.i(fillModifier, aspectRatio);
         // This is true only when offset's bits say Different (16384), so the block is rebuilt for
         // a new offset or when the slot is empty. With defaultsFlags 8 the bits are 24576, and
         // the first block, built with offset 0, stays.
         boolean offsetChanged = (dirty2 & 57344) == 16384;
         Object layerBlock = composer.rememberedValue();
         if (offsetChanged || layerBlock == p_2.a) {
            layerBlock = new WeightSetter(0, offset);
            composer.updateRememberedValue(layerBlock);
         }

         Modifier modifierLayer = y_2.q(modifierAspectRatio, (Function1)layerBlock);
         float elevation = 12;
         float radius = 18;
         androidx.compose.foundation.shape.RoundedCornerShape shadowShape = q1.f_2.b(radius);
         Modifier modifierShadow = e3.f_2.i(modifierLayer, elevation, shadowShape, 0L, 0L, 28);
         androidx.compose.foundation.shape.RoundedCornerShape clipShape = q1.f_2.b(radius);
         Modifier modifierClip = e3.f_2.b(modifierShadow, clipShape);
         s_2.c(painter, null, modifierClip, null, x3.h_2.b, 0.0F, composer, 24632, 104);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Carries offset after any default reset, together with the caller's original changed and
         // defaultsFlags, so a rerun repeats the same decisions.
         scope.updateScope(new HomeTileLambda(drawableRes, alignment, offset, changed, defaultsFlags));
      }

   }

   /**
    * Places the posts and tournaments tiles vertically centered at the start and end edges. Offset
    * is forced to 0 by defaultsFlags 8.
    */
   public static final void PostsTiles(int changed, Composer composer) {
      h_2.h0.getClass();
      f_2 factory = z3.g_2.b;
      composer.startRestartGroup(641989934);
      if (composer.shouldExecute(changed != 0, changed & 1)) {
         Modifier modifier = d_2.B(androidx.compose.foundation.layout.b.c, 12);
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = q_2.d(a3.d_2.d, false);
         int hash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = a3.a_2.c(modifier, composer);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         k_2.D(measurePolicy, z3.g_2.f, composer);
         k_2.D(locals, z3.g_2.e, composer);
         k_2.u(composer, hash, z3.g_2.g);
         k_2.z(composer, z3.g_2.h);
         k_2.D(materialized, z3.g_2.d, composer);
         HomeTile(R.drawable.posts, new androidx.compose.ui.BiasAlignment(-1.0F, 0.0F), 0.0F, composer, 390, 8);
         HomeTile(R.drawable.tournaments, new androidx.compose.ui.BiasAlignment(1.0F, 0.0F), 0.0F, composer, 3462, 8);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeLambda(changed, 20, false));
      }

   }
}
