/*
 * Item content for a lazy list, run as a Compose lambda that takes the item scope, the composer
 * and the change bits. When showEffect is set it registers a remembered TabToggleLambda over the
 * ProfileViewModel. When showHint is set it emits a full-width padded box holding an o6_2.a call
 * drawn in AppColors.accent. index only picks one of three otherwise identical copies, which
 * differ in replace-group keys and in the selector passed to TabToggleLambda.
 */
package app.profile;

import app.poker.ui.o6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme.AppColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

public final class ProfileSectionSlot implements kotlin.jvm.functions.Function3 {
    /**
     * 0 and 1 select their own cases. Any other value runs the default branch, which passes 2 to
     * TabToggleLambda.
     */
    public final int index;
    /**
     * Gates only the effect registration; the hint box is controlled separately by showHint.
     */
    public final boolean showEffect;
    /**
     * Captured by the TabToggleLambda effect, and its identity is the key that decides when that
     * lambda is rebuilt.
     */
    public final ProfileViewModel state;
    /**
     * When false, no node is emitted for this item, and only an empty replace group is recorded.
     */
    public final boolean showHint;

    /**
     * The argument order (showEffect, view model, showHint, index) differs from the field order,
     * so callers must follow this signature.
     */
    public ProfileSectionSlot(boolean showEffect, ProfileViewModel lazyItemRenderer, boolean showHint, int i) {
        this.index = i;
        this.showEffect = showEffect;
        this.state = lazyItemRenderer;
        this.showHint = showHint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        // The first argument must be a LazyItemScope, and the third must be an Integer holding the
        // change bits.
        androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        switch (i) {
            case 0:
                {
                    int changed = ((Integer) obj3).intValue();
                    // getClass() throws NullPointerException for a null scope before any
                    // composition work is done.
                    columnScope.getClass();
                    // Worked example: changed = 16 gives 16 & 0x11 = 16, so the first argument is
                    // false and the item may be skipped. changed = 17 gives 17, which both passes
                    // the check and sets the force bit.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        if (this.showEffect) {
                            // The effect branch and the empty branch use different keys, so
                            // toggling showEffect swaps the group instead of reusing its slots.
                            composer.startReplaceGroup(281630348);
                            Unit unit = Unit.INSTANCE;
                            ProfileViewModel state = this.state;
                            boolean stateChanged = composer.changedInstance(state);
                            Object effect = composer.rememberedValue();
                            // The lambda is rebuilt on first composition, when the empty marker is
                            // returned, or when the ProfileViewModel instance changes.
                            if (stateChanged || effect == m2.p_2.a) {
                                effect = new TabToggleLambda(state, null, 0);
                                composer.updateRememberedValue(effect);
                            }
                            // Unit is passed as the first argument, so it never differs between
                            // recompositions of this item.
                            m2.k_2.g(unit, (Function2) effect, composer);
                        } else {
                            // This empty group uses the same key as the empty group taken when
                            // showHint is false. Each path still opens exactly one group, so the
                            // endReplaceGroup below always has a partner.
                            composer.startReplaceGroup(86548615);
                        }
                        composer.endReplaceGroup();
                        if (this.showHint) {
                            composer.startReplaceGroup(140692595);
                            androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
                            // Full width with a padding argument of 20; the inner o6_2.a call gets
                            // a size argument of 24.
                            androidx.compose.ui.Modifier modifier = i1.d_2.B(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f), 20);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.w, false);
                            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = a3.a_2.c(modifier, composer);
                            z3.h_2.h0.getClass();
                            z3.f_2 constructor = z3.g_2.b;
                            // A node is created through constructor only while inserting and
                            // reused otherwise, followed by the fixed setter order: measure
                            // policy, locals, composite key, then modifier.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            m2.k_2.D(boxPolicy, z3.g_2.f, composer);
                            m2.k_2.D(locals, z3.g_2.e, composer);
                            m2.k_2.u(composer, Integer.valueOf(compositeKey), z3.g_2.g);
                            m2.k_2.z(composer, z3.g_2.h);
                            m2.k_2.D(materialized, z3.g_2.d, composer);
                            // The hint content is drawn in AppColors.accent; the flags 54 and 60
                            // are passed through unchanged to o6_2.a.
                            o6_2.a(androidx.compose.foundation.layout.b.o(modifierCompanion, 24), AppColors.accent, 0.0f, 0L, 0, 0.0f, composer, 54, 60);
                            // The node must be ended before endReplaceGroup, because the node was
                            // opened inside that replace group.
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(86548615);
                        }
                        composer.endReplaceGroup();
                    } else {
                        // A skipped item keeps its previously recorded effect and hint groups
                        // untouched.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = ((Integer) obj3).intValue();
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        if (this.showEffect) {
                            // Case 1 uses its own keys, so items rendered by different indexes
                            // never share group identity.
                            composer.startReplaceGroup(-514516163);
                            Unit unit = Unit.INSTANCE;
                            ProfileViewModel state = this.state;
                            boolean stateChanged = composer.changedInstance(state);
                            Object effect = composer.rememberedValue();
                            if (stateChanged || effect == m2.p_2.a) {
                                // Selector 1 is the only difference from case 0 in the effect that
                                // is built.
                                effect = new TabToggleLambda(state, null, 1);
                                composer.updateRememberedValue(effect);
                            }
                            m2.k_2.g(unit, (Function2) effect, composer);
                        } else {
                            composer.startReplaceGroup(1179398707);
                        }
                        composer.endReplaceGroup();
                        if (this.showHint) {
                            composer.startReplaceGroup(1229951647);
                            androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
                            androidx.compose.ui.Modifier modifier = i1.d_2.B(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f), 20);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.w, false);
                            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = a3.a_2.c(modifier, composer);
                            z3.h_2.h0.getClass();
                            z3.f_2 constructor = z3.g_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            m2.k_2.D(boxPolicy, z3.g_2.f, composer);
                            m2.k_2.D(locals, z3.g_2.e, composer);
                            m2.k_2.u(composer, Integer.valueOf(compositeKey), z3.g_2.g);
                            m2.k_2.z(composer, z3.g_2.h);
                            m2.k_2.D(materialized, z3.g_2.d, composer);
                            o6_2.a(androidx.compose.foundation.layout.b.o(modifierCompanion, 24), AppColors.accent, 0.0f, 0L, 0, 0.0f, composer, 54, 60);
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(1179398707);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Reached for index 2 and for any other value outside 0 and 1.
            default:
                {
                    int changed = ((Integer) obj3).intValue();
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        if (this.showEffect) {
                            composer.startReplaceGroup(1846981289);
                            Unit unit = Unit.INSTANCE;
                            ProfileViewModel state = this.state;
                            boolean stateChanged = composer.changedInstance(state);
                            Object effect = composer.rememberedValue();
                            if (stateChanged || effect == m2.p_2.a) {
                                // Selector 2 is passed whatever the actual index value is, so an
                                // index of 5 also builds TabToggleLambda with 2.
                                effect = new TabToggleLambda(state, null, 2);
                                composer.updateRememberedValue(effect);
                            }
                            m2.k_2.g(unit, (Function2) effect, composer);
                        } else {
                            composer.startReplaceGroup(1374032263);
                        }
                        composer.endReplaceGroup();
                        if (this.showHint) {
                            composer.startReplaceGroup(1421928627);
                            androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
                            androidx.compose.ui.Modifier modifier = i1.d_2.B(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f), 20);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.w, false);
                            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = a3.a_2.c(modifier, composer);
                            z3.h_2.h0.getClass();
                            z3.f_2 constructor = z3.g_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            m2.k_2.D(boxPolicy, z3.g_2.f, composer);
                            m2.k_2.D(locals, z3.g_2.e, composer);
                            m2.k_2.u(composer, Integer.valueOf(compositeKey), z3.g_2.g);
                            m2.k_2.z(composer, z3.g_2.h);
                            m2.k_2.D(materialized, z3.g_2.d, composer);
                            o6_2.a(androidx.compose.foundation.layout.b.o(modifierCompanion, 24), AppColors.accent, 0.0f, 0L, 0, 0.0f, composer, 54, 60);
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(1374032263);
                        }
                        composer.endReplaceGroup();
                    } else {
                        // Same skip behaviour as the two explicit cases; Unit.INSTANCE is returned
                        // either way.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
