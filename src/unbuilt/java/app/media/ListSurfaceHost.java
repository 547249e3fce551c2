/*
 * Composable entry point that fills in defaults for a paged list surface and hands everything to
 * ListSurface.compose inside one restart group. Change bits for pagerState, modifier and enabled
 * are gathered into a dirty mask. When a pass is needed, either the caller's values are reused or
 * defaults are built, with the fling animator and scroll connection remembered across
 * recompositions. Before returning it registers ItemsLambda so the group can be rerun with the
 * resolved values.
 */
package app.media;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import app.animation.AnimationDefaults;
import app.animation.ScrollMode;
import animation.SpringAnimator;
import androidx.compose.runtime.internal.ComposableLambda;
import app.coroutine.Orientation;
import app.delegates.CompositionLocals;
import app.delegates.ListBinding;
import app.effects.OverscrollDefaults;
import app.effects.OverscrollEffect;
import app.graphics.AlignmentCompanion;
import app.lambdas2.ItemSize;
import app.lambdas2.ItemsLambda;
import app.lambdas2.PageSnapDistance;
import app.lambdas2.PagerScrollConnection;
import app.lambdas2.PagerState;
import app.layout.FixedInsets;
import app.layout.Insets;
import app.state.StateCompanion;
import app.tasks.ComposeLambda;
import app.units.DensityScope;
import app.units.LayoutDirection;
import app.viewmodel.AnimationUtils;
import app.viewmodel.NoOp;
import app.viewmodel.ScrollSpec;
import app.viewmodel.SpringSpec;
import ui.nestedscroll.NestedScrollConnection;

import com.google.android.gms.internal.play_billing.h0_2;
import com.google.android.gms.internal.play_billing.l0_2;
import com.google.android.gms.internal.play_billing.m0_2;
import com.google.android.gms.internal.play_billing.x0_2;

public abstract class ListSurfaceHost {
    public static final void animateSlot(float spacing, int changedFlags, int defaultFlags, Alignment.Horizontal alignment,
            Modifier modifier, OverscrollEffect overscrollEffect, SpringAnimator flingBehavior, ScrollMode scrollMode,
            Insets contentPadding, Composer composer, ItemSize itemSize, PagerState pagerState,
            NestedScrollConnection connection, ComposableLambda content, boolean enabled) {
        // This start is paired with the endRestartGroup below, which every path reaches.
        composer.startRestartGroup(1860873769);
        // pagerState contributes 4 when the composer reports it changed and 2 when not, in the low
        // bits.
        int dirty = changedFlags | (composer.changed(pagerState) ? 4 : 2);
        // modifier is compared only when the caller left bits 0x30 clear; otherwise the caller's
        // verdict stands.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int dirtyWithDefaults = 0x5b6d80 | dirty;
        // Bit 0x100 of defaultFlags means enabled was omitted; it is then forced to true when
        // defaults are built.
        int enabledDefault = defaultFlags & 0x100;
        int dirty2;
        if (enabledDefault != 0) {
            dirty2 = dirty | 0x65b6d80;
        } else {
            dirty2 = dirtyWithDefaults | (composer.changed(enabled) ? 67108864 : 33554432);
        }
        int dirty3 = dirty2 | 0x30000000;
        OverscrollEffect overscrollEffect1;
        ItemSize itemSize1;
        NestedScrollConnection connection1;
        ScrollMode scrollMode1;
        SpringAnimator flingBehavior1;
        Alignment.Horizontal alignment1;
        Insets contentPadding1;
        // The body runs unless the masked flags show every checked parameter unchanged; bit 1 of
        // the flags is passed along as well.
        if (composer.shouldExecute((0x12492493 & dirty3) != 306783378, dirty3 & 1)) {
            composer.startDefaults();
            int dirty4;
            // When the caller's low bit is set and the composer is not skipping, the defaults
            // group is skipped and the passed-in values are used unchanged.
            if ((changedFlags & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                dirty4 = dirty3 & 0xfe3fffff;
                alignment1 = alignment;
                overscrollEffect1 = overscrollEffect;
                flingBehavior1 = flingBehavior;
                scrollMode1 = scrollMode;
                contentPadding1 = contentPadding;
                itemSize1 = itemSize;
                connection1 = connection;
            } else {
                // In this branch spacing, alignment, padding, scroll mode, overscroll and item
                // size take their defaults whatever the caller passed: zero spacing and zero
                // insets on all four sides.
                float zero = 0;
                FixedInsets insets = new FixedInsets(zero, zero, zero, zero);
                spacing = 0;
                alignment1 = AlignmentCompanion.DefaultHorizontal;
                int flingFlags = dirty3 & 0xe | 0x30000;
                PageSnapDistance snapDistance = new PageSnapDistance();
                ScrollSpec decaySpec = StateCompanion.rememberScrollSpec(composer);
                Object noOp = NoOp.INSTANCE;
                SpringSpec springSpec = AnimationUtils.spring(0.0F, 400.0F, (float) 1, 1);
                DensityScope density = (DensityScope) composer.consume(CompositionLocals.LocalDensity);
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
                // pagerState's flag bits decide first: 4 means changed, and 0 gives 0^6=6, above
                // 4, so the composer is asked; bits 2 give 2^6=4, not above 4, and 2&6=2, so it
                // counts as unchanged.
                boolean inputsChanged = ((flingFlags & 0xe ^ 6) > 4 && composer.changed(pagerState) || (flingFlags & 6) == 4)
                        | composer.changed(decaySpec) | composer.changed(springSpec) | composer.changed(snapDistance);
                boolean flingChanged = composer.changed(density) | inputsChanged | composer.changed(layoutDirection.ordinal());
                // Remembered slots are read in call order: this read holds the animator and the
                // one below holds the connection, so reordering the reads would mix them up.
                Object remembered = composer.rememberedValue();
                Object emptyMarker = ComposerCompanion.emptyMarker;
                // A new SpringAnimator is built when any input, the density or the layout
                // direction changed, or when nothing was stored yet; otherwise the stored one is
                // reused.
                if (flingChanged || remembered == emptyMarker) {
                    ComposeLambda offsetLambda = new ComposeLambda(7, pagerState, layoutDirection);
                    ListBinding binding = new ListBinding(pagerState, offsetLambda, snapDistance);
                    float threshold = AnimationDefaults.defaultThreshold;
                    SpringAnimator animator = new SpringAnimator(binding, decaySpec, springSpec);
                    composer.updateRememberedValue(animator);
                    remembered = animator;
                }
                flingBehavior1 = (SpringAnimator) remembered;
                dirty4 = dirty3 & 0xfe3fffff;
                enabled = enabledDefault != 0 ? true : enabled;
                Orientation orientation = Orientation.Vertical;
                int connectionFlags = dirty3 & 0xe | 0x1b0;
                int connectionChanged = (connectionFlags & 0xe ^ 6) > 4 && composer.changed(pagerState) || (connectionFlags & 6) == 4 ? 1 : 0;
                Object rememberedConnection = composer.rememberedValue();
                // The scroll connection depends only on pagerState, so it is rebuilt only when
                // pagerState changes or on first composition.
                if (connectionChanged != 0 || rememberedConnection == emptyMarker) {
                    rememberedConnection = new PagerScrollConnection(pagerState);
                    composer.updateRememberedValue(rememberedConnection);
                }
                PagerScrollConnection pagerConnection = (PagerScrollConnection) rememberedConnection;
                scrollMode1 = ScrollMode.DEFAULT;
                overscrollEffect1 = OverscrollDefaults.rememberOverscrollEffect(composer);
                itemSize1 = ItemSize.DEFAULT;
                connection1 = pagerConnection;
                contentPadding1 = insets;
            }
            composer.endDefaults();
            Orientation orientation = Orientation.Vertical;
            // The shifts move this function's parameter flag bits into the positions
            // ListSurface.compose expects and must change with any reordering of either signature.
            ListSurface.compose(spacing,
                    dirty4 >> 6 & 0x380000 | (dirty4 >> 3 & 0xe | 0x6000 | dirty4 << 3 & 0x70 | 0xd80) | 0x36000000, 1797510,
                    alignment1, modifier, overscrollEffect1, flingBehavior1, scrollMode1, contentPadding1, composer, itemSize1,
                    pagerState, connection1, content, enabled);
        } else {
            // On a skipped pass nothing is composed, and the caller's values are kept for the
            // restart lambda.
            composer.skipToGroupEnd();
            alignment1 = alignment;
            overscrollEffect1 = overscrollEffect;
            flingBehavior1 = flingBehavior;
            scrollMode1 = scrollMode;
            contentPadding1 = contentPadding;
            itemSize1 = itemSize;
            connection1 = connection;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // With a non-null scope, ItemsLambda captures the resolved values and the original flag
        // words so this function can be rerun.
        if (scope != null) {
            scope.updateScope(new ItemsLambda(pagerState, modifier, contentPadding1, itemSize1, spacing, alignment1,
                    flingBehavior1, enabled, connection1, scrollMode1, overscrollEffect1, content, changedFlags, defaultFlags));
        }
    }

    public abstract h0_2 readHead(x0_2 owner);

    public abstract l0_2 readNode(x0_2 owner);

    public abstract void setNext(l0_2 node, l0_2 next);

    public abstract void parkThread(l0_2 node, Thread thread);

    public abstract boolean casHead(x0_2 owner, h0_2 expected, h0_2 update);

    public abstract boolean casValue(m0_2 owner, Object expected, Object update);

    public abstract boolean casNext(m0_2 owner, l0_2 expected, l0_2 update);
}
