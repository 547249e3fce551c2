/*
 * Zero-argument callback that acts on a captured message. When StringChecks.isBlank returns true
 * for the message, it goes to UiHelpers.openUrl with the captured context. Otherwise it becomes
 * the view model's errorMessage and isLoading is set to true. Both kinds run the same steps.
 */
package app.tournament.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.StringChecks;
import app.ui.UiHelpers;

public final class CopyTextLambda implements Function0 {
    public final int kind;
    public final String $message;
    public final Context $context;
    public final TournamentEventViewModel $eventViewModel;

    public CopyTextLambda(String str, Context context, TournamentEventViewModel tournamentEventViewModel, int i) {
        this.kind = i;
        this.$message = str;
        this.$context = context;
        this.$eventViewModel = tournamentEventViewModel;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        switch (this.kind) {
            case 0:
                String str = this.$message;
                if (StringChecks.isBlank(str)) {
                    UiHelpers.openUrl(this.$context, str);
                } else {
                    TournamentEventViewModel tournamentEventViewModel = this.$eventViewModel;
                    // errorMessage is written before isLoading, so the message is already in place
                    // when isLoading turns true.
                    tournamentEventViewModel.errorMessage.setValue(str);
                    tournamentEventViewModel.isLoading.setValue(bool);
                }
                return Unit.INSTANCE;
            default:
                String str2 = this.$message;
                if (StringChecks.isBlank(str2)) {
                    UiHelpers.openUrl(this.$context, str2);
                } else {
                    TournamentEventViewModel tournamentEventViewModel2 = this.$eventViewModel;
                    tournamentEventViewModel2.errorMessage.setValue(str2);
                    tournamentEventViewModel2.isLoading.setValue(bool);
                }
                return Unit.INSTANCE;
        }
    }
}
