/*
 * Dispatches on kind among four two-argument callbacks. Kind 0 draws a dot on a DrawScope. Kinds 1
 * and 2 re-run matchRow or showStraddleToggle with a Composer. Kind 3 composes a clickable box
 * holding a left-arrow icon when enabled, and nothing otherwise. Each constructor fixes kind
 * together with the type stored in target, and invoke casts target back to that type. Every kind
 * reads enabled.
 */
package app.poker.ui;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import app.graphics.AlignmentCompanion;
import app.graphics.ModifierCompanion;
import app.graphics.ModifierComposer;
import app.settings.MutableStateLambda;
import composables.CompositionContext;
import draw.DrawScope;
import geometry.AnimationResult;
import app.callbacks.BackgroundKt;
import icons.ArrowIcons;
import app.dispatch2.TextUtils2;
import app.layout.BoxKt;
import app.tasks.MatchData;
import app.node.ComposeNodeFactory;
import app.node.ComposeUiNode;
import app.node.ComposeUiNode2;
import app.poker.ui2.ActionPanel;
import app.theme.AppColors;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Four callbacks share one class, chosen by kind. What target holds depends on which constructor
 * was used.
 */
public final class ToggleCallback implements Function2 {
    public final boolean enabled;
    /**
     * Typed as Object because its real type depends on kind. A mismatched pairing would fail the
     * cast in invoke.
     */
    public final Object target;
    public final int kind;

    /**
     * The trailing int is ignored. Kind 1 pairs a MatchData with matchRow.
     */
    public ToggleCallback(MatchData target, boolean enabled, int dummy) {
        this.kind = 1;
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * Kind 0 uses the IndicatorColors to pick the dot color from enabled.
     */
    public ToggleCallback(IndicatorColors target, boolean enabled) {
        this.kind = 0;
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * The leading int only separates this overload from the others and is ignored.
     */
    public ToggleCallback(int dummy, Function1 target, boolean enabled) {
        this.kind = 2;
        this.enabled = enabled;
        this.target = target;
    }

    /**
     * Kind 3 hands this state to the click handler of the composed box.
     */
    public ToggleCallback(MutableState target, boolean enabled) {
        this.kind = 3;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o_zero) {
        int kind = this.kind;
        Object target = this.target;
        boolean enabled = this.enabled;
        switch(kind) {
            case 0: {
                IndicatorColors indicatorColors = (IndicatorColors)target;
                DrawScope $this$Canvas = (DrawScope)o;
                // In the drawing kind, the second argument is an AnimationResult, not a flags int.
                // Its position is the circle's center.
                AnimationResult tint = (AnimationResult)o_zero;
                InactiveIconFactory factory = InactiveIconFactory.INSTANCE;
                long enabledColor = indicatorColors.colorFor(enabled, true);
                float dotSize = InactiveIconFactory.dotSize;
                long position = tint.position;
                // A circle of radius dotSize/2, in pixels, centered on tint.position, colored for
                // the enabled state.
                DrawScope.drawCircle($this$Canvas, enabledColor, $this$Canvas.toPx(dotSize) / 2.0F, position, 0, 120);
                return Unit.INSTANCE;
            }
            case 1: {
                MatchData matchData = (MatchData)target;
                Composer it$iv = (Composer)o;
                ((Integer)o_zero).getClass();
                // Passing only bit 0 makes matchRow run rather than skip. The incoming Integer is
                // not consulted.
                TextUtils2.matchRow(matchData, enabled, it$iv, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 function1 = (Function1)target;
                Composer it$iv = (Composer)o;
                ((Integer)o_zero).getClass();
                // As in kind 1, only bit 0 is passed, so showStraddleToggle always runs.
                ActionPanel.showStraddleToggle(enabled, function1, it$iv, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                MutableState mutableState = (MutableState)target;
                Composer composer = (Composer)o;
                // In this kind, the Integer argument is the real changed-flags word and drives the
                // skip test.
                int $dirty = (Integer)o_zero;
                // Skips when bit 0 is clear and the parameter slot reads unchanged.
                if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                    if (enabled) {
                        // The two branches use different group keys, so toggling enabled replaces
                        // the content rather than reusing it.
                        composer.startReplaceGroup(-810579919);
                        Modifier emptyModifier = ModifierCompanion.instance;
                        Modifier sizedModifier = androidx.compose.foundation.layout.b.o(emptyModifier, 35);
                        Object onClick = composer.rememberedValue();
                        // The click handler is remembered with no key. It keeps the mutableState
                        // captured on first composition.
                        if (onClick == ComposerCompanion.Empty) {
                            // Built once and then reused, so later recompositions keep the first
                            // handler even if a new ToggleCallback carries a different state.
                            onClick = new MutableStateLambda(mutableState, 17);
                            composer.updateRememberedValue(onClick);
                        }
                        // A 35-sized box, clickable, with the default alignment.
                        Modifier clickableModifier = BackgroundKt.clickable(sizedModifier, false, null, (Function0)onClick, 15);
                        MeasurePolicy measurePolicy = BoxKt.measurePolicy(AlignmentCompanion.defaultAlignment, false);
                        // The key hash, local map and materialized modifier are read before the
                        // node starts, then written into it by the setters below.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionContext localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ModifierComposer.materialize(clickableModifier, composer);
                        ComposeUiNode2.companion.getClass();
                        ComposeNodeFactory nodeFactory = ComposeUiNode.factory;
                        // Opens a reusable node that must be closed by the endNode call after the
                        // icon, or the group structure breaks.
                        composer.startReusableNode();
                        // A new node is created only while inserting; otherwise the existing node
                        // is reused. Either way, the setters below apply.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These setters run on both the insert and the reuse path, so a reused
                        // node picks up the current policy, locals, key hash and modifier.
                        ComposeUpdater.set(measurePolicy, ComposeUiNode.setMeasurePolicy, composer);
                        ComposeUpdater.set(localMap, ComposeUiNode.setLocalMap, composer);
                        ComposeUpdater.setKeyHash(composer, keyHash, ComposeUiNode.keyHashSetter);
                        ComposeUpdater.update(composer, ComposeUiNode.applyUpdate);
                        ComposeUpdater.set(materializedModifier, ComposeUiNode.setModifier, composer);
                        ImageVector navArrowLeft = ArrowIcons.arrowLeft();
                        long iconTint = AppColors.iconTint;
                        // The left arrow, sized 20 and tinted with AppColors.iconTint, is the
                        // node's only child.
                        IconKt.icon(navArrowLeft, null, androidx.compose.foundation.layout.b.o(emptyModifier, 20), iconTint, composer, 3504, 0);
                        // Closes the node.
                        composer.endNode();
                    } else {
                        // Disabled: an empty group under its own key, so nothing is composed.
                        composer.startReplaceGroup(-822875573);
                    }
                    // Closes whichever replace group was opened, in either branch.
                    composer.endReplaceGroup();
                } else {
                    // Skipping keeps whatever was composed on the previous pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
