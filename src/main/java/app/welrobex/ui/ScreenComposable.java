/*
 * Draws a stack-editing sheet into a column scope when kind is 0; every other kind throws
 * IllegalStateException naming the kind. The view model in state supplies the click and edit
 * handlers, and stakeState supplies the player named in the title. amountState supplies the amount
 * field's text, and enabled is handed to the confirm button. Layout nodes are emitted by hand: a
 * padded column holds a box (the title and a clickable icon at the top end), then the amount field
 * and the confirm button. Each startReusableNode is paired with an endNode in order.
 */
package app.welrobex.ui;

import androidx.compose.ui.layout.MeasurePolicy;
import com.zalnemex.pokerx.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.callbacks.BackgroundKt;
import functions.TriFunction;
import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.BoxKt2;
import layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.layout.LayoutModifiers;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.CompositionLocalMap;
import app.poker.ui.IconKt;
import app.poker.ui.TextKt;
import app.node.ComposeNodeDefaultSetter;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.node.ComposeUiNode;
import app.node.ComposeUiNode2;
import app.ui.StringResources;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.session.model.WelroBexPlayer;
import app.sessiontracker2.RebuyKind;
import app.sessiontracker2.SessionDetailsViewModel;
import app.sessiontracker2.SessionResetAction;
import app.sessiontracker2.SessionTrackerScreens;
import app.fonts.FontWeight;
import app.theme.AppColors;
import androidx.compose.ui.Alignment;
import app.graphics.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.graphics.ModifierComposer;
import app.graphics.ModifierCompanion;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.media.ChangeCounter;
import app.media.TextUnitKt;

public final class ScreenComposable implements TriFunction {
    public final int kind;
    public final Object state;
    public final boolean enabled;
    public final Object stakeState;
    public final Object amountState;

    /**
     * For kind 0, state must be a WelroBexViewModel4, stakeState a State holding a WelroBexPlayer
     * or null, and amountState a MutableState of String; other types fail with ClassCastException.
     */
    public ScreenComposable(final int kind, final Object state, final Object stakeState, final Object amountState, final boolean enabled) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.stakeState = stakeState;
        this.amountState = amountState;
    }

    @Override
    public final Object invoke(final Object scope, final Object composerArg, final Object changedArg) {
        final int kind = this.kind;
        final androidx.compose.ui.Modifier modifier = ModifierCompanion.modifier;
        final Object empty = ComposerCompanion.emptyMarker;
        final Object amountState = this.amountState;
        final Object stakeState = this.stakeState;
        final boolean enabled = this.enabled;
        final Object state = this.state;
        switch (kind) {
            // The default (the session tracker's buy-in sheet) and kind 1 (the position chips) name pieces no file holds
            // (StateEmitter, TopUpOptions, WelroBexComponents.positionChip over a kotlin.text.h_2 lambda): they wait in src/unbuilt.
            default:
                throw new IllegalStateException("ScreenComposable kind " + kind + " is not built");
            case 0: {
                final WelroBexViewModel4 viewModel = (WelroBexViewModel4) state;
                final State playerState = (State) stakeState;
                final State amountText = (MutableState) amountState;
                final ColumnScope columnScope = (ColumnScope) scope;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                // Null-checks the scope; its value is not used otherwise, because the layout comes
                // from the explicit nodes below.
                columnScope.getClass();
                // When shouldExecute returns false for these changed bits, the else branch skips
                // to the group end and the previous output stays.
                if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 0x1)) {
                    // The column fills the width and wraps its height. It uses 20 for both padding
                    // values and for the gap between children, with children aligned to the start.
                    final Modifier filled = LayoutModifiers.wrapHeight(LayoutModifiers.fillWidth(modifier));
                    final float spacing = 20;
                    final Modifier padded = LayoutModifiers.padding(filled, spacing, spacing);
                    final MeasurePolicy columnPolicy = BoxKt2.columnPolicy(Arrangement.spacedBy(spacing), AlignmentCompanion.start, composer, 6);
                    // Long.hashCode folds the composer's 64-bit key hash into the int that the
                    // key-hash setter takes.
                    final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ModifierComposer.materialize(padded, composer);
                    ComposeUiNode.Companion.getClass();
                    final ComposeNodeFactory factory = ComposeUiNode2.constructor;
                    // On first composition a node is created from ComposeUiNode2.constructor;
                    // later it is reused. The setters then apply the measure policy, composition
                    // locals, key hash and modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    final ComposeNodeSetter setMeasurePolicy = ComposeUiNode2.setMeasurePolicy;
                    ComposeUpdater.updateNode(columnPolicy, setMeasurePolicy, composer);
                    final ComposeNodeSetter setLocalMap = ComposeUiNode2.setLocalMap;
                    ComposeUpdater.updateNode(locals, setLocalMap, composer);
                    final Integer keyHashValue = keyHash;
                    final ComposeNodeSetter setKeyHash = ComposeUiNode2.setKeyHash;
                    ComposeUpdater.updateKeyHash(composer, keyHashValue, setKeyHash);
                    final ComposeNodeDefaultSetter applyKeyHash = ComposeUiNode2.applyKeyHash;
                    ComposeUpdater.applyNode(composer, applyKeyHash);
                    final ComposeNodeSetter setModifier = ComposeUiNode2.setModifier;
                    ComposeUpdater.updateNode(materialized, setModifier, composer);
                    // Second node: a box holding the title and the icon, measured with a top-start
                    // box policy.
                    final Modifier boxModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                    final MeasurePolicy boxPolicy = BoxKt.boxPolicy(AlignmentCompanion.topStart, false);
                    final int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier boxMaterialized = ModifierComposer.materialize(boxModifier, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeUpdater.updateNode(boxPolicy, setMeasurePolicy, composer);
                    ComposeUpdater.updateNode(boxLocals, setLocalMap, composer);
                    // Sets and applies the box's key hash in one call, where the column did it in
                    // two steps.
                    StringUtils.setKeyHashAndApply(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeUpdater.updateNode(boxMaterialized, setModifier, composer);
                    final WelroBexPlayer welroBexPlayer = (WelroBexPlayer) playerState.getValue();
                    // The two replace-group keys differ so the composer keeps the empty branch and
                    // the titled branch apart as the player appears or disappears.
                    if (welroBexPlayer == null) {
                        composer.startReplaceGroup(-2063294940);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-2063294939);
                        // Formats the player's position label into the EditStackTitle resource,
                        // shown at 18 sp in the title weight and primary text colour.
                        final String title = StringResources.formatted(R.string.WelroBexAddHand_EditStackTitle, new Object[] { welroBexPlayer.position.getLabel() }, composer);
                        final long titleSize = TextUnitKt.sp(18);
                        final androidx.compose.ui.text.font.FontWeight weight = FontWeight.titleWeight;
                        TextKt.Text(title, null, AppColors.primaryText, titleSize, null, weight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                1597824, 0, 262058);
                        composer.endReplaceGroup();
                    }
                    // The icon uses the same primary text colour as the title.
                    final ImageVector icon = ChangeCounter.icon();
                    final long tint = AppColors.primaryText;
                    final Alignment iconAlignment = AlignmentCompanion.topEnd;
                    final Modifier iconModifier = androidx.compose.foundation.layout.b.o(BoxScopeInstance.scope.align(modifier, iconAlignment), 18);
                    final boolean viewModelChanged = composer.changedInstance(viewModel);
                    // Each remember block reads the next remembered slot, so the three blocks must
                    // keep this order. A handler is rebuilt only when the view model instance
                    // changed or the slot is still empty.
                    Object onIconClick = composer.rememberedValue();
                    if (viewModelChanged || onIconClick == empty) {
                        onIconClick = new WelroBexActionHandler(viewModel, 22);
                        composer.updateRememberedValue(onIconClick);
                    }
                    // Tapping the icon runs WelroBexActionHandler kind 22 on the view model.
                    IconKt.Icon(icon, null, BackgroundKt.clickable(iconModifier, false, null, (Function0) onIconClick, 15), tint, composer, 3120, 0);
                    // Closes the box, so the field and button that follow become children of the
                    // column.
                    composer.endNode();
                    final String amountLabel = StringResources.string(R.string.WelroBexAddHand_EditStackAmount, composer);
                    final String amount = (String) amountText.getValue();
                    final boolean viewModelChanged2 = composer.changedInstance(viewModel);
                    Object onAmountChange = composer.rememberedValue();
                    if (viewModelChanged2 || onAmountChange == empty) {
                        // Kind 13 falls into StateUpdateHandler's default branch, so each edit
                        // writes the new text into the view model's stackText.
                        onAmountChange = new StateUpdateHandler(viewModel, 13);
                        composer.updateRememberedValue(onAmountChange);
                    }
                    WelroBexComponents.amountField(0, amountLabel, amount, (Function1) onAmountChange, composer);
                    final String confirmLabel = StringResources.string(R.string.WelroBexAddHand_EditStackConfirm, composer);
                    final boolean viewModelChanged3 = composer.changedInstance(viewModel);
                    Object onConfirm = composer.rememberedValue();
                    if (viewModelChanged3 || onConfirm == empty) {
                        // Confirm runs WelroBexActionHandler kind 23, and enabled is passed to the
                        // button unchanged.
                        onConfirm = new WelroBexActionHandler(viewModel, 23);
                        composer.updateRememberedValue(onConfirm);
                    }
                    WelroBexComponents.primaryButton(confirmLabel, enabled, (Function0) onConfirm, composer, 0);
                    // Closes the column opened first.
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                // Returns Unit whether the content was drawn or skipped.
                return Unit.INSTANCE;
            }
        }
    }
}
