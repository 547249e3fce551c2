/*
 * Composable callback that renders one composable for a captured object p0, chosen by kind, and
 * passes m2.k_2.G(p1 | 1) as the last argument. Kinds 0 and 1 draw a tournament event's
 * description and a result header. Kinds 3 and 4 draw a live badge and a live label, and 7 draws
 * the paywall load error content. Every other kind returns Unit without drawing anything.
 */
package app.tournament.ui;

import com.zalnemex.pokerx.data.model.TournamentEventResult;
import com.zalnemex.pokerx.data.model.TournamentResult;

import app.chat.CommentDetailsScreen;
import app.chat.PaywallViewModel;

import app.ui.profile.WelroBexComposables;
import app.welvaro.PostSessionBlockSetting;
import app.ui.profile.ComposeWidgets;
import app.welvaro.SessionTrackerSessionCardSetting;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Built half of ScreenActionLambda: kinds 0 and 1, the tournament event details' description and header restarts, and 7, the
 * paywall's load error's restart; the rest wait in src/unbuilt.
 */
public final class ScreenActionLambda implements Function2 {
    public final int kind;
    public final Object p0;
    public final int p1;

    /**
     * Argument order differs from field order: the first int is p1 and the second is kind. For
     * example, new ScreenActionLambda(6, 1, result) draws ResultHeader with m2.k_2.G(7).
     */
    public ScreenActionLambda(int i, int i2, Object obj) {
        this.kind = i2;
        this.p0 = obj;
        this.p1 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // p0 is cast to the type each kind expects, so a mismatched object throws
        // ClassCastException when invoke runs.
        Object obj3 = this.p0;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                TournamentEventDetails.EventDescription((TournamentEventResult) obj3, (Composer) obj, m2.k_2.G(this.p1 | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                TournamentEventDetails.ResultHeader((TournamentResult) obj3, (Composer) obj, m2.k_2.G(this.p1 | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                WelroBexComposables.showLiveBadge((PostSessionBlockSetting) obj3, (Composer) obj, m2.k_2.G(this.p1 | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                ComposeWidgets.LiveLabel((SessionTrackerSessionCardSetting) obj3, (Composer) obj, m2.k_2.G(this.p1 | 1));
                return Unit.INSTANCE;
            // Kinds 2, 5, 6 and the else (lazy-list item content under shrunk names, and composables in no file) wait in src/unbuilt.
            case 7:
                ((Integer) obj2).intValue();
                CommentDetailsScreen.PaywallLoadErrorContent((PaywallViewModel) obj3, (Composer) obj, m2.k_2.G(this.p1 | 1));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
