/*
 * Re-runs one of three row composables with a captured value, block, int and changed mask. The
 * first constructor serves view-model rows and takes kind from its caller; the second always
 * builds kind 0 for a String and a Function0. invoke unboxes and ignores its Int argument, casts
 * value and block by kind, passes changed as a plain argument and sends flags with its lowest bit
 * set through updateChangedFlags.
 */
package app.welrobex.ui;

import androidx.lifecycle.ViewModel;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.poker.ui2.ActionPanel;
import app.poker.ui2.PokerAIAnalysisViewModel;
import app.session.model.WelroBexPlayer;
import app.session.model.PokerAIPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopeUpdateLambda implements Function2 {
    public final int kind;
    /**
     * value and block are Objects whose types depend on kind: String and Function0 for 0,
     * WelroBexViewModel4 and WelroBexPlayer for 1, PokerAIAnalysisViewModel and PokerAIPlayer
     * otherwise.
     */
    public final Object value;
    public final int changed;
    public final Object block;
    public final int flags;

    /**
     * Stores targetState in changed and the changed argument in flags, so flags, not changed, is
     * the mask that reaches updateChangedFlags.
     */
    public ScopeUpdateLambda(ViewModel owner, Object liveData, int targetState, int changed, int kind) {
        this.kind = kind;
        this.value = owner;
        this.block = liveData;
        this.changed = targetState;
        this.flags = changed;
    }

    public ScopeUpdateLambda(int changed, int flags, String value, Function0 block) {
        this.kind = 0;
        this.value = value;
        this.changed = changed;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                String tag = (String)this.value;
                Function0 onClick = (Function0)this.block;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // With flags 2 the mask passed is 3; this.changed reaches StakeOptionRow untouched
                // as its second argument.
                int changedInner = ComposeUpdater.updateChangedFlags(this.flags | 1);
                WelroBexComposables.StakeOptionRow(tag, this.changed, onClick, composer, changedInner);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 needs value to be a WelroBexViewModel4 and block to be a
                // WelroBexPlayer, or the casts throw ClassCastException.
                WelroBexViewModel4 viewModel = (WelroBexViewModel4)this.value;
                WelroBexPlayer record = (WelroBexPlayer)this.block;
                Composer rowComposer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int changedOuter = ComposeUpdater.updateChangedFlags(this.flags | 1);
                WelroBexComposables.HandRecordRow(viewModel, record, this.changed, rowComposer, changedOuter);
                return Unit.INSTANCE;
            // Any kind other than 0 and 1 lands here.
            default:
                final PokerAIAnalysisViewModel analysisViewModel = (PokerAIAnalysisViewModel)this.value;
                final PokerAIPlayer item = (PokerAIPlayer)this.block;
                final Composer sectionComposer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                final int sectionFlags = ComposeUpdater.updateChangedFlags(this.flags | 1);
                ActionPanel.HandAnalysisSection(analysisViewModel, item, this.changed, sectionComposer, sectionFlags);
                return Unit.INSTANCE;
        }
    }
}
