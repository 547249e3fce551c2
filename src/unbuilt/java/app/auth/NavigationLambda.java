package app.auth;

import app.poker.ui.r8_2;

import app.tournament.ui.TournamentEventDetails;
import app.tournament.ui.TournamentFilterScreenKt;
import app.tournament.ui.TournamentResultsKt;

import app.ui.profile.ComposeWidgets;
import app.ui.profile.WelroBexComposables;

import app.chat.CommentDetailsScreen;

import app.profile.ProfileComposablesKt;

import app.settings.SettingsScreenKt;

import app.poker.ui2.ActionPanel;
import app.poker.ui2.AiInfoScreenKt;
import app.poker.ui2.HandDetailsKt;

import app.preflop.chart.PreflopChartComposablesKt;
import app.preflop.chart.PreflopChartComposablesKt2;
import app.preflop.chart.PreflopChartInfoKt;

import app.sessiontracker2.SessionTrackerInfoKt;
import app.sessiontracker2.SessionTrackerReportUi;
import app.sessiontracker2.SessionTrackerScreens;

import app.actions.k_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 shared by many screens: the kind picked at construction decides which composable
 * gets the label, and every kind returns Unit.
 */
public final class NavigationLambda implements Function2 {
    public final String label;
    public final int kind;

    /**
     * kind is not range-checked; any value outside 0 to 28 falls into the default branch and draws
     * SessionTrackerScreens.LabeledText.
     */
    public NavigationLambda(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be a boxed Integer in every branch; a null or other type throws
        // before anything is drawn.
        switch (this.kind) {
            case 27: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                SessionTrackerReportUi.showPlainText(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                SessionTrackerReportUi.showRichText(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    // The middle int is not used; only the label and the kind are kept.
    public NavigationLambda(String label, int ignored, int kind) {
        this.kind = kind;
        this.label = label;
    }
}
