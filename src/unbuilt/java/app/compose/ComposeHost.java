/*
 * Holds two composable functions written directly against the Composer API, plus a helper that
 * passes a message to y4_2. composeContent keeps a DialogWindow alive across recompositions, keyed
 * by host view and density. It feeds that window the latest content through state and pushes
 * parameter changes to it through a side effect. composeLayout emits one layout node with a fixed
 * measure policy and runs content inside it. Both record change bits per parameter, skip their
 * body when nothing changed, and register a restart lambda so the runtime can recompose them
 * alone.
 */
package app.compose;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import app.graphics.LambdaDispatch;
import app.graphics.ModifierComposer;

import app.platform.CompositionLocals;

import app.dialog.DialogContentLayout;
import app.dialog.DialogEffects;
import app.dialog.DialogLayoutPolicy;
import app.dialog.DialogLayoutRestart;
import app.dialog.DialogOptions;
import app.dialog.DialogParamsUpdater;
import app.dialog.DialogRestart;
import app.dialog.DialogWindow;
import app.dialog.RandomIdFactory;

import android.view.View;

import app.locals.AndroidCompositionLocals_androidKt;

import io.sentry.y4_2;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import app.actions.ComposerEmptyMarker;
import app.actions.ComposeUpdater;
import app.actions.ComposerCompanion;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.unit.Density;
import app.unit.LayoutDirection;

import app.saveable.SaveableRemember;

import androidx.compose.ui.layout.MeasurePolicy;

import app.node.NodeConstructor;
import app.node.NodeProperties;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeHost {
    public static void composeContent(final Function0 viewFactory, final DialogOptions viewBlock, final ComposableLambda updateBlock, Composer composer, final int changedFlags) {
        // The integer key identifies this restart group; endRestartGroup below closes it on both
        // the run and the skip path.
        composer.startRestartGroup(826668973);
        // Each parameter has a three-bit slot in changed, mask 14 for viewFactory and mask 112 for
        // viewBlock; 4 or 32 marks a different value and 2 or 16 an equal one. viewFactory is
        // always compared by instance, viewBlock only when the caller left its slot (mask 48)
        // empty.
        int changed = changedFlags | (composer.changedInstance(viewFactory) ? 4 : 2);
        if ((changedFlags & 48) == 0) {
            changed |= (composer.changed(viewBlock) ? 32 : 16);
        }
        // The body is skipped only when (changed & 147) equals 146, meaning 2, 16 and 128 are set
        // and the lowest bit is clear; 128 can come only from changedFlags, since nothing here
        // sets a bit for updateBlock. The lowest bit is passed to shouldExecute separately.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.localLayoutDirection);
            CompositionContext compositionContext = ComposeUpdater.rememberCompositionContext(composer);
            MutableState currentContent$delegate = ComposeUpdater.rememberUpdatedState(updateBlock, composer);
            // With no inputs, rememberSaveable keeps one UUID for this call site and restores it
            // after saved-state recreation; the factory is remembered so the same object is passed
            // each time.
            Object[] inputs = new Object[0];
            Object idFactory = composer.rememberedValue();
            Object obj = ComposerCompanion.EMPTY;
            if (idFactory == obj) {
                idFactory = RandomIdFactory.INSTANCE;
                composer.updateRememberedValue(idFactory);
            }
            UUID uuid = (UUID) SaveableRemember.rememberSaveable(inputs, (Function0) idFactory, composer, 48);
            // A new DialogWindow is built on first composition or when the view or density
            // changes; changes to viewFactory, viewBlock or layout direction reuse the window and
            // reach it through DialogParamsUpdater.
            boolean invalid = composer.changed(view) | composer.changed(density);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == obj) {
                final DialogWindow dialog = new DialogWindow(viewFactory, viewBlock, view, layoutDirection, density, uuid);
                // The content lambda reads the updated-state holder, so a new updateBlock reaches
                // the existing window without rebuilding it.
                final LambdaDispatch contentLambda = new LambdaDispatch(currentContent$delegate, 3);
                final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(346960332, true, contentLambda);
                final DialogContentLayout owner = dialog.layout;
                owner.setParentCompositionContext(compositionContext);
                owner.content.setValue(composableLambda);
                // createOnAttach is set before createComposition runs, with the parent context and
                // content already in place.
                owner.createOnAttach = true;
                owner.createComposition();
                composer.updateRememberedValue(dialog);
                rememberedValue = dialog;
            }
            final DialogWindow dialog = (DialogWindow) rememberedValue;
            boolean dialogChanged = composer.changedInstance(dialog);
            Object rememberedValue2 = composer.rememberedValue();
            // The effect object is recreated only for a new DialogWindow, and disposableEffect is
            // keyed on that window, so replacing the window disposes the effect of the old one.
            if (dialogChanged || rememberedValue2 == obj) {
                rememberedValue2 = new DialogEffects(dialog, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            ComposeUpdater.disposableEffect(dialog, (Function1) rememberedValue2, composer);
            // (changed & 14) == 4 and (changed & 112) == 32 test whether viewFactory or viewBlock
            // was flagged different; together with a new window or a new layout direction ordinal,
            // this rebuilds the updater that sideEffect runs after composition.
            boolean paramsChanged = composer.changedInstance(dialog) | (changed & 14) == 4 | ((changed & 112) == 32) | composer.changed(layoutDirection.ordinal());
            Object rememberedValue4 = composer.rememberedValue();
            if (paramsChanged || rememberedValue4 == obj) {
                rememberedValue4 = new DialogParamsUpdater(dialog, viewFactory, viewBlock, layoutDirection);
                composer.updateRememberedValue(rememberedValue4);
            }
            ComposeUpdater.sideEffect((Function0) rememberedValue4, composer);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the caller's changedFlags, not the bits computed in this
            // call.
            endRestartGroup.updateScope(new DialogRestart(viewFactory, viewBlock, updateBlock, changedFlags, 0));
        }
    }


    public static void composeLayout(final Modifier modifier, final Function2 content, final Composer composer, final int changedFlags) {
        composer.startRestartGroup(1090521195);
        int changed = changedFlags;
        // modifier uses the mask 6 slot and content the mask 0x30 slot; each is compared only when
        // the caller left its slot empty, content by instance.
        if ((changedFlags & 0x6) == 0x0) {
            changed |= (composer.changed(modifier) ? 4 : 2);
        }
        if ((changedFlags & 0x30) == 0x0) {
            changed |= (composer.changedInstance(content) ? 32 : 16);
        }
        // 0x13 keeps the lowest bit and the equal bits 2 and 16. For example, changedFlags 0 with
        // an equal modifier and the same content instance gives 18, so the body is skipped.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 0x1)) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerCompanion.EMPTY) {
                // The measure policy is a singleton, so it is remembered once on first composition
                // and then reused.
                rememberedValue = DialogLayoutPolicy.INSTANCE;
                composer.updateRememberedValue(rememberedValue);
            }
            final MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue;
            // The 64-bit composite key hash is folded to an int with Long.hashCode and stored on
            // the node through setKeyHash.
            int groupId = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier materializeModifier = ModifierComposer.materialize(modifier, composer);
            final NodeConstructor constructor = NodeProperties.constructor;
            // Only the 0x380 part survives the mask, holding (changed >> 3) & 0xE, so content gets
            // the content parameter's slot moved to the first position: changed 36 (4 | 32) gives
            // 4, and changed 18 gives 2.
            int childFlags = (changed << 3 & 0x70 | (changed >> 3 & 0xE | 0x180)) << 6 & 0x380 | 6;
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeUpdater.update(measurePolicy, NodeProperties.setMeasurePolicy, composer);
            ComposeUpdater.update(currentCompositionLocalMap, NodeProperties.setLocalMap, composer);
            ComposeUpdater.updateKeyHash(composer, groupId, NodeProperties.setKeyHash);
            ComposeUpdater.applyOnNode(composer, NodeProperties.applyHook);
            ComposeUpdater.update(materializeModifier, NodeProperties.setModifier, composer);
            // content runs between startReusableNode and endNode, so the nodes it emits are nested
            // under this one.
            content.invoke(composer, childFlags >> 6 & 0xE);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DialogLayoutRestart(modifier, content, changedFlags, 0));
        }
    }

    public static void reportToSentry(String message) {
        y4_2.d().a(message);
    }
}
