/*
 * Holds a kind plus four captured values and, when Compose invokes it with a scope, a composer and
 * changed flags, draws one of two bodies. Any kind other than 1 lays out a padded column for a
 * live buy-in: a section header, a rebuy-kind selector, an amount input, a confirm button and a
 * note. Each child is wired to the session details view model through callbacks kept in the
 * composer's remembered slots. Kind 1 draws one chip per position in a row, marks the one equal to
 * the selected position, and routes clicks to a supplied function. Both bodies skip all work
 * through skipToGroupEnd when the flags report no change.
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
import locals.CompositionContext;
import app.poker.ui.IconKt;
import app.poker.ui.TextKt;
import app.node.ComposeNodeDefaultSetter;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.node.ComposeUiNode;
import app.node.ComposeUiNode2;
import app.welvaro.Position2;
import references.ActionReference;
import app.ui.SqlUtils;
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
import app.sessiontracker2.StateEmitter;
import app.sessiontracker2.ViewModelCallback;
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
import widgets.TopUpOptions;

/**
 * Three composable bodies share this class; kind decides how state, stakeState and amountState are
 * cast, so callers must pass the matching types.
 */
public final class ScreenComposable implements TriFunction {
    /**
     * Only 1 is matched explicitly; 0, 2 or any other value runs the default (buy-in column) body.
     */
    public final int kind;
    /**
     * The default body casts this to SessionDetailsViewModel; kind 1 casts it to a List of
     * Position2.
     */
    public final Object state;
    /**
     * The default body forwards this to the confirm button; kind 1 uses it to decide whether UTG
     * gets the straddle suffix.
     */
    public final boolean enabled;
    /**
     * The default body reads a State holding a RebuyKind; kind 1 treats it as the selected
     * Position2.
     */
    public final Object stakeState;
    /**
     * The default body reads a MutableState holding the amount String; kind 1 treats it as the
     * Function1 called on selection.
     */
    public final Object amountState;

    /**
     * The parameter order puts stakeState and amountState before enabled, which differs from the
     * field order, so positional calls must follow this signature.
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
            default: {
                final SessionDetailsViewModel viewModel = (SessionDetailsViewModel) state;
                final State kindState = (State) stakeState;
                final State amountText = (MutableState) amountState;
                final ColumnScope columnScope = (ColumnScope) scope;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                // Calling getClass only forces a NullPointerException for a null scope; the scope
                // is otherwise unused.
                columnScope.getClass();
                // Bit 0x1 of changed forces execution; the pair 0x11 equal to 0x10 means nothing
                // changed and the body is skipped.
                if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 0x1)) {
                    final Modifier fullWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                    final float spacing = 20;
                    // 20 horizontal padding on both sides plus 20 at the bottom, with items spaced
                    // 20 apart.
                    final Modifier padded = LayoutModifiers.paddingSides(LayoutModifiers.paddingSymmetric(fullWidth, spacing, 0.0f, 2), 0.0f, 0.0f, 0.0f, spacing, 7);
                    final MeasurePolicy columnPolicy = BoxKt2.columnPolicy(Arrangement.spacedBy(spacing), AlignmentCompanion.start, composer, 6);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low
                    // halves, so a key of 0x100000002 becomes 1 ^ 2 = 3.
                    final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionContext locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ModifierComposer.materialize(padded, composer);
                    ComposeUiNode.Companion.getClass();
                    final ComposeNodeFactory factory = ComposeUiNode2.constructor;
                    // Node set-up follows a fixed order: start the node, create or reuse it, then
                    // set measure policy, locals, key hash and modifier; the matching
                    // endGroup(true) closes it.
                    composer.startReusableNode();
                    // On first composition the slot is empty and a new node is created from the
                    // factory; later passes reuse the node already at this position.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeUpdater.updateNode(columnPolicy, ComposeUiNode2.setMeasurePolicy, composer);
                    ComposeUpdater.updateNode(locals, ComposeUiNode2.setLocalMap, composer);
                    ComposeUpdater.updateKeyHash(composer, keyHash, ComposeUiNode2.setKeyHash);
                    ComposeUpdater.applyNode(composer, ComposeUiNode2.applyKeyHash);
                    ComposeUpdater.updateNode(materialized, ComposeUiNode2.setModifier, composer);
                    // Resolved through the composer on every execution of this body.
                    final String title = StringResources.string(R.string.SessionTrackerSessionDetails_LiveBuyInTitle, composer);
                    final boolean viewModelChanged = composer.changedInstance(viewModel);
                    // rememberedValue reads the next remembered slot, so these slots must stay in
                    // the same order every composition.
                    Object onHeaderAction = composer.rememberedValue();
                    // Each callback is remembered and rebuilt only when the view model instance
                    // changes, so the child sees a stable lambda across recompositions.
                    if (viewModelChanged || onHeaderAction == empty) {
                        onHeaderAction = new SessionResetAction(viewModel, 14);
                        composer.updateRememberedValue(onHeaderAction);
                    }
                    SessionTrackerScreens.sectionHeader(title, (Function0) onHeaderAction, composer, 0);
                    // kindState is read again when choosing the amount options, so both reads see
                    // the same composition's value.
                    final RebuyKind rebuyKind = (RebuyKind) kindState.getValue();
                    final boolean viewModelChanged2 = composer.changedInstance(viewModel);
                    Object onKindChange = composer.rememberedValue();
                    if (viewModelChanged2 || onKindChange == empty) {
                        onKindChange = new ViewModelCallback(viewModel, 2);
                        composer.updateRememberedValue(onKindChange);
                    }
                    SessionTrackerScreens.buyInKindSelector(rebuyKind, (Function1) onKindChange, composer, 0);
                    final String amountLabel = StringResources.string(R.string.SessionTrackerSessionDetails_LiveBuyInAmount, composer);
                    // Reading the MutableState here ties this body to the amount text, so edits to
                    // it trigger recomposition.
                    final String amount = (String) amountText.getValue();
                    final boolean viewModelChanged3 = composer.changedInstance(viewModel);
                    Object onAmountChange = composer.rememberedValue();
                    if (viewModelChanged3 || onAmountChange == empty) {
                        // Built as a reference to the view model's setLiveBuyInAmountText(String);
                        // the later cast through ActionReference to Function1 requires
                        // StateEmitter to be both types.
                        final StateEmitter setAmountReference = new StateEmitter(1, viewModel, SessionDetailsViewModel.class, "setLiveBuyInAmountText",
                                "setLiveBuyInAmountText(Ljava/lang/String;)V", 0, 6);
                        composer.updateRememberedValue(setAmountReference);
                        onAmountChange = setAmountReference;
                    }
                    // Top-up entries get their own preset amounts; every other rebuy kind uses the
                    // default options.
                    SessionTrackerScreens.amountInput(amountLabel, amount, (Function1) (ActionReference) onAmountChange,
                            ((RebuyKind) kindState.getValue() == RebuyKind.TOP_UP) ? TopUpOptions.create() : SqlUtils.defaultOptions(), composer, 0);
                    final String confirmLabel = StringResources.string(R.string.SessionTrackerSessionDetails_LiveBuyInConfirm, composer);
                    final boolean viewModelChanged4 = composer.changedInstance(viewModel);
                    Object onConfirm = composer.rememberedValue();
                    if (viewModelChanged4 || onConfirm == empty) {
                        onConfirm = new SessionResetAction(viewModel, 15);
                        composer.updateRememberedValue(onConfirm);
                    }
                    // The confirm button's enabled flag is fixed by the constructor value and is
                    // not derived from the amount or the kind.
                    SessionTrackerScreens.confirmButton(confirmLabel, enabled, (Function0) onConfirm, composer, 0);
                    final String note = StringResources.string(R.string.SessionTrackerSessionDetails_LiveBuyInNote, composer);
                    final long noteSize = TextUnitKt.sp(15);
                    // Drawn at 15 sp in the secondary text colour; the remaining arguments are
                    // default placeholders and flag masks.
                    TextKt.Text(note, null, AppColors.secondaryText, noteSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960,
                            0, 262122);
                    // Closes the column node opened by startReusableNode above.
                    composer.endNode();
                }
                else {
                    // Skipping leaves the previous UI as is, which is why every node call must sit
                    // inside the executed branch.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Chips are emitted in list order, and an empty list emits nothing inside the row.
                final List positions = (List) state;
                final Position2 selectedPosition = (Position2) stakeState;
                final Function1 onSelect = (Function1) amountState;
                final RowScope rowScope = (RowScope) scope;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                rowScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 0x1)) {
                    // The cast is unchecked, so an element that is not a Position2 throws when it
                    // is read.
                    for (final Position2 position2 : (Iterable<Position2>) positions) {
                        // Only UTG gets the " (Straddle)" suffix, and only while enabled is true.
                        final String label = position2 == Position2.UTG && enabled ? position2.label.concat(" (Straddle)") : position2.label;
                        // This is an identity comparison, so at most one chip is selected, and a
                        // null selected position selects none.
                        final boolean selected = selectedPosition == position2;
                        // Bitwise | evaluates both checks, so each changed slot is recorded even
                        // when the first is already true.
                        final boolean inputsChanged = composer.changed(onSelect) | composer.changed(position2.ordinal());
                        Object onClick = composer.rememberedValue();
                        // One remembered click handler per position, keyed on the callback and the
                        // position ordinal.
                        if (inputsChanged || onClick == empty) {
                            // The handler captures the onSelect function and this position, so
                            // clicking a chip passes its own position through that handler.
                            onClick = new kotlin.text.h_2(29, onSelect, position2);
                            composer.updateRememberedValue(onClick);
                        }
                        WelroBexComponents.positionChip(label, selected, (Function0) onClick, composer, 0);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
