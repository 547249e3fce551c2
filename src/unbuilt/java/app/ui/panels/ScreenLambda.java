/*
 * Stores the shared arguments of two ConfigSource panel calls and, when invoked with a Composer,
 * makes one of them: SectionPanel when $mode is 0, SlotPanel otherwise. Both calls take the same
 * fifteen arguments in the same order. They differ only in how the first, held as Object in
 * $around, is cast. Both flag words go through ComposeUpdater.updateChangedFlags, and only
 * $$changed has 1 ORed in first. invoke ignores its second argument and returns Unit.
 */
package app.ui.panels;

import androidx.compose.ui.Modifier;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.model.PanelActions;
import app.model.PanelCallbacks;
import app.model.PanelLabels;
import app.model.PanelPadding;
import app.model.PanelSpacing;
import app.model.PanelState;
import app.model.PanelTheme;
import app.model.ScoreColors;
import app.model.ScoreSource;
import app.model.SectionItem;
import app.model.SlotContent;
import app.slots.ComposableFunction3;
import app.slots.ComposableSlot5;
import app.ui.ConfigSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import markdown.MarkdownComponents;

public final class ScreenLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    /**
     * SectionItem for mode 0 and SlotContent for any other mode; the wrong type fails with
     * ClassCastException in invoke.
     */
    public final Object $around;
    public final ScoreSource $autocomplete;
    public final Modifier $handler;
    public final PanelState $ignored;
    public final ComposableFunction3 $menu;
    public final PanelCallbacks $node;
    public final PanelActions $operation;
    public final PanelPadding $padding;
    public final MarkdownComponents $pattern;
    public final PanelSpacing $spec;
    public final PanelLabels $start;
    public final ComposableFunction3 $stateFlow;
    public final ComposableSlot5 $sub;
    public final PanelTheme $this_SettingsPasswordField;
    public final ScoreColors $total;
    public final int $mode;

    /**
     * The constructor does not fix the mode; it comes from the last int, i6. i4 becomes the
     * changed word and i5 becomes $$default.
     */
    public ScreenLambda(Object tokens, PanelState position2, ScoreSource edgeInfo2, Modifier diagnosticBus, ScoreColors branchDecisionSnapshot, PanelCallbacks node, PanelSpacing spec, PanelActions operation, PanelTheme source, PanelLabels segments2, MarkdownComponents bindings, PanelPadding scopes, ComposableFunction3 builder, ComposableSlot5 receiver, ComposableFunction3 content, int i4, int i5, int i6) {
        this.$mode = i6;
        this.$around = tokens;
        this.$ignored = position2;
        this.$autocomplete = edgeInfo2;
        this.$handler = diagnosticBus;
        this.$total = branchDecisionSnapshot;
        this.$node = node;
        this.$spec = spec;
        this.$operation = operation;
        this.$this_SettingsPasswordField = source;
        this.$start = segments2;
        this.$pattern = bindings;
        this.$padding = scopes;
        // builder, receiver and content become $menu, $sub and $stateFlow; both
        // ComposableFunction3 slots share a type, so a mix-up would not be caught at compile time.
        this.$menu = builder;
        this.$sub = receiver;
        this.$stateFlow = content;
        this.$$changed = i4;
        this.$$default = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i4 = this.$mode;
        switch (i4) {
            case 0:
                // $$default is passed through updateChangedFlags and sent in the second flag-word
                // position, not as an untouched mask.
                ConfigSource.SectionPanel((SectionItem) this.$around, this.$ignored, this.$autocomplete, this.$handler, this.$total, this.$node, this.$spec, this.$operation, this.$this_SettingsPasswordField, this.$start, this.$pattern, this.$padding, this.$menu, this.$sub, this.$stateFlow, composer, ComposeUpdater.updateChangedFlags(this.$$changed | 1), ComposeUpdater.updateChangedFlags(this.$$default));
                return Unit.INSTANCE;
            // Any mode other than 0 lands here, so a value such as 5 also calls SlotPanel.
            default:
                ConfigSource.SlotPanel((SlotContent) this.$around, this.$ignored, this.$autocomplete, this.$handler, this.$total, this.$node, this.$spec, this.$operation, this.$this_SettingsPasswordField, this.$start, this.$pattern, this.$padding, this.$menu, this.$sub, this.$stateFlow, composer, ComposeUpdater.updateChangedFlags(this.$$changed | 1), ComposeUpdater.updateChangedFlags(this.$$default));
                return Unit.INSTANCE;
        }
    }
}
