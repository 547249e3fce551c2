/*
 * Stores the twenty arguments of one ConfigSource.SettingsPanel call together with three flag
 * words, and makes that call when invoked as a Function2 with a Composer. Nothing is computed
 * ahead of invoke. The constructor only copies its parameters into final fields, and invoke passes
 * them back in the order the callee takes them. invoke ignores its second argument and returns
 * Unit.
 */
package app.ui.panels;

import androidx.compose.ui.Modifier;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.input.InputDecoder;
import app.layout.ContentNode;
import app.model.PanelActions;
import app.model.PanelCallbacks;
import app.model.PanelLabels;
import app.model.PanelPadding;
import app.model.PanelRestriction;
import app.model.PanelSpacing;
import app.model.PanelState;
import app.model.PanelTheme;
import app.model.ScoreColors;
import app.model.ScoreSource;
import app.slots.ComposableFunction3;
import app.slots.ComposableSlot5;
import app.ui.ConfigSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import markdown.MarkdownComponents;

public final class PanelLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final ComposableFunction3 $centerContent;
    public final Modifier $content;
    public final PanelCallbacks $details;
    public final ContentNode $emptyList;
    public final boolean $singleTracking;
    public final ComposableFunction3 $this_LegacySettingsSheet;
    public final PanelActions $operation;
    public final PanelPadding $padding;
    public final MarkdownComponents $pattern;
    public final PanelSpacing $policy;
    public final PanelLabels $start;
    public final String $subtitle;
    public final ComposableSlot5 $terminalNodes;
    public final PanelState $this_AndSection;
    public final InputDecoder $this_LabeledText;
    public final boolean $this_Row;
    public final PanelTheme $this_SettingsPasswordField;
    public final ScoreColors $this_TextCursorSelectionColors;
    public final ScoreSource $tokens;
    public final PanelRestriction $value;

    /**
     * Parameter names differ from the fields they fill, and the mapping is by position: edgeInfo2
     * goes to $tokens, diagnosticBus to $content and restrict to $value. When adding or moving an
     * argument, check the assignments below rather than the names.
     */
    public PanelLambda(String str, PanelState position2, ScoreSource edgeInfo2, Modifier diagnosticBus, ScoreColors branchDecisionSnapshot, PanelCallbacks details, InputDecoder consumingDecoder, ContentNode node, PanelSpacing spec, PanelActions operation, PanelTheme source, PanelLabels segments2, MarkdownComponents bindings, PanelPadding scopes, PanelRestriction restrict, boolean z, boolean z2, ComposableFunction3 function3, ComposableSlot5 bVar, ComposableFunction3 function32, int i4, int i5, int i6) {
        this.$subtitle = str;
        this.$this_AndSection = position2;
        this.$tokens = edgeInfo2;
        this.$content = diagnosticBus;
        this.$this_TextCursorSelectionColors = branchDecisionSnapshot;
        this.$details = details;
        this.$this_LabeledText = consumingDecoder;
        this.$emptyList = node;
        this.$policy = spec;
        this.$operation = operation;
        this.$this_SettingsPasswordField = source;
        this.$start = segments2;
        this.$pattern = bindings;
        this.$padding = scopes;
        this.$value = restrict;
        // z and z2 land in $this_Row and $singleTracking in that order, and invoke passes them in
        // the same order, so swapping either line swaps the two flags.
        this.$this_Row = z;
        this.$singleTracking = z2;
        // function3 and function32 are both ComposableFunction3 and sit on either side of the
        // ComposableSlot5 in the call; keep their order matched with invoke.
        this.$this_LegacySettingsSheet = function3;
        this.$terminalNodes = bVar;
        this.$centerContent = function32;
        // i4, i5 and i6 become the first changed word, the second changed word and the default
        // mask.
        this.$$changed = i4;
        this.$$changed1 = i5;
        this.$$default = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; anything else throws ClassCastException here.
        Composer composer = (Composer) obj;
        // Only the first changed word gets bit 1 forced on. The second changed word is re-encoded
        // as it is and the default mask passed on unchanged. Reordering any argument here silently swaps
        // values of the same type, such as the two booleans or the two ComposableFunction3 slots.
        ConfigSource.SettingsPanel(this.$subtitle, this.$this_AndSection, this.$tokens, this.$content, this.$this_TextCursorSelectionColors, this.$details, this.$this_LabeledText, this.$emptyList, this.$policy, this.$operation, this.$this_SettingsPasswordField, this.$start, this.$pattern, this.$padding, this.$value, this.$this_Row, this.$singleTracking, this.$this_LegacySettingsSheet, this.$terminalNodes, this.$centerContent, composer, ComposeUpdater.updateChangedFlags(this.$$changed | 1), ComposeUpdater.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
