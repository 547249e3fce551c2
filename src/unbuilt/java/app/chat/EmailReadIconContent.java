/*
 * Renders Compose content for a CommentsUiState, with the variant fixed at construction choosing
 * the branch on every invoke. Each branch first asks the composer whether to run, using the low
 * bits of the Integer flags, and otherwise skips to the group end. Every branch remembers an
 * ActivityHandler built from the state and uses it as the click callback, replacing it only when
 * the state instance changes. Branch 0 puts it on a modifier around a layout node holding a cached
 * vector icon. The other branches pass it to q6_2.h together with one of two colour sets from
 * ChatScreensKt.
 */
package app.chat;

import app.theme.AppColors;

import app.poker.ui.b4;
import app.poker.ui.q6_2;

import io.sentry.j6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.media.hg_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Composable content picked by variant: 0 draws a clickable read-mail icon, 1 and 2 draw a button
 * with different colour sets.
 */
public final class EmailReadIconContent implements Function2 {
    /**
     * 0 selects the icon branch, 1 the first button branch, and any other value, such as 2 or 7,
     * the default branch that uses LocalChatColors2.
     */
    public final int variant;
    /**
     * Given to each ActivityHandler constructor and checked with changedInstance, so passing a new
     * instance rebuilds the remembered handler on the next run.
     */
    public final CommentsUiState $comments;

    public EmailReadIconContent(CommentsUiState commentsUiState, int i) {
        this.variant = i;
        this.$comments = commentsUiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Compared by reference with rememberedValue() to tell a slot that holds nothing from one
        // that already holds a handler.
        Object empty = m2.p_2.a;
        CommentsUiState commentsUiState = this.$comments;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low bits of the changed flags decide whether this call must run; when it is
                // skipped, X() skips the group instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The same modifier base is used twice: once for the outer node and again for
                    // the icon passed to b4.b.
                    androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
                    androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.b.o(modifierCompanion, 35);
                    // The click handler is rebuilt only when commentsUiState changes or nothing is
                    // remembered yet, so recomposition keeps the same instance.
                    boolean zChanged = composer.changedInstance(commentsUiState);
                    Object rememberedValue = composer.rememberedValue();
                    if (zChanged || rememberedValue == empty) {
                        rememberedValue = new ActivityHandler(commentsUiState, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    androidx.compose.ui.Modifier clickableModifier = c1.s_2.m(sizedModifier, false, null, (Function0) rememberedValue, 15);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = i1.q_2.d(a3.d_2.X, false);
                    // The composer's long key hash is folded to an int with Long.hashCode before
                    // it is passed to m2.k_2.u with z3.g_2.g.
                    int currentCompoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(clickableModifier, composer);
                    z3.h_2.h0.getClass();
                    z3.f_2 constructor = z3.g_2.b;
                    // A node is created when the composer is inserting and reused otherwise; the
                    // setters below must run in this order after that choice.
                    composer.startReusableNode();
                    // Inserting is true when this slot is being composed for the first time, so a
                    // fresh node is created from constructor; on later runs useNode keeps the
                    // existing node.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // These five calls run after the node is chosen and before any child content,
                    // so the icon drawn below lands inside this node.
                    m2.k_2.D(measurePolicy, z3.g_2.f, composer);
                    m2.k_2.D(localMap, z3.g_2.e, composer);
                    m2.k_2.u(composer, currentCompoundKeyHash, z3.g_2.g);
                    m2.k_2.z(composer, z3.g_2.h);
                    m2.k_2.D(materializedModifier, z3.g_2.d, composer);
                    // The icon is built once and cached
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = hg_2.a;
                    // hg_2.a is a static field shared by all instances; it stays null until a
                    // branch-0 run builds the vector and stores it at the end of this block, after
                    // which runs reuse that object.
                    if (imageVector == null) {
                        // The vector is 24 by 24 units; the path coordinates below are in that
                        // space.
                        n3.d_2 builder = new n3.d_2("Filled.MarkEmailRead", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        kotlin.collections.EmptyList emptyPath = n3.f0_2.a;
                        h3.p0_2 fill = new h3.p0_2(h3.s_2.b);
                        // The calls on path from here up to the third path.g() run in sequence on
                        // one object, and their order forms the outline; n3.d_2.a then hands
                        // path.a to the builder with the fill made above.
                        j6_2 path = d0.w1_2.e(12.0F, 19.0F);
                        path.i(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                        path.i(1.08F, 0.0F, 2.09F, 0.25F, 3.0F, 0.68F);
                        path.r(6.0F);
                        path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.k(4.0F);
                        path.h(2.9F, 4.0F, 2.0F, 4.9F, 2.0F, 6.0F);
                        path.s(12.0F);
                        path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.l(8.08F);
                        path.h(12.03F, 19.67F, 12.0F, 19.34F, 12.0F, 19.0F);
                        path.g();
                        path.o(4.0F, 6.0F);
                        path.n(8.0F, 5.0F);
                        path.n(8.0F, -5.0F);
                        path.s(2.0F);
                        path.n(-8.0F, 5.0F);
                        path.m(4.0F, 8.0F);
                        path.r(6.0F);
                        path.g();
                        path.o(17.34F, 22.0F);
                        path.n(-3.54F, -3.54F);
                        path.n(1.41F, -1.41F);
                        path.n(2.12F, 2.12F);
                        path.n(4.24F, -4.24F);
                        path.m(23.0F, 16.34F);
                        path.m(17.34F, 22.0F);
                        path.g();
                        n3.d_2.a(builder, path.a, 0, fill);
                        // builder.b() is called only after the path is added, so the value stored
                        // into hg_2.a below is the finished vector.
                        imageVector = builder.b();
                        hg_2.a = imageVector;
                    }
                    // The tint comes from AppColors.primary on every run, so only the shape is
                    // cached, not its colour.
                    long tint = AppColors.primary;
                    // The 22-unit icon sits inside the 35-unit clickable box built above.
                    b4.b(imageVector, null, androidx.compose.foundation.layout.b.o(modifierCompanion, 22), tint, composer, 3504, 0);
                    // Closes the node opened by startReusableNode; without it the composer's start
                    // and end node calls would not pair up.
                    composer.endNode();
                } else {
                    // Skips the whole group when shouldExecute returns false, so the remembered
                    // handler and node from the last run stay in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Same remember pattern as branch 0, but with ActivityHandler variant 0; a new
                    // handler is built only when changedInstance is true or the slot is still
                    // empty.
                    boolean zChanged2 = composer2.changedInstance(commentsUiState);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (zChanged2 || rememberedValue3 == empty) {
                        rememberedValue3 = new ActivityHandler(commentsUiState, 0);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    // Variants 1 and 2 differ only in the handler variant (0 or 4) and the colour
                    // set passed.
                    q6_2.h((Function0) rememberedValue3, null, false, null, null, null, ChatScreensKt.LocalChatColors, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 and 1 ends here, for example 2 or 9.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    boolean zChanged3 = composer3.changedInstance(commentsUiState);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (zChanged3 || rememberedValue4 == empty) {
                        rememberedValue4 = new ActivityHandler(commentsUiState, 4);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    q6_2.h((Function0) rememberedValue4, null, false, null, null, null, ChatScreensKt.LocalChatColors2, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
