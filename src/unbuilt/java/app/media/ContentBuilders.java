/*
 * Two composable builders drive a Composer by hand. Pane first resolves its defaults: zero
 * padding, a CoroutineHolder built from a remembered decay spec, a remembered fling callback, and
 * enabled set to true. It then remembers a ContentActions around a ContentScopeDispatcher for
 * state and interactionSource, and hands everything to CommentLoadTask.load. ActionBar emits one
 * layout node that uses a remembered SelectionMeasurePolicy and runs its content inside it. Both
 * open a restart group, skip their body when the change bits show nothing relevant changed, and
 * close by registering a lambda that replays the call. Change state travels as packed bit slots,
 * one slot per parameter, and the slots are shifted to match the callee's parameter order.
 */
package app.media;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import animation.ContentScopeDispatcher;
import animation.DecaySpec;
import callbacks.CallbackFactory;
import callbacks.FlingCallback;
import androidx.compose.runtime.internal.ComposableLambda;
import composable.CompositionContext;
import content.ContentActions;
import content.ContentBlock;
import content.ContentScope;
import content.PagerState;
import coroutine.CoroutineHolder;
import coroutine.CoroutineSettings;
import foundation.InteractionSource;
import foundation.PaddingValues;
import foundation.PaddingValuesImpl;
import foundation.ShapeSpec;
import kotlin.jvm.functions.Function1;
import app.tasks.DispatchingLambda;
import app.tasks.SelectionMeasurePolicy;
import app.graphics.ModifierComposer;
import app.node.ComposeNodeFactory;
import app.node.ComposeUiNode2;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import shared.CommonUtils;
import state.RememberUtils;

public abstract class ContentBuilders {
    public static final void Pane(ContentScope state, Modifier modifier, PagerState pagerState, PaddingValues padding, ShapeSpec shapeSpec, InteractionSource interactionSource, CoroutineSettings coroutineSettings, boolean enabled, FlingCallback flingCallback, Function1 content, Composer composer, int flags) {
        composer.startRestartGroup(-2072102870);
        // bit flags recording which parameters changed since the last composition
        int dirty = flags | (composer.changed(state) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changed(pagerState) ? 256 : 128) | 0x16406c00;
        // dirty1 holds only content's change state: 4 when the lambda instance differs from last
        // time, 2 when it is the same.
        int dirty1;
        if (composer.changedInstance(content)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        PaddingValues localPadding;
        FlingCallback localFlingCallback;
        CoroutineSettings localSettings;
        // 306783378 is 0x12492492, the pattern in which every tested slot reads "unchanged". Any
        // other pattern makes the body run. So does a changed content: dirty1 is then 4, whose low
        // two bits are 0 rather than 2.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            Object empty = ComposerCompanion.EMPTY;
            int dirtyDefaults;
            // If flags bit 1 says a caller already resolved the defaults, and the composer has not
            // invalidated them, the passed padding, settings and fling callback are kept.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                localPadding = padding;
                localFlingCallback = flingCallback;
                // The same mask is applied in both branches. It clears bits 22–24 and 28–30 of
                // dirty before the value is forwarded.
                dirtyDefaults = dirty & 0x8e3fffff;
                localSettings = coroutineSettings;
            } else {
                // Without resolved defaults, padding becomes all-zero, enabled becomes true, and
                // settings and fling callback come from remembered values.
                float zero = 0;
                localPadding = new PaddingValuesImpl(zero, zero, zero, zero);
                DecaySpec decaySpec = RememberUtils.rememberDecaySpec(composer);
                boolean decayChanged = composer.changed(decaySpec);
                Object rememberedHolder = composer.rememberedValue();
                // The holder is rebuilt on the first composition, and whenever the composer
                // reports a different decay spec, so it always wraps the current spec.
                if (decayChanged || rememberedHolder == empty) {
                    rememberedHolder = new CoroutineHolder(decaySpec);
                    composer.updateRememberedValue(rememberedHolder);
                }
                CoroutineHolder holder = (CoroutineHolder) rememberedHolder;
                localFlingCallback = CallbackFactory.rememberFlingCallback(composer);
                localSettings = holder;
                dirtyDefaults = dirty & 0x8e3fffff;
                enabled = true;
            }
            composer.endDefaults();
            int scopeDirty = dirtyDefaults & 0xe | 0x30;
            // Worked example with no extra flag bits. If state changed, the slot is 4, so (4 & 6)
            // == 4 and the actions are rebuilt. If state is unchanged, the slot is 2; 2 ^ 6 = 4 is
            // not above 4, and 2 & 6 is not 4, so the remembered actions are reused.
            int scopeChanged = (scopeDirty & 0xe ^ 6) > 4 && composer.changed(state) || (scopeDirty & 6) == 4 ? 1 : 0;
            // rememberedValue is positional. The holder, fling callback and actions must keep this
            // read order across compositions, or a read would return another slot's object.
            Object rememberedActions = composer.rememberedValue();
            if (scopeChanged != 0 || rememberedActions == empty) {
                rememberedActions = new ContentActions(new ContentScopeDispatcher(state, interactionSource));
                composer.updateRememberedValue(rememberedActions);
            }
            ContentActions contentActions = (ContentActions) rememberedActions;
            // modifier and pagerState are load's first two arguments. Shifting right by 3 moves
            // their change bits from slots 2–3 into slots 1–2: for example 32 becomes 4 and 256
            // becomes 32.
            int shifted = dirtyDefaults >> 3;
            CommentLoadTask.load(modifier, pagerState, contentActions, localPadding, localSettings, enabled, localFlingCallback, shapeSpec, interactionSource, content, composer, shifted & 0x70 | (shifted & 0xe | 0x30000) | 0x30c06c00,
                    6 | dirty1 << 3 & 0x70);
        } else {
            // When skipped, the passed-in values are reused so the restart lambda captures the
            // same arguments.
            composer.skipToGroupEnd();
            localPadding = padding;
            localSettings = coroutineSettings;
            localFlingCallback = flingCallback;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ContentBlock replays Pane with the resolved padding, settings and fling callback
            // plus the caller's original flags.
            restartScope.updateScope(new ContentBlock(state, modifier, pagerState, localPadding, shapeSpec, interactionSource, localSettings, enabled, localFlingCallback, content, flags));
        }
    }

    public static final void ActionBar(Modifier modifier, ComposableLambda content, Composer composer, int flags) {
        composer.startRestartGroup(-1854833411);
        int dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        // With modifier unchanged (2) and flags 16, dirty & 0x13 equals 18 and the body may be
        // skipped. A changed modifier sets 4, which breaks the match.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // SelectionMeasurePolicy.INSTANCE is stored once under the EMPTY sentinel and read
            // back on later compositions.
            Object localAlignmentInfo = composer.rememberedValue();
            if (localAlignmentInfo == ComposerCompanion.EMPTY) {
                localAlignmentInfo = SelectionMeasurePolicy.INSTANCE;
                composer.updateRememberedValue(localAlignmentInfo);
            }
            MeasurePolicy alignmentInfo = (MeasurePolicy) localAlignmentInfo;
            int compositeKeyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(modifier, composer);
            ComposeNodeFactory factory = ComposeUiNode2.constructor;
            composer.startReusableNode();
            // The first composition creates a fresh node. Recompositions reuse the node already at
            // this position.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The node is configured before content runs: measure policy, composition locals, key
            // hash, init, then the materialized modifier.
            ComposeUpdater.set(alignmentInfo, ComposeUiNode2.setMeasurePolicy, composer);
            ComposeUpdater.set(localMap, ComposeUiNode2.setCompositionLocals, composer);
            ComposeUpdater.setKeyHash(composer, compositeKeyHashCode, ComposeUiNode2.setCompositeKeyHash);
            ComposeUpdater.init(composer, ComposeUiNode2.initNode);
            ComposeUpdater.set(materialized, ComposeUiNode2.setModifier, composer);
            CommonUtils.invokeAndWrite(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda carries the original flags, modifier and content.
            restartScope.updateScope(new DispatchingLambda(flags, 0, modifier, content));
        }
    }
}
