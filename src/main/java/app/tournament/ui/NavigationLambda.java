/*
 * One-argument callback that turns a tapped item into a MainViewModel navigation call chosen by
 * kind. Kind 0 opens details for a TournamentResult, and 1 goes to the session tracker whatever
 * session it receives. Kind 2 opens the media viewer on an EventSource, and 3 and 4 open a report
 * on a post by its id. Kind 5 and every other value open a user's profile.
 */
package app.tournament.ui;

import com.zalnemex.pokerx.data.model.PostResult;
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel;
import com.zalnemex.pokerx.data.model.TournamentResult;
import com.zalnemex.pokerx.data.model.UserItem;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SessionTracker;
import com.zalnemex.pokerx.ui.navigation.TournamentDetailsByTournamentResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.chat.ItemType;
import app.main.MainViewModel;
import app.ui.profile.EventSource;

public final class NavigationLambda implements Function1 {
    public final int kind;
    public final MainViewModel $navigator;

    /**
     * kind is the constructor's second argument and must match the type invoke will receive, since
     * each branch casts to a fixed type and a mismatch throws ClassCastException.
     */
    public NavigationLambda(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.$navigator = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TournamentResult tournamentResult2 = (TournamentResult) obj;
                // getClass only dereferences the argument, so a null item throws
                // NullPointerException before any navigation happens.
                tournamentResult2.getClass();
                this.$navigator.navigate(new TournamentDetailsByTournamentResult(tournamentResult2));
                return Unit.INSTANCE;
            case 1:
                ((SessionTrackerSessionModel) obj).getClass();
                this.$navigator.navigate(AppRoute$SessionTracker.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                EventSource eventSource = (EventSource) obj;
                eventSource.getClass();
                List immutableListOf = kotlin.collections.w_2.c(eventSource);
                // The viewer opens at index 0 of the list built from the event source.
                this.$navigator.openMediaViewer(immutableListOf, 0, true);
                return Unit.INSTANCE;
            case 3:
                PostResult postResult = (PostResult) obj;
                postResult.getClass();
                this.$navigator.navigateToReport(ItemType.Post, postResult.id);
                return Unit.INSTANCE;
            case 4:
                PostResult postResult2 = (PostResult) obj;
                postResult2.getClass();
                this.$navigator.navigateToReport(ItemType.Post, postResult2.id);
                return Unit.INSTANCE;
            case 5:
                UserItem userItem = (UserItem) obj;
                userItem.getClass();
                this.$navigator.navigateToUserProfileFromItem(userItem);
                return Unit.INSTANCE;
            default:
                UserItem userItem2 = (UserItem) obj;
                userItem2.getClass();
                this.$navigator.navigateToUserProfileFromItem(userItem2);
                return Unit.INSTANCE;
        }
    }
}
