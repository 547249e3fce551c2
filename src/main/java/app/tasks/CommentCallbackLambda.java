/*
 * Dispatches on a kind code fixed at construction, and calls one of five composable functions.
 * Each call gets the three captured objects, the Composer passed as the first invoke argument, and
 * a flags value built from the captured bits. The second invoke argument is never read. The fields
 * are set once in the constructor. They are cast only when invoke runs, so a wrong type for the
 * chosen kind shows up there as a ClassCastException.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import app.tournament.ui.TournamentListViewModel;
import app.tournament.ui.TournamentResultsKt;
import app.welvaro.TournamentCardSetting;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.poker.ui2.ActionPanel;
import kotlin.jvm.functions.Function0;
import app.welrobex.ui.WelroBexComposables;
import app.welrobex.ui.WelroBexViewModel;
import app.welrobex.ui.HandDetailsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.poker.ui2.PokerAiHandsViewModel;
import app.poker.ui2.PokerAiScreenKt;

/** Built half of CommentCallbackLambda: the kinds whose callee builds (9, the tournament list's content; 22, the hand details' toolbar icon button's restart; 25, the hand recorder's screen restart; 27, the poker AI action panel; the default, the poker AI screen's restart); the rest wait in src/unbuilt. */
public final class CommentCallbackLambda implements Function2 {
    /**
     * Only 9, 22, 25 and 27 are matched. Every other value, including unexpected ones, falls to
     * the poker AI screen call.
     */
    public final int kind;
    public final Object target;
    public final int changedBits;
    public final Object value;
    public final Object handler;

    /**
     * The parameter names do not match the field names: items goes to target, key to value,
     * content to handler and index to changedBits.
     */
    public CommentCallbackLambda(Object items, Object key,
            Object content, int index, int kind) {
        this.kind = kind;
        this.target = items;
        this.value = key;
        this.handler = content;
        this.changedBits = index;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Argument a must be a Composer. Argument b is ignored by every branch.
        switch (kind) {
            case 9:
                // The low bit is ORed in before computeFlags, so captured bits of 6 are passed to
                // computeFlags as 7, and bits that already have it set are unchanged.
                TournamentResultsKt.ResultsListContent(
                        (app.main.MainViewModel) target, (TournamentListViewModel) value,
                        (TournamentCardSetting) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 22:
                HandDetailsKt.iconButton
                        ((ImageVector) target, (androidx.compose.ui.Alignment) value,
                        (Function0) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 25:
                // Unlike cases 9, 22 and 27, this call passes computeFlags(1) and then the raw
                // changedBits as a separate last argument.
                WelroBexComposables.WelroBexScreen
                        ((app.main.MainViewModel) target, (String) value,
                        (WelroBexViewModel) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(1), changedBits);
                return Unit.INSTANCE;
            case 27:
                ActionPanel.showPanel
                        ((app.main.MainViewModel) target,
                                (Function0) value,
                                (app.poker.ui2.PokerAIAnalysisViewModel) handler,
                                (Composer) a,
                                app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            default:
                // Uses the same two-value flags form as case 25.
                PokerAiScreenKt.PokerAiScreen
                        ((app.main.MainViewModel) target, (String) value,
                                (PokerAiHandsViewModel) handler,
                                (Composer) a,
                                app.actions.ComposeUpdater.computeFlags(1), changedBits);
                return Unit.INSTANCE;
        }
    }
}
