package app.auth;

import app.tournament.ui.TournamentEventDetails;

import app.preflop.chart.PreflopChartComposablesKt;

import androidx.compose.runtime.Composer;
import app.settings.SettingsScreenKt;
import app.tournament.ui.TournamentResultsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import m2.k_2;

/** Built half of NavigationLambda: the kinds whose callee builds (1, the tournament event details' guarantee row; 3, the tournament list's label; 11, the settings section label); the rest wait in src/unbuilt. */
public final class NavigationLambda implements Function2 {
    public final String label;
    public final int kind;

    public NavigationLambda(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                TournamentEventDetails.GuaranteeRow(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                TournamentResultsKt.ResultLabel(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                SettingsScreenKt.SettingsSectionLabel(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G(1);
                PreflopChartComposablesKt.InfoMessage(this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }

    // The middle int is not used; only the label and the kind are kept.
    public NavigationLambda(String label, int ignored, int kind) {
        this.kind = kind;
        this.label = label;
    }
}
