/*
 * Builds the bottom sheet for entering a bet or raise amount as a three-argument composable,
 * emitting layout nodes directly through the composer that invoke receives. The amount values come
 * from the State fields captured at construction and are read during composition, so a change to
 * any of them recomposes the sheet with new numbers. User actions never write those states here.
 * Each tap or edit goes to a remembered callback object bound to the view model, and the view
 * model owns the updates. The tree is a padded column holding a title box, the quick-bet section,
 * an amount column with a min/max row, and the confirm button.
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
import app.common.DateStyle;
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
import app.poker.ui2.ViewModelCallback;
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
     * Every remembered callback is built from this object. When a different instance arrives,
     * composer.changed reports it and all four callbacks are rebuilt on that composition.
     */
    public final ViewModel state;
    /**
     * Chooses between the bet and raise title resources and is passed unchanged to the quick-bet
     * section.
     */
    public final boolean isBet;
    /**
     * Used only by the confirm button. The amount field and quick-bet section are shown and wired
     * the same way whatever its value.
     */
    public final boolean enabled;
    /**
     * The four amount states are read as Number. Mode 0 truncates them with intValue, other modes
     * keep them as doubles, so the same sheet can show whole chips or fractional amounts.
     */
    public final State value;
    /**
     * Declared mutable but only read in invoke, where it supplies the quick-bet section's lower
     * bound.
     */
    public final MutableState minValue;
    /**
     * Supplies both the quick-bet section's starting value and the number printed beside the min
     * label.
     */
    public final State currentValue;
    /**
     * Bounds the quick-bet section from above and supplies the number printed beside the max
     * label.
     */
    public final State maxValue;
    /**
     * Holds the raw text of the amount field. It is only read here; edits go back through the view
     * model callback, not by writing this state.
     */
    public final MutableState inputText;

    /**
     * The parameter order differs from the field order: isBet comes first and mode comes last.
     */
    public BetSheetContent(boolean isBet, ViewModel viewModel, boolean enabled,
                           MutableState value, MutableState minValue, MutableState currentValue,
                           MutableState maxValue, MutableState inputText, int mode) {
        // Every field is final and is only read later in invoke, so the order of these assignments
        // has no effect.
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

    /**
     * The runtime passes p1 as the ColumnScope, p2 as the Composer and p3 as the boxed changed
     * bits. Both the composed path and the skipped path return Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Only the State references are copied into locals here. Their current values are read
        // further down, inside the composition, which is what subscribes this scope to later
        // changes.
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
        // Both branches build the same tree. They differ in string resources, callback classes and
        // ids, number conversion and the formatter used. A layout change in one branch must be
        // repeated in the other, or the two sheets drift apart.
        switch (mode) {
            default: {
                // The cast runs before any node is emitted, so a view model of the wrong type
                // fails before the composer has opened anything.
                PokerAIAnalysisViewModel pokerAIViewModel = (PokerAIAnalysisViewModel) viewModel;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int skip = (Integer) p3;
                // Calling getClass() on the scope works as a null check: a null scope throws
                // NullPointerException here rather than deeper in the layout code.
                columnScope.getClass();
                // shouldExecute decides from the changed bits in p3 whether this group must run.
                // When it returns false, nothing below runs and the skip path at the end keeps the
                // previous output.
                if (composer.shouldExecute((skip & 0x11) != 16, skip & 1)) {
                    // The outer column fills the width and adds navigation-bar padding, so its
                    // last child, the confirm button, sits above the system navigation bar.
                    Modifier rowModifier = LayoutModifiers.navigationBarsPadding(LayoutModifiers.fillMaxWidth(modifier));
                    // The single value 20 is used for both padding arguments and for the spacing
                    // between the column's children.
                    float padding = 20;
                    Modifier rowPadding = LayoutModifiers.padding(rowModifier, padding, padding);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = Arrangement.spacedBy(padding);
                    Alignment.Horizontal alignment = AlignmentCompanion.CenterHorizontally;
                    MeasurePolicy box2 = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 6);
                    // The composite key hash is read before the node starts and is written into
                    // the node by the setters below, tying the node to its position in the
                    // composition.
                    int nodeGroupKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentRecomposeScope = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2Resolved = ModifierComposer.resolve(rowPadding, composer);
                    ComposeUiNode2.INSTANCE.getClass();
                    ComposeNodeFactory nodeConstructor = ComposeUiNode.Constructor;
                    // Each startReusableNode must be closed by exactly one endNode. The four nodes
                    // opened in this branch close in reverse order, and a missing endNode would
                    // leave the following content nested inside the wrong node.
                    composer.startReusableNode();
                    // On the first composition a new layout node is created. On recomposition the
                    // existing node is reused and only receives the values set below.
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    // Every node in this branch receives the same sequence of writes: measure
                    // policy, composition locals, key hash, defaults and finally the resolved
                    // modifier.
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
                    // Children default to the top-start corner. With propagateMinConstraints
                    // false, each child is measured at its own size instead of being stretched to
                    // the box's minimum.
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
                    // Receives the same key hash and setters that the outer node passed separately
                    // to setInt and setDefault.
                    StringUtils.updateCompositeKey(nodeGroupKey2, composer, setCompositeKeyHash, composer, setDefaultsOrUpdate);
                    ComposeUpdater.set(modifier2Resolved2, setModifier, composer);
                    int titleRes = isBet ? R.string.PokerAIAnalyzeHand_BetSheetTitleBet : R.string.PokerAIAnalyzeHand_BetSheetTitleRaise;
                    String sheetTitle = StringResources.stringResource(titleRes, composer);
                    long fontSize = TextUnitKt.sp(18);
                    androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Bold;
                    long textColor = AppColors.textPrimary;
                    TextKt.Text(sheetTitle, null, textColor, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    ImageVector expandIcon = ChangeCounter.getIconVector();
                    Modifier expandModifier = column.align(modifier, AlignmentCompanion.Center);
                    Modifier expandPadded = androidx.compose.foundation.layout.b.o(expandModifier, 18);
                    // The close action is created on the first composition, when the slot still
                    // holds the Empty marker, or when the view model instance changes. Otherwise
                    // the stored instance is reused, so the clickable gets the same function
                    // object on every recomposition.
                    boolean changedAction = composer.changed(pokerAIViewModel);
                    Object expandAction = composer.rememberedValue();
                    if (changedAction || expandAction == composerEmpty) {
                        expandAction = new AnalyzerAction(pokerAIViewModel, 18);
                        composer.updateRememberedValue(expandAction);
                    }
                    Modifier expandClickable = BackgroundKt.clickable(expandPadded, false, null, (Function0) expandAction, 15);
                    long expandTint = AppColors.textPrimary;
                    IconKt.Icon(expandIcon, null, expandClickable, expandTint, composer, 3120, 0);
                    // Closes the title box. The quick-bet section and everything after it are
                    // emitted as children of the outer column.
                    composer.endNode();
                    // The analysis sheet keeps amounts as doubles, so fractional big-blind values
                    // survive, for example 2.5.
                    double sliderValue = ((Number) value.getValue()).doubleValue();
                    double sliderMin = ((Number) minValue.getValue()).doubleValue();
                    double sliderStart = ((Number) currentValue.getValue()).doubleValue();
                    double sliderMax = ((Number) maxValue.getValue()).doubleValue();
                    // The four rememberedValue calls read consecutive slots in this group. Adding
                    // or removing one, or putting one behind a condition, would change which
                    // stored object each later call gets back.
                    boolean changedInput = composer.changed(pokerAIViewModel);
                    Object inputAction = composer.rememberedValue();
                    if (changedInput || inputAction == composerEmpty) {
                        // Ids 14 and 15 select the quick-bet and typed-amount actions inside
                        // ViewModelCallback; 18 and 19 select close and confirm in AnalyzerAction.
                        inputAction = new ViewModelCallback(pokerAIViewModel, 14);
                        composer.updateRememberedValue(inputAction);
                    }
                    // The four doubles were read from State during this composition. A later
                    // change to any of them recomposes the sheet and passes the new values down.
                    ActionPanel.QuickBetSection(isBet, sliderValue, sliderMin, sliderStart, sliderMax, (Function1) inputAction, composer, 0);
                    // A nested column with spacing 6 groups the amount field with the min/max row,
                    // so those two sit closer together than the 20 used between the outer
                    // children.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical labelArrangement = Arrangement.spacedBy(6);
                    Alignment.Horizontal labelAlignment = AlignmentCompanion.CenterHorizontally;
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
                    int amountLabelRes = R.string.PokerAIAnalyzeHand_BetSheetLabelEnterAmount;
                    String amountLabel = StringResources.stringResource(amountLabelRes, composer);
                    // The text is read in this scope rather than inside AmountField, so each
                    // change to inputText recomposes this whole sheet content.
                    String amountText = (String) inputTextState.getValue();
                    boolean changedUpdate = composer.changed(pokerAIViewModel);
                    Object updateAction = composer.rememberedValue();
                    if (changedUpdate || updateAction == composerEmpty) {
                        updateAction = new ViewModelCallback(pokerAIViewModel, 15);
                        composer.updateRememberedValue(updateAction);
                    }
                    ActionPanel.AmountField(0, amountLabel, amountText, (Function1) updateAction, composer);
                    Alignment.Vertical verticalAlignment = AlignmentCompanion.CenterVertically;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical minMaxArrangement = Arrangement.spacedBy(4);
                    // Children are centered vertically with 4 between them. The weighted spacer
                    // further along pushes the max label and its value to the far end of the row.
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
                    int minLabelRes = R.string.PokerAIAnalyzeHand_BetSheetLabelMin;
                    String minLabel = StringResources.stringResource(minLabelRes, composer);
                    long smallFontSize = TextUnitKt.sp(11);
                    long secondaryColor = AppColors.textSecondary;
                    TextKt.Text(minLabel, null, secondaryColor, smallFontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    DateStyle formatStyle = FormatUtil.style;
                    // Shown in big blinds from the double value. As in mode 0, the min label uses
                    // currentValue.
                    String minBetFormatted = FormatUtil.formatBigBlinds(((Number) currentValue.getValue()).doubleValue());
                    long smallFontSize2 = TextUnitKt.sp(11);
                    androidx.compose.ui.text.font.FontWeight mediumWeight = FontWeight.Medium;
                    TextKt.Text(minBetFormatted, null, secondaryColor, smallFontSize2, null, mediumWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    float weightFill = 1.0f;
                    if (!(weightFill > 0.0)) {
                        ComposePreconditions.require("invalid weight; must be greater than zero");
                    }
                    boolean stretchToFill = true;
                    // The spacer takes whatever width remains after the four texts and the gaps.
                    // For example, on a 320-wide row with texts totalling 120 and four gaps of 4,
                    // the spacer gets 320 - 120 - 16 = 184, which places the min pair at the start
                    // and the max pair at the end.
                    LayoutModifiers.spacer(new RowWeight(weightFill, stretchToFill), composer);
                    int maxLabelRes = R.string.PokerAIAnalyzeHand_BetSheetLabelMax;
                    String maxLabel = StringResources.stringResource(maxLabelRes, composer);
                    long smallFontSize3 = TextUnitKt.sp(11);
                    TextKt.Text(maxLabel, null, secondaryColor, smallFontSize3, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // The max label reads maxValue directly and formats it with the same big-blind
                    // formatter as the min label.
                    String maxBetFormatted = FormatUtil.formatBigBlinds(((Number) maxValue.getValue()).doubleValue());
                    long smallFontSize4 = TextUnitKt.sp(11);
                    TextKt.Text(maxBetFormatted, null, secondaryColor, smallFontSize4, null, mediumWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    composer.endNode();
                    // Close the min/max row and the amount column.
                    composer.endNode();
                    int confirmRes = R.string.PokerAIAnalyzeHand_BetSheetConfirm;
                    String confirmLabel = StringResources.stringResource(confirmRes, composer);
                    boolean changedConfirm = composer.changed(pokerAIViewModel);
                    Object confirmAction = composer.rememberedValue();
                    if (changedConfirm || confirmAction == composerEmpty) {
                        confirmAction = new AnalyzerAction(pokerAIViewModel, 19);
                        composer.updateRememberedValue(confirmAction);
                    }
                    // The confirm action is built from the view model alone and receives no
                    // amount. The amount must therefore already be held by the view model through
                    // the quick-bet and typed-amount callbacks.
                    ActionPanel.ConfirmButton(confirmLabel, enabled, (Function0) confirmAction, composer, 0);
                    // Closes the outer column opened first, which balances the four
                    // startReusableNode calls in this branch with four endNode calls.
                    composer.endNode();
                    return Unit.INSTANCE;
                }
                // On the skipped path, the nodes and remembered callbacks from the previous
                // composition stay in place unchanged.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
