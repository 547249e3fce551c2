/*
 * Renders one of twelve selectable text-style composables, chosen by an integer kind, and passes
 * each one the same label, selected flag and click callback. The object is built once with its
 * values and later invoked as a two-argument composable body. Its first argument must be the
 * Composer, and its second argument is never read. Every branch computes its changed flags from
 * the constant 1 rather than from the caller's flags, then returns Unit.
 */
package app.tournament.ui;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import app.chat.SearchScreensKt;
import app.welrobex.ui.WelroBexComposables;
import app.poker.ui2.ActionPanel;
import app.posts.PostsComposablesKt;
import app.settings.InfoScreensKt;
import app.sessiontracker2.SessionTrackerScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingUpdateLambda implements Function2 {
    public final String text;
    public final boolean isSelected;
    public final Function0 onClick;
    /**
     * Selects the branch in invoke. Values 0 through 10 each pick a fixed composable, and every
     * other value, negatives included, falls to the default branch.
     */
    public final int kind;

    /**
     * Only kind, text, isSelected and onClick are stored for invoke. A kind that does not match
     * the intended screen renders a different widget without any error.
     */
    public DelegatingUpdateLambda(String Text, boolean Selected, Function0 OnClick, int flags, int kind) {
        this.kind = kind;
        this.text = Text;
        this.isSelected = Selected;
        this.onClick = OnClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Fields are copied to locals once, so every branch passes identical arguments. arg1 is
        // cast to Composer, so a non-Composer first argument throws ClassCastException before any
        // branch runs.
        int kind = this.kind;
        Composer composer = (Composer) arg1;

        Function0 onClick = this.onClick;
        boolean isSelected = this.isSelected;
        String text = this.text;

        switch (kind) {
            case 0: {
                // changedFlags is fed the constant 1 instead of anything from arg2, so this call
                // site passes the same flags on every recomposition, whatever the parent reports.
                int changed = ComposeUpdater.changedFlags(1);
                TournamentFilterScreenKt.filterCard(text, isSelected, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = ComposeUpdater.changedFlags(1);
                // The search page's tab, SearchScreensKt.SearchTabItem (showSearchTab is in no file).
                SearchScreensKt.SearchTabItem(text, isSelected, onClick, composer, changed);
                return Unit.INSTANCE;
            }

            case 2: {
                int changed = ComposeUpdater.changedFlags(1);
                PostsComposablesKt.TabItem(text, isSelected, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = ComposeUpdater.changedFlags(1);
                InfoScreensKt.showLanguageOption(text, isSelected, onClick, composer, changed);
                return Unit.INSTANCE;
            }

            case 4: {
                int changed = ComposeUpdater.changedFlags(1);
                WelroBexComposables.StakeButton(text, isSelected, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = ComposeUpdater.changedFlags(1);
                WelroBexComposables.StakeButtonSecondary(text, isSelected, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                int changed = ComposeUpdater.changedFlags(1);
                ActionPanel.ActionButton(text, isSelected, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                int changed = ComposeUpdater.changedFlags(1);
                ActionPanel.showTextButton(text, isSelected, onClick, composer, changed);
                return Unit.INSTANCE;
            }

            case 8: {
                int changed = ComposeUpdater.changedFlags(1);
                SessionTrackerScreens.StakingButton(text, isSelected, onClick, composer, changed);
                return Unit.INSTANCE;
            }

            case 9: {
                int changed = ComposeUpdater.changedFlags(1);
                SessionTrackerScreens.ChipItem(text, isSelected, onClick, composer, changed);
                return Unit.INSTANCE;
            }

            case 10: {
                int changed = ComposeUpdater.changedFlags(1);
                SessionTrackerScreens.SelectableLabel(text, isSelected, onClick, composer, changed);
                return Unit.INSTANCE;
            }

            // Kind 11 and any out-of-range kind land here, so an unexpected kind still renders
            // ActionChip instead of throwing.
            default: {
                int changed = ComposeUpdater.changedFlags(1);
                SessionTrackerScreens.ActionChip(text, isSelected, onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
