/*
 * Builds the bet or raise sheet's Compose UI by emitting layout nodes directly through the
 * Composer, called as a three-argument composable with a ColumnScope, the Composer and an Integer
 * of change flags. Only mode 0 draws anything. It reads four numeric states and one text state,
 * formats the min and max hints, and remembers four handlers on WelroBexViewModel4: close, quick
 * bet, amount edits and confirm. Every other mode throws IllegalStateException. Nodes must open
 * and close in strict nesting: the outer column holds the header box, the quick-bet section, the
 * amount column with its min/max row, and the confirm button.
 */
package app.welrobex.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.zalnemex.pokerx.R;

import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.callbacks.BackgroundKt;
import app.checks.ComposePreconditions;
import app.format.FormatUtil;
import app.functions.ComposableFunction3;
import app.graphics.AlignmentCompanion;
import app.graphics.ModifierComposer;
import app.graphics.ModifierCompanion;
import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.Column;
import app.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import app.layout.LayoutModifiers;
import app.layout.RowKt;
import app.layout.RowWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import app.media.ChangeCounter;
import app.media.TextUnitKt;
import app.node.ComposeNodeDefaultSetter;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.node.ComposeUiNode;
import app.node.ComposeUiNode2;
import app.poker.ui.IconKt;
import app.poker.ui.TextKt;
import app.poker.ui2.ActionPanel;
import app.poker.ui2.AnalyzerAction;
import app.poker.ui2.PokerAIAnalysisViewModel;
import androidx.compose.runtime.CompositionLocalMap;
import app.fonts.FontWeight;
import app.theme.AppColors;
import app.ui.StringResources;
import d0.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;

/*
 * Content of the bet/raise sheet: title with a close icon, the quick-bet section,
 * the amount input with min/max hints and the confirm button.
 * Mode 0 serves the hand recorder, any other mode the AI hand analysis.
 */
public final class BetSheetContent implements ComposableFunction3 {
    /**
     * Which branch of invoke runs, and so how state is cast: 0 expects a WelroBexViewModel4,
     * any other value a PokerAIAnalysisViewModel. A mismatch fails with a ClassCastException on
     * first composition.
     */
    public final int mode;
    /**
     * Cast in invoke to the type that mode requires, and then handed to every remembered handler,
     * so changing its identity rebuilds all four handlers.
     */
    public final ViewModel state;
    public final boolean isBet;
    public final boolean enabled;
    /**
     * This and the next three states are read during composition and cast to Number, so each must
     * hold a numeric value; reading them inside composition means the sheet recomposes when they
     * change.
     */
    public final State value;
    public final MutableState minValue;
    public final State currentValue;
    public final State maxValue;
    /**
     * Must hold a String; invoke casts it directly and shows it as the amount field's text.
     */
    public final MutableState inputText;

    /**
     * The parameter order differs from the field order, and mode comes last; the numeric and text
     * states arrive as MutableState but are only read here.
     */
    public BetSheetContent(boolean isBet, ViewModel viewModel, boolean enabled,
                           MutableState value, MutableState minValue, MutableState currentValue,
                           MutableState maxValue, MutableState inputText, int mode) {
        this.mode = mode;
        this.isBet = isBet;
        this.state = viewModel;
        this.enabled = enabled;
        this.value = value;
        this.minValue = minValue;
        this.currentValue = currentValue;
        this.maxValue = maxValue;
        this.inputText = inputText;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Fields are copied into locals once, so all the branches below read one consistent
        // snapshot of the references.
        int mode = this.mode;
        Column column = Column.INSTANCE;
        Modifier modifier = ModifierCompanion.Default;
        Object composerEmpty = ComposerCompanion.Empty;
        State inputTextState = this.inputText;
        State maxValue = this.maxValue;
        State currentValue = this.currentValue;
        State minValue = this.minValue;
        State value = this.value;
        boolean enabled = this.enabled;
        ViewModel viewModel = this.state;
        boolean isBet = this.isBet;
        switch (mode) {
            case 0: {
                WelroBexViewModel4 welroBexViewModel = (WelroBexViewModel4) viewModel;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int skip = (Integer) p3;
                // Serves only as a null check on the scope, which is not otherwise used; a null
                // scope throws before any node is emitted.
                columnScope.getClass();
                // The mask keeps bits 0x10 and 0x01. For p3 = 16 the masked value equals 16, so
                // false is passed and the composer may skip; for p3 = 17 or 0 it passes true; skip
                // & 1 passes the forced-run bit.
                if (composer.shouldExecute((skip & 0x11) != 16, skip & 1)) {
                    // The outer column fills the width, clears the navigation bar insets and then
                    // takes 20 for both padding values.
                    Modifier rowModifier = LayoutModifiers.navigationBarsPadding(LayoutModifiers.fillMaxWidth(modifier));
                    float padding = 20;
                    Modifier rowPadding = LayoutModifiers.padding(rowModifier, padding, padding);
                    // Puts a 20 gap between each of the outer column's four children: header box,
                    // quick-bet section, amount column and confirm button.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = Arrangement.spacedBy(padding);
                    Alignment.Horizontal alignment = AlignmentCompanion.CenterHorizontally;
                    MeasurePolicy box2 = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 6);
                    // The 64-bit composite key hash is folded to an int so the new node can record
                    // its position key.
                    int nodeGroupKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentRecomposeScope = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2Resolved = ModifierComposer.resolve(rowPadding, composer);
                    ComposeUiNode2.INSTANCE.getClass();
                    ComposeNodeFactory nodeConstructor = ComposeUiNode.Constructor;
                    // Opens the outer column node; the last endNode before the return closes it,
                    // and each later startReusableNode likewise needs its own matching endNode.
                    composer.startReusableNode();
                    // On first composition a fresh node is built from the constructor; on
                    // recomposition the existing node at this slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash, defaults and then modifier; the inner nodes repeat that order.
                    ComposeNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(box2, setMeasurePolicy, composer);
                    ComposeNodeSetter setCompositionLocalMap = ComposeUiNode.SetCompositionLocalMap;
                    ComposeUpdater.set(currentRecomposeScope, setCompositionLocalMap, composer);
                    Integer nodeGroupBoxed = nodeGroupKey;
                    ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.setInt(composer, nodeGroupBoxed, setCompositeKeyHash);
                    ComposeNodeDefaultSetter setDefaultsOrUpdate = ComposeUiNode.SetDefaults;
                    ComposeUpdater.setDefault(composer, setDefaultsOrUpdate);
                    ComposeNodeSetter setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(modifier2Resolved, setModifier, composer);
                    Modifier fillModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    boolean propagateMinConstraints = false;
                    // With TopStart and propagateMinConstraints false, the box's children keep
                    // their own minimum sizes and sit top-left unless their modifiers align them.
                    MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.TopStart, propagateMinConstraints);
                    int nodeGroupKey2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2Resolved2 = ModifierComposer.resolve(fillModifier, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(boxMeasurePolicy, setMeasurePolicy, composer);
                    ComposeUpdater.set(compositionContext2, setCompositionLocalMap, composer);
                    // Passes the key-hash and defaults setters that the outer column applied one
                    // by one.
                    StringUtils.updateCompositeKey(nodeGroupKey2, composer, setCompositeKeyHash, composer, setDefaultsOrUpdate);
                    ComposeUpdater.set(modifier2Resolved2, setModifier, composer);
                    // isBet alone picks the title resource: true gives the Bet title, false the
                    // Raise title.
                    int titleRes = isBet ? R.string.WelroBexAddHand_BetSheetTitleBet : R.string.WelroBexAddHand_BetSheetTitleRaise;
                    String sheetTitle = StringResources.stringResource(titleRes, composer);
                    long fontSize = TextUnitKt.sp(18);
                    androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Bold;
                    long textColor = AppColors.textPrimary;
                    TextKt.Text(sheetTitle, null, textColor, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    ImageVector expandIcon = ChangeCounter.getIconVector();
                    // The close icon's modifier is built with Column's align and Center, then
                    // passed to b.o with 18.
                    Modifier expandModifier = column.align(modifier, AlignmentCompanion.Center);
                    Modifier expandPadded = androidx.compose.foundation.layout.b.o(expandModifier, 18);
                    // Remember pattern: a new handler is built only when the view model reference
                    // changed or the slot still holds the Empty marker, so clicks get a stable
                    // lambda across recompositions. The remembered slots are positional, so the
                    // order of the four remember blocks must not change.
                    boolean changedAction = composer.changed(welroBexViewModel);
                    Object expandAction = composer.rememberedValue();
                    if (changedAction || expandAction == composerEmpty) {
                        // Built with 20, while the confirm handler is built with 21 on the same
                        // view model.
                        expandAction = new WelroBexActionHandler(welroBexViewModel, 20);
                        composer.updateRememberedValue(expandAction);
                    }
                    Modifier expandClickable = BackgroundKt.clickable(expandPadded, false, null, (Function0) expandAction, 15);
                    long expandTint = AppColors.textPrimary;
                    IconKt.Icon(expandIcon, null, expandClickable, expandTint, composer, 3120, 0);
                    // Closes the header box, whose only children are the title and the close icon.
                    composer.endNode();
                    // Casting to Number accepts any boxed numeric type; intValue drops any
                    // fraction, so a state holding 12.9 reaches QuickBetSection as 12.
                    int sliderValue = ((Number) value.getValue()).intValue();
                    int sliderMin = ((Number) minValue.getValue()).intValue();
                    int sliderStart = ((Number) currentValue.getValue()).intValue();
                    int sliderMax = ((Number) maxValue.getValue()).intValue();
                    boolean changedInput = composer.changed(welroBexViewModel);
                    Object inputAction = composer.rememberedValue();
                    if (changedInput || inputAction == composerEmpty) {
                        inputAction = new StateUpdateHandler(welroBexViewModel, 11);
                        composer.updateRememberedValue(inputAction);
                    }
                    // QuickBetSection gets isBet, the four ints in the order value, minValue,
                    // currentValue, maxValue, and handler 11 as its one-argument callback.
                    WelroBexComposables.QuickBetSection(isBet, sliderValue, sliderMin, sliderStart, sliderMax, (Function1) inputAction, composer, 0);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical labelArrangement = Arrangement.spacedBy(6);
                    Alignment.Horizontal labelAlignment = AlignmentCompanion.CenterHorizontally;
                    // The amount column stacks the field above the min/max row, centred, with a
                    // gap of 6.
                    MeasurePolicy labelRowPolicy = ColumnKt.columnMeasurePolicy(labelArrangement, labelAlignment, composer, 6);
                    int nodeGroupKey3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext3 = composer.getCurrentCompositionLocalMap();
                    Modifier labelModifierResolved = ModifierComposer.resolve(modifier, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(labelRowPolicy, setMeasurePolicy, composer);
                    ComposeUpdater.set(compositionContext3, setCompositionLocalMap, composer);
                    StringUtils.updateCompositeKey(nodeGroupKey3, composer, setCompositeKeyHash, composer, setDefaultsOrUpdate);
                    ComposeUpdater.set(labelModifierResolved, setModifier, composer);
                    int amountLabelRes = R.string.WelroBexAddHand_BetSheetLabelEnterAmount;
                    String amountLabel = StringResources.stringResource(amountLabelRes, composer);
                    // A state that does not hold a String fails here with ClassCastException
                    // during composition.
                    String amountText = (String) inputTextState.getValue();
                    boolean changedUpdate = composer.changed(welroBexViewModel);
                    Object updateAction = composer.rememberedValue();
                    if (changedUpdate || updateAction == composerEmpty) {
                        updateAction = new StateUpdateHandler(welroBexViewModel, 12);
                        composer.updateRememberedValue(updateAction);
                    }
                    // The field shows the label and the current text, and sends edits to handler
                    // 12, which is remembered like the others.
                    WelroBexComposables.EmptyStakeField(0, amountLabel, amountText, (Function1) updateAction, composer);
                    Alignment.Vertical verticalAlignment = AlignmentCompanion.CenterVertically;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical minMaxArrangement = Arrangement.spacedBy(4);
                    // The min/max row centres its items vertically with a gap of 4 between them.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(minMaxArrangement, verticalAlignment, composer, 54);
                    int nodeGroupKey4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext4 = composer.getCurrentCompositionLocalMap();
                    Modifier minMaxModifier = ModifierComposer.resolve(modifier, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(rowMeasurePolicy, setMeasurePolicy, composer);
                    ComposeUpdater.set(compositionContext4, setCompositionLocalMap, composer);
                    StringUtils.updateCompositeKey(nodeGroupKey4, composer, setCompositeKeyHash, composer, setDefaultsOrUpdate);
                    ComposeUpdater.set(minMaxModifier, setModifier, composer);
                    int minLabelRes = R.string.WelroBexAddHand_BetSheetLabelMin;
                    String minLabel = StringResources.stringResource(minLabelRes, composer);
                    long smallFontSize = TextUnitKt.sp(11);
                    long secondaryColor = AppColors.textSecondary;
                    TextKt.Text(minLabel, null, secondaryColor, smallFontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    FormatUtil formatStyle = FormatUtil.INSTANCE;
                    // The number beside the Min label comes from currentValue, the same state that
                    // QuickBetSection gets as its fourth argument, not from minValue.
                    String minBetFormatted = FormatUtil.formatCount(((Number) currentValue.getValue()).intValue());
                    long smallFontSize2 = TextUnitKt.sp(11);
                    androidx.compose.ui.text.font.FontWeight mediumWeight = FontWeight.Medium;
                    TextKt.Text(minBetFormatted, null, secondaryColor, smallFontSize2, null, mediumWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    float weightFill = 1.0f;
                    // With weightFill fixed at 1.0 the guard cannot trip; it keeps the rule that a
                    // row weight must be greater than zero.
                    if (!(weightFill > 0.0)) {
                        ComposePreconditions.require("invalid weight; must be greater than zero");
                    }
                    boolean stretchToFill = true;
                    // A weight of 1 with fill set takes all leftover row width, so Min and its
                    // number sit at the left edge and Max and its number at the right.
                    LayoutModifiers.spacer(new RowWeight(weightFill, stretchToFill), composer);
                    int maxLabelRes = R.string.WelroBexAddHand_BetSheetLabelMax;
                    String maxLabel = StringResources.stringResource(maxLabelRes, composer);
                    long smallFontSize3 = TextUnitKt.sp(11);
                    TextKt.Text(maxLabel, null, secondaryColor, smallFontSize3, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // The Max hint is formatted from maxValue, the same state passed to
                    // QuickBetSection as its last int.
                    String maxBetFormatted = FormatUtil.formatCount(((Number) maxValue.getValue()).intValue());
                    long smallFontSize4 = TextUnitKt.sp(11);
                    TextKt.Text(maxBetFormatted, null, secondaryColor, smallFontSize4, null, mediumWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    composer.endNode();
                    // Close the min/max row and the amount column.
                    composer.endNode();
                    int confirmRes = R.string.WelroBexAddHand_BetSheetConfirm;
                    String confirmLabel = StringResources.stringResource(confirmRes, composer);
                    boolean changedConfirm = composer.changed(welroBexViewModel);
                    Object confirmAction = composer.rememberedValue();
                    // Same remember rule as the other handlers, keyed on the view model reference.
                    if (changedConfirm || confirmAction == composerEmpty) {
                        confirmAction = new WelroBexActionHandler(welroBexViewModel, 21);
                        composer.updateRememberedValue(confirmAction);
                    }
                    // The enabled flag is forwarded unchanged, so the sheet itself never computes
                    // whether confirming is allowed.
                    WelroBexComposables.ConfirmButton(confirmLabel, enabled, (Function0) confirmAction, composer, 0);
                    // Closes the outer column; after this the opens and closes balance.
                    composer.endNode();
                    return Unit.INSTANCE;
                }
                // When shouldExecute returns false, the previous output for this group is kept: no
                // node is emitted and no handler is rebuilt.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Any other mode is the poker AI's sheet (PokerAIAnalysisViewModel), which calls the poker AI's ViewModelCallback and
            // ActionPanel names no file holds: it waits in src/unbuilt.
            default:
                // Every mode other than 0 ends here before any node is emitted; mode 1, for
                // example, fails with "BetSheetContent mode 1 is not built".
                throw new IllegalStateException("BetSheetContent mode " + mode + " is not built");
        }
    }
}
