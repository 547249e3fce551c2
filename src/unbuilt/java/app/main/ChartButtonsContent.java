/*
 * Adapts two click callbacks into a composable content lambda. invoke casts the first argument to
 * Composer, unboxes and discards the second, derives flags from the constant 1, and passes onEdit,
 * onCenter, the composer and those flags to the composable chosen by variant. Variant 1 renders
 * ComposeWidgets.SwitchRow and variant 3 renders WelroBexComposables.ActionButtons. The callbacks
 * and variant are final and set once by the constructor, so one instance always renders the same
 * target with the same callbacks.
 */
package app.main;

import androidx.compose.foundation.layout.b;
import app.welrobex.ui.WelroBexComposables;
import app.media.PostSessionIconProvider;
import app.odds.ui.ComposablesKt;
import app.poker.ui2.HandDetailsKt;
import app.poker.ui2.IndexedThunk;
import app.settings.InfoScreensKt;
import app.theme.AppColors;
import app.ui.ImageVectorSource;
import app.ui.profile.ComposeWidgets;
import d0.w1_2;
import i1.e2;
import app.poker.ui.b4;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Compose content lambda shared by several screens; each variant forwards the same two callbacks
 * to a different composable, so the order onEdit then onCenter must match every target's
 * parameters.
 */
public final class ChartButtonsContent implements Function2 {
    /**
     * Always passed as the second callback, after onEdit, in both branches.
     */
    public final Function0 onCenter;
    public final Function0 onEdit;
    // Selects which composable this lambda renders.
    public final int variant;

    /**
     * This constructor always selects the default branch, which lays out the two icon buttons
     * inline instead of delegating.
     */

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int flags2 = m2.k_2.G(1);
                ComposeWidgets.SwitchRow(this.onEdit, this.onCenter, composer2, flags2);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                int flags4 = m2.k_2.G(1);
                WelroBexComposables.ActionButtons(this.onEdit, this.onCenter, composer4, flags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * The changed argument is accepted but not stored; only variant decides the branch.
     */
    public ChartButtonsContent(Function0 onEdit, Function0 onCenter, int changed, int variant) {
        this.variant = variant;
        this.onEdit = onEdit;
        this.onCenter = onCenter;
    }
}
