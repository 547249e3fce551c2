/*
 * Turns a fixed title and value pair into a Compose content callback. invoke takes the Composer,
 * picks one row composable by switching_field, passes it title, value, the composer and the result
 * of m2.k_2.G(1), and always returns Unit.INSTANCE, so the caller gets the drawing as a side
 * effect and no useful result.
 */
package app.tournament.ui;

import app.odds.ui.ComposablesKt;
import app.poker.ui2.ActionPanel;
import app.poker.ui2.HandDetailsKt;
import app.sessiontracker2.SessionTrackerInfoKt;
import app.sessiontracker2.SessionTrackerScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/** DialogLambda: kind 0, the tournament event details' buy-in row (InfoRow), 1, the odds screen's result line, 2, a header text, 3, the hand details' titled text, 4, the tracker info page's recap, and the else, the tracker's title and value. */
public final class DialogLambda implements Function2 {
    /**
     * Final and set once, so an instance always draws the same kind of row; any value other than 0
     * to 4, negatives included, takes the default branch.
     */
    public final int switching_field;
    public final String title;
    public final String value;

    /**
     * Parameters come in the order title, changed, switching_field, value, which differs from the
     * field order, so the kind goes third; swapping it with changed quietly selects a different
     * row.
     */
    public DialogLambda(String title, int changed, int switching_field, String value) {
        this.switching_field = switching_field;
        this.title = title;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int switchingField = this.switching_field;
        // The composer cast and the Integer check on changedArg below fail fast with
        // ClassCastException or NullPointerException when the caller passes anything else.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        String title = this.title;
        String value = this.value;
        switch (switchingField) {
            case 0: {
                int flags = m2.k_2.G(1);
                TournamentEventDetails.InfoRow(title, value, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = m2.k_2.G(1);
                // The odds screen's title and value pill, ComposablesKt.resultLine (LabelValueRow is in no file).
                ComposablesKt.resultLine(title, value, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = m2.k_2.G(1);
                ActionPanel.HeaderText(title, value, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = m2.k_2.G(1);
                HandDetailsKt.showTitledText(title, value, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = m2.k_2.G(1);
                SessionTrackerInfoKt.RecapSection(title, value, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = m2.k_2.G(1);
                SessionTrackerScreens.TitleAndValue(title, value, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
