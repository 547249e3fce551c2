/*
 * Packs many small Compose content blocks into one Function2 taking a Composer and changed flags,
 * with the kind fixed at construction choosing the block. Kinds 0 and 1 draw their content
 * directly and can skip when Compose reports nothing changed. Every other kind unboxes the
 * incoming flags, discards them, and calls a single composable with a fresh value from
 * ComposeUpdater.updateChangedFlags(1).
 */
package app.sessiontracker2;
// The built half of HintLambda: kinds 0 and 1 (the delete message and a session recap's empty state), 3 (the charts' no-data message) and 6-11 (the sections of the tracker's info page,
// SessionTrackerInfoKt), 12 and 13 (the report's empty read and figure header), 16 (a live session's dot), 17 (the recap's figure header), 22 (the tournament picker's badge), 24 and the else (the sessions' filtered empty state and the sections' divider); the other kinds wait in src/unbuilt/java/app/sessiontracker2/HintLambda.java.

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.graphics.ModifierCompanion;
import app.media.TextUnits;
import material.Texts;
import app.ui.StringResources;

import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HintLambda implements Function2 {
    /**
     * Any kind without its own case below ends in the default branch rather than failing.
     */
    public final int kind;

    public HintLambda(int kind) {
        this.kind = kind;
    }

    // SessionTrackerInfoKt and TournamentPickerScreenKt register it with the changed flags first, which it does not keep.
    public HintLambda(int changed, int kind) {
        this(kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Never set to true, so in case 0 the condition reduces to whether the low two flag bits
        // differ from 2.
        boolean skipping = false;
        switch(kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Low bits 2 (for example changed = 2 or 6) pass false, letting shouldExecute
                // skip; changed = 0, 1 or 3 pass true, and bit 0 goes along as the second
                // argument.
                if (composer.shouldExecute((changed & 3) != 2 ? true : skipping, changed & 1)) {
                    Texts.text(StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerSessionDetails_DeleteSessionMessage, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Skipping jumps to the end of this group, so the previously composed text
                    // stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // FigureHeader receives 0 as its changed flags here, unlike kind 17, which
                    // passes updateChangedFlags(1).
                    SessionTrackerScreens.FigureHeader(0, composer);
                    // The empty message uses the secondary text color at 14 sp, drawn below the
                    // header in the same group.
                    Texts.text(StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerSessionDetails_DescRecapEmpty, composer), androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0f), AppColors.secondaryText, TextUnits.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3:
                ((Integer) obj2).intValue();
                SessionTrackerChartKt.noDataMessage(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                SessionTrackerInfoKt.FeaturesSection(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).intValue();
                SessionTrackerInfoKt.CallToActionSection(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).intValue();
                SessionTrackerInfoKt.ProductHighlights(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).intValue();
                SessionTrackerInfoKt.Divider(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                SessionTrackerInfoKt.WhyMattersSection(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                SessionTrackerInfoKt.IntroSection(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 12:
                ((Integer) obj2).intValue();
                SessionTrackerReportUi.showReadEmpty(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).intValue();
                SessionTrackerReportUi.showFigureHeader(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 16:
                ((Integer) obj2).intValue();
                SessionTrackerScreens.LiveDot(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 17:
                ((Integer) obj2).intValue();
                SessionTrackerScreens.FigureHeader(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 22:
                ((Integer) obj2).intValue();
                // This Divider comes from TournamentPickerScreenKt, not the one
                // SessionTrackerInfoKt provides for kind 9.
                TournamentPickerScreenKt.Divider(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 24:
                ((Integer) obj2).intValue();
                SessionTrackerComposables.emptyFilteredState(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            // Kinds 2, 4, 5, 14, 15, 18 to 21, 23, 25 and above, and any negative kind all arrive
            // here.
            default:
                ((Integer) obj2).intValue();
                SessionTrackerComposables.sectionDivider(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
        }
    }
}
