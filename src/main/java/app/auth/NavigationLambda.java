/*
 * Turns one stored String into a composable call. A Compose caller invokes it with a Composer and
 * a boxed int, and the int kind chooses which text-showing composable receives the label. Most
 * kinds ignore the incoming int's value and pass flags computed by k_2.G(1) straight into the
 * target. Kinds 6, 7 and 22 instead read the low bits of that int to decide whether to draw the
 * label through r8_2.b or skip the group. Each instance is fixed at construction, so the same
 * label and target are used on every recomposition.
 */
package app.auth;

import app.sessiontracker2.SessionTrackerInfoKt;
import app.sessiontracker2.SessionTrackerReportUi;
import app.sessiontracker2.SessionTrackerScreens;
import app.profile.ProfileComposablesKt;
import app.poker.ui2.ActionPanel;
import app.poker.ui2.AiInfoScreenKt;

import app.tournament.ui.TournamentEventDetails;

import app.preflop.chart.PreflopChartComposablesKt;

import androidx.compose.runtime.Composer;
import app.settings.SettingsScreenKt;
import app.tournament.ui.TournamentResultsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import m2.k_2;
import app.ui.profile.WelroBexComposables;
import app.ui.profile.ComposeWidgets;
import app.poker.ui.r8_2;
import app.tournament.ui.TournamentFilterScreenKt;
import app.chat.CommentDetailsScreen;
import app.poker.ui2.HandDetailsKt;
import app.preflop.chart.PreflopChartComposablesKt2;
import app.preflop.chart.PreflopChartInfoKt;

public final class NavigationLambda implements Function2 {
    /**
     * Passed unchanged as the first argument in every branch. Nothing checks it, so a null label
     * reaches the target composable as is.
     */
    public final String label;
    /**
     * Values 0 to 28 each name a branch, and any other value, negative included, reaches the
     * default, which calls SessionTrackerScreens.LabeledText.
     */
    public final int kind;

    /**
     * Nothing is validated here, so an unknown kind only shows up later as the default rendering.
     */
    public NavigationLambda(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch casts p1 to Composer and p2 to Integer. Other argument types throw
        // ClassCastException, and a null p2 throws NullPointerException when it is unboxed.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The flags come from the constant 1, not from p2, so every branch of this shape
                // passes the same value whatever flags the caller supplied.
                int changedFlags = k_2.G(1);
                AuthScreensKt.OtpWarningBanner(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                TournamentEventDetails.GuaranteeRow(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                TournamentFilterScreenKt.filterSectionLabel(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                TournamentResultsKt.ResultLabel(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                WelroBexComposables.MessageText(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                WelroBexComposables.StatusLabel(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                // Only the two low bits of p2 matter. For p2 = 2, (2 & 3) == 2, so the first
                // argument is false and forceBit is 0. For p2 = 3, the first argument is true and
                // forceBit is 1. For p2 = 0, the first argument is true and forceBit is 0.
                int forceBit = (((Integer) p2).intValue() & 1);
                // Draw the text only when the composer has to run this group, otherwise skip it.
                boolean shouldRender = composer.shouldExecute((((Integer) p2).intValue() & 3) != 2, forceBit);
                String text = this.label;
                if (shouldRender) {
                    // Only the label and the composer vary here, and every other argument is a
                    // fixed constant. Kinds 7 and 22 make this identical call.
                    r8_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // In the skip path the branch draws nothing, and skipToGroupEnd moves the
                    // composer past this group's stored content so the group stays balanced.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int forceBit = (((Integer) p2).intValue() & 1);
                // Kind 7 repeats kind 6 line for line, so both kinds render the same way.
                boolean shouldRender = composer.shouldExecute((((Integer) p2).intValue() & 3) != 2, forceBit);
                String text = this.label;
                if (shouldRender) {
                    r8_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                ComposeWidgets.Hashtag(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                CommentDetailsScreen.DescriptionText(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                ProfileComposablesKt.Username(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                SettingsScreenKt.SettingsSectionLabel(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                // The fully qualified name is needed because the import above brings in a
                // different WelroBexComposables from app.ui.profile, which kinds 4 and 5 use.
                app.welrobex.ui.WelroBexComposables.SectionTitle(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                ActionPanel.SectionTitle(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                ActionPanel.showTextLine(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                HandDetailsKt.drawSectionLabel(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                AiInfoScreenKt.sectionHeader(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                PreflopChartComposablesKt2.LabelText(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                PreflopChartComposablesKt2.CardIcon(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                PreflopChartInfoKt.SectionTitle(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                PreflopChartComposablesKt.InfoMessage(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                SessionTrackerScreens.Label(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int forceBit = (((Integer) p2).intValue() & 1);
                // Same bit test and draw-or-skip choice as kinds 6 and 7.
                boolean shouldRender = composer.shouldExecute((((Integer) p2).intValue() & 3) != 2, forceBit);
                String text = this.label;
                if (shouldRender) {
                    r8_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                SessionTrackerScreens.SubtitleText(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                SessionTrackerScreens.SubtitleText2(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                SessionTrackerInfoKt.SectionTitle(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Cases 27 and 28 sit before 26, but Java switches dispatch by value, so their order
            // here does not change which branch runs.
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
            case 26: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                // Kind 26 shows the label through SessionLabel, which is separate from the Label
                // used by kind 21.
                SessionTrackerScreens.SessionLabel(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Reached by any kind outside 0 to 28, so a mistyped kind still renders text, just
            // through LabeledText.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                SessionTrackerScreens.LabeledText(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    // The middle int is not used; only the label and the kind are kept.
    public NavigationLambda(String label, int ignored, int kind) {
        // Like the two-argument constructor, it stores kind and label only, so both constructors
        // produce interchangeable instances.
        this.kind = kind;
        this.label = label;
    }
}
