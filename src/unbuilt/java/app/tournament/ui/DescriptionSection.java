/*
 * Emits Compose content for a lazy list item through a three-argument function whose index picks
 * one of two layouts, and each layout skips its work when the change flags allow. Index 0 treats
 * callback as an ActivityEffectLambda: when primaryFlag is set it remembers a CoroutineTask built
 * from it and passes that task to m2.k_2.g with Unit.INSTANCE, and when secondaryFlag is set it
 * places a full-width padded box whose content comes from o6_2.a in the accent color. Any other
 * index treats callback as an i2.a2_2, builds a padded column on the panel background with a
 * localized description heading, and, when primaryFlag is set, adds a row whose label switches
 * between show-original and show-translation text according to secondaryFlag.
 */
package app.tournament.ui;

import actions.ViewModelLambda;

import com.zalnemex.pokerx.R;


import app.poker.ui.o6_2;
import app.poker.ui.r8_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.media.lg_2;

import app.ui.i6_2;

import app.tasks.CoroutineTask;

import app.theme.AppColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

// Column content for the tournament details screen; the index selects the loading
// section or the description section with its translation toggle.
public final class DescriptionSection implements wk.n_2 {
    /**
     * Zero selects the effect-and-box layout; every other value selects the description column.
     */
    public final int index;
    /**
     * In index 0 it gates the remembered coroutine task; in the other layout it gates the
     * translation row.
     */
    public final boolean primaryFlag;
    /**
     * Cast per branch: index 0 needs an ActivityEffectLambda and every other index an i2.a2_2,
     * otherwise invoke throws ClassCastException.
     */
    public final Function0 callback;
    /**
     * In index 0 it gates the box; in the other layout it only chooses the row label (ShowOriginal
     * when true, ShowTranslation when false) and has no effect while primaryFlag is false.
     */
    public final boolean secondaryFlag;

    public DescriptionSection(int index, Function0 callback, boolean primaryFlag, boolean secondaryFlag) {
        this.index = index;
        this.primaryFlag = primaryFlag;
        this.callback = callback;
        this.secondaryFlag = secondaryFlag;
    }

    /**
     * obj is the LazyItemScope, obj2 the Composer and obj3 the boxed change flags; both branches
     * return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.index;
        // Read once so that both branches compare remembered slots against the same m2.p_2.a
        // value.
        Object empty = m2.p_2.a;
        androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
        switch (variant) {
            case 0: {
                ActivityEffectLambda activityEffectLambda = (ActivityEffectLambda) this.callback;
                androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // getClass throws NullPointerException on a null scope before any composition work
                // starts.
                columnScope.getClass();
                // The mask keeps bits 0 and 4: flags 16 gives 16 & 0x11 = 16, so the first
                // argument is false and the composer may skip, while flags 17 gives 17 and makes
                // it true.
                if (!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Each side of the flag opens a replace group with its own key, so a change in
                // primaryFlag between compositions replaces the group's slots instead of reading
                // the other side's; the empty else group still opens and closes one group.
                if (this.primaryFlag) {
                    composer.startReplaceGroup(-190475437);
                    Unit unit = Unit.INSTANCE;
                    // changed compares with equals against the stored callback, so the task is
                    // recreated only when an unequal callback arrives or the slot holds m2.p_2.a.
                    boolean changed = composer.changed(activityEffectLambda);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new CoroutineTask(activityEffectLambda, null, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    m2.k_2.g(unit, (Function2) remembered, composer);
                    composer.endReplaceGroup();
                } else {
                    // The key -205495712 is also used by the empty else group of the secondaryFlag
                    // check below.
                    composer.startReplaceGroup(-205495712);
                    composer.endReplaceGroup();
                }
                if (this.secondaryFlag) {
                    composer.startReplaceGroup(-190346446);
                    androidx.compose.ui.Modifier paddedModifier = i1.d_2.F(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f), 0.0f, 15, 0.0f, 20, 5);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.w, false);
                    // The key hash, current composition locals and materialized modifier are read
                    // before the node starts, then written into the node by the setter calls after
                    // it is created or reused.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = a3.a_2.c(paddedModifier, composer);
                    z3.h_2.h0.getClass();
                    z3.f_2 nodeFactory = z3.g_2.b;
                    // A node is created only while the composer is inserting, which happens on the
                    // first composition at this position; later compositions take the existing
                    // node with useNode and the setters update it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    m2.k_2.D(boxPolicy, z3.g_2.f, composer);
                    m2.k_2.D(locals, z3.g_2.e, composer);
                    m2.k_2.u(composer, keyHash, z3.g_2.g);
                    m2.k_2.z(composer, z3.g_2.h);
                    m2.k_2.D(materialized, z3.g_2.d, composer);
                    long indicatorColor = AppColors.accent;
                    o6_2.a(androidx.compose.foundation.layout.b.o(modifierCompanion, 24), indicatorColor, 0.0f, 0L, 0, 0.0f, composer, 54, 60);
                    // endNode closes the box opened by startReusableNode and has to come before
                    // endReplaceGroup so the node stays inside the group.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-205495712);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                i2.a2_2 toggle = (i2.a2_2) this.callback;
                androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                columnScope.getClass();
                // Same skip test as index 0: flags 16 may skip, flags 17 runs.
                if (!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f);
                long panelBackground = AppColors.panelBackground;
                androidx.compose.ui.graphics.Shape shape = h3.y_2.b_2;
                androidx.compose.ui.Modifier withBackground = c1.s_2.g(fullWidth, panelBackground, shape);
                float spacing = 10;
                // The same spacing value 10 feeds both padding calls here and the column
                // arrangement passed to i1.x_2.a below.
                androidx.compose.ui.Modifier padded = i1.d_2.F(i1.d_2.D(withBackground, spacing, 0.0f, 2), 0.0f, spacing, 0.0f, 0.0f, 13);
                androidx.compose.ui.Alignment.Horizontal startAlignment = a3.d_2.n0;
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(spacing), startAlignment, composer, 54);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = a3.a_2.c(padded, composer);
                z3.h_2.h0.getClass();
                z3.f_2 nodeFactory = z3.g_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                m2.k_2.D(columnPolicy, z3.g_2.f, composer);
                m2.k_2.D(locals, z3.g_2.e, composer);
                m2.k_2.u(composer, Integer.valueOf(keyHash), z3.g_2.g);
                m2.k_2.z(composer, z3.g_2.h);
                m2.k_2.D(materialized, z3.g_2.d, composer);
                // The heading is emitted on every run of this branch, whatever the two flags hold.
                r8_2.b(i6_2.a(R.string.TournamentDetails_DescriptionEventsLocalTime, composer), null, AppColors.descriptionText, lg_2.e(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                // The row exists only with primaryFlag; its group key differs from the key
                // -1468729138 of the empty else group.
                if (this.primaryFlag) {
                    composer.startReplaceGroup(-1436341144);
                    androidx.compose.ui.Modifier clipped = e3.f_2.b(modifierCompanion, q1.f_2.b(12));
                    long accent = AppColors.accent;
                    androidx.compose.ui.Modifier tinted = c1.s_2.g(clipped, h3.s_2.b(0.09f, accent), shape);
                    // The handler is rebuilt only when the toggle is not equal to the stored one,
                    // so the same Function0 object is passed into the modifier chain otherwise.
                    boolean changed = composer.changed(toggle);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ViewModelLambda(toggle, 22);
                        composer.updateRememberedValue(remembered);
                    }
                    androidx.compose.ui.Modifier clickablePadded = i1.d_2.C(c1.s_2.m(tinted, false, null, (Function0) remembered, 15), 8, 4);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.h(6), a3.d_2.k0, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = a3.a_2.c(clickablePadded, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // Reuses the nodeFactory read for the column, so both nodes come from the
                        // same factory.
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    m2.k_2.D(rowPolicy, z3.g_2.f, composer);
                    m2.k_2.D(rowLocals, z3.g_2.e, composer);
                    d0.w1_2.t(rowKeyHash, composer, z3.g_2.g, composer, z3.g_2.h);
                    m2.k_2.D(rowMaterialized, z3.g_2.d, composer);
                    // Label choice: secondaryFlag true gives TournamentDetails_ShowOriginal and
                    // false gives TournamentDetails_ShowTranslation, in the accent color at size
                    // 13.
                    r8_2.b(i6_2.a(this.secondaryFlag ? R.string.TournamentDetails_ShowOriginal : R.string.TournamentDetails_ShowTranslation, composer), null, accent, lg_2.e(13), null, o4.j_2.w, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    // Closes the row node before its replace group ends, keeping the row nested in
                    // the group.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1468729138);
                    composer.endReplaceGroup();
                }
                // Closes the column node opened before the heading; it runs on both sides of the
                // primaryFlag check.
                composer.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
