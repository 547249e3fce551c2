/*
 * Maps a fixed integer index to one serializer object for the response and result models, built
 * only when invoke runs. Each instance is bound to one index at construction, and as a Kotlin
 * Function0 its invoke takes no arguments and returns the serializer. Most branches wrap a model's
 * $serializer.INSTANCE, or m1_2.a or yl.u_2.a, in a new yl.d_2 with flag 0. Cases 3, 4, 23 and 24
 * pair two serializers in an e0_2 with flag 1. Every case from 0 to 28 and the default build their
 * result with new, so each call returns a distinct object.
 */
package app.session.model;

import com.zalnemex.pokerx.data.model.ActivityResult;
import com.zalnemex.pokerx.data.model.ChatConversationResult;
import com.zalnemex.pokerx.data.model.ChatMessageResult;
import com.zalnemex.pokerx.data.model.ChatParticipantInfoResult;
import com.zalnemex.pokerx.data.model.CountryResult;
import com.zalnemex.pokerx.data.model.Geolocation;
import com.zalnemex.pokerx.data.model.GetActivitiesResponse;
import com.zalnemex.pokerx.data.model.GetConversationsResponse;
import com.zalnemex.pokerx.data.model.GetCountriesResponse;
import com.zalnemex.pokerx.data.model.GetDiscoverTournamentsResponse;
import com.zalnemex.pokerx.data.model.GetFollowersResponse;
import com.zalnemex.pokerx.data.model.GetFollowingsResponse;
import com.zalnemex.pokerx.data.model.GetWelroBexHandsResponse;
import com.zalnemex.pokerx.data.model.GetMessagesResponse;
import com.zalnemex.pokerx.data.model.GetPokerAIHandsResponse;
import com.zalnemex.pokerx.data.model.GetPostCommentLikesResponse;
import com.zalnemex.pokerx.data.model.GetPostCommentRepliesResponse;
import com.zalnemex.pokerx.data.model.GetPostCommentsResponse;
import com.zalnemex.pokerx.data.model.GetPostLikesResponse;
import com.zalnemex.pokerx.data.model.GetPostsResponse;
import com.zalnemex.pokerx.data.model.GetPreflopChartSetupsResponse;
import com.zalnemex.pokerx.data.model.GetSessionTrackerCurrenciesResponse;
import com.zalnemex.pokerx.data.model.GetSessionTrackerLocationsResponse;
import com.zalnemex.pokerx.data.model.GetSessionTrackerRelevantRecapsResponse;
import com.zalnemex.pokerx.data.model.GetSessionTrackerReportReadsResponse;
import com.zalnemex.pokerx.data.model.GetSessionTrackerSessionsResponse;
import com.zalnemex.pokerx.data.model.GetSessionTrackerStakesResponse;
import com.zalnemex.pokerx.data.model.WelroBexHandResult;
import com.zalnemex.pokerx.data.model.PokerAIHandResult;
import com.zalnemex.pokerx.data.model.PostCommentLikeResult;
import com.zalnemex.pokerx.data.model.PostCommentResult;
import com.zalnemex.pokerx.data.model.PostLikeResult;
import com.zalnemex.pokerx.data.model.PostResult;
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult;
import com.zalnemex.pokerx.data.model.SessionTrackerCurrency;
import com.zalnemex.pokerx.data.model.SessionTrackerLocation;
import com.zalnemex.pokerx.data.model.SessionTrackerRelevantRecapResult;
import com.zalnemex.pokerx.data.model.SessionTrackerReportRead;
import com.zalnemex.pokerx.data.model.SessionTrackerSession;
import com.zalnemex.pokerx.data.model.SessionTrackerStake;
import com.zalnemex.pokerx.data.model.TournamentResult;
import com.zalnemex.pokerx.data.model.UserResult;

import kotlin.jvm.functions.Function0;

import yl.e0_2;
import yl.j0;
import yl.m1_2;

// Lazily builds the serializers for the list and map fields of the data models; the index selects which one.
public final class ResponseSerializerProvider implements Function0 {

    /**
     * Final and fixed by the constructor, so one instance always takes the same branch. No range
     * check exists: values past 28, or below 0, select the GetSessionTrackerStakesResponse
     * default.
     */
    public final int index;

    /**
     * Only records the index; the serializer is built later, on each invoke.
     */
    public ResponseSerializerProvider(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case numbers are positional: inserting or reordering a case shifts what every caller
        // holding a given index receives.
        switch (this.index) {
            case 0: {
                // Reading the static Companion field makes the JVM initialize the owning model
                // class first; each branch below starts with such a read.
                ActivityResult.Companion companion = ActivityResult.Companion;
                return new yl.d_2(m1_2.a, 0);
            }
            case 1: {
                ActivityResult.Companion companion = ActivityResult.Companion;
                // Cases 0 and 1 are identical in both companion and arguments, yet they stay
                // separate slots.
                return new yl.d_2(m1_2.a, 0);
            }
            case 2: {
                ChatConversationResult.Companion companion = ChatConversationResult.Companion;
                return new yl.d_2(m1_2.a, 0);
            }
            case 3: {
                ChatConversationResult.Companion companion = ChatConversationResult.Companion;
                // The first argument is m1_2.a and the second is a nested model serializer,
                // ChatParticipantInfoResult, with e0_2 flag 1; case 4 keeps the same first
                // argument but uses j0.a as the second.
                return new e0_2(m1_2.a, ChatParticipantInfoResult.$serializer.INSTANCE, 1);
            }
            case 4: {
                ChatConversationResult.Companion companion = ChatConversationResult.Companion;
                return new e0_2(m1_2.a, j0.a, 1);
            }
            case 5: {
                Geolocation.Companion companion = Geolocation.Companion;
                // The only branch in this provider that wraps yl.u_2.a.
                return new yl.d_2(yl.u_2.a, 0);
            }
            case 6: {
                GetActivitiesResponse.Companion companion = GetActivitiesResponse.Companion;
                return new yl.d_2(ActivityResult.$serializer.INSTANCE, 0);
            }
            case 7: {
                GetConversationsResponse.Companion companion = GetConversationsResponse.Companion;
                return new yl.d_2(ChatConversationResult.$serializer.INSTANCE, 0);
            }
            case 8: {
                GetCountriesResponse.Companion companion = GetCountriesResponse.Companion;
                return new yl.d_2(CountryResult.$serializer.INSTANCE, 0);
            }
            case 9: {
                GetDiscoverTournamentsResponse.Companion companion = GetDiscoverTournamentsResponse.Companion;
                // Cases 9 and 10 both read the GetDiscoverTournamentsResponse companion and pass
                // TournamentResult, so they return equal-shaped but distinct objects for separate
                // slots.
                return new yl.d_2(TournamentResult.$serializer.INSTANCE, 0);
            }
            case 10: {
                GetDiscoverTournamentsResponse.Companion companion = GetDiscoverTournamentsResponse.Companion;
                return new yl.d_2(TournamentResult.$serializer.INSTANCE, 0);
            }
            case 11: {
                GetFollowersResponse.Companion companion = GetFollowersResponse.Companion;
                // UserResult serves both followers (11) and followings (12); only the companion
                // read differs.
                return new yl.d_2(UserResult.$serializer.INSTANCE, 0);
            }
            case 12: {
                GetFollowingsResponse.Companion companion = GetFollowingsResponse.Companion;
                return new yl.d_2(UserResult.$serializer.INSTANCE, 0);
            }
            case 13: {
                GetWelroBexHandsResponse.Companion companion = GetWelroBexHandsResponse.Companion;
                return new yl.d_2(WelroBexHandResult.$serializer.INSTANCE, 0);
            }
            case 14: {
                GetMessagesResponse.Companion companion = GetMessagesResponse.Companion;
                return new yl.d_2(ChatMessageResult.$serializer.INSTANCE, 0);
            }
            case 15: {
                GetPokerAIHandsResponse.Companion companion = GetPokerAIHandsResponse.Companion;
                return new yl.d_2(PokerAIHandResult.$serializer.INSTANCE, 0);
            }
            case 16: {
                GetPostCommentLikesResponse.Companion companion = GetPostCommentLikesResponse.Companion;
                return new yl.d_2(PostCommentLikeResult.$serializer.INSTANCE, 0);
            }
            case 17: {
                GetPostCommentRepliesResponse.Companion companion = GetPostCommentRepliesResponse.Companion;
                // PostCommentResult is shared by comment replies (17) and comments (18), so
                // changing its serializer affects both slots.
                return new yl.d_2(PostCommentResult.$serializer.INSTANCE, 0);
            }
            case 18: {
                GetPostCommentsResponse.Companion companion = GetPostCommentsResponse.Companion;
                return new yl.d_2(PostCommentResult.$serializer.INSTANCE, 0);
            }
            case 19: {
                GetPostLikesResponse.Companion companion = GetPostLikesResponse.Companion;
                return new yl.d_2(PostLikeResult.$serializer.INSTANCE, 0);
            }
            case 20: {
                GetPostsResponse.Companion companion = GetPostsResponse.Companion;
                return new yl.d_2(PostResult.$serializer.INSTANCE, 0);
            }
            case 21: {
                GetPreflopChartSetupsResponse.Companion companion = GetPreflopChartSetupsResponse.Companion;
                return new yl.d_2(PreflopChartSetupResult.$serializer.INSTANCE, 0);
            }
            case 22: {
                GetSessionTrackerCurrenciesResponse.Companion companion = GetSessionTrackerCurrenciesResponse.Companion;
                return new yl.d_2(SessionTrackerCurrency.$serializer.INSTANCE, 0);
            }
            case 23: {
                GetSessionTrackerCurrenciesResponse.Companion companion = GetSessionTrackerCurrenciesResponse.Companion;
                m1_2 keySerializer = m1_2.a;
                // Passes m1_2.a as both e0_2 arguments. For example, invoking index 23 returns
                // e0_2(m1_2.a, m1_2.a, 1).
                return new e0_2(keySerializer, keySerializer, 1);
            }
            case 24: {
                GetSessionTrackerCurrenciesResponse.Companion companion = GetSessionTrackerCurrenciesResponse.Companion;
                m1_2 keySerializer = m1_2.a;
                // Unlike case 23, the second argument is a new d_2 wrapping m1_2.a, so index 24
                // returns e0_2(m1_2.a, d_2(m1_2.a, 0), 1), the same shape as slots 14 and 24 of
                // ModelSerializerProvider.
                return new e0_2(keySerializer, new yl.d_2(keySerializer, 0), 1);
            }
            case 25: {
                GetSessionTrackerLocationsResponse.Companion companion = GetSessionTrackerLocationsResponse.Companion;
                // Cases 25 through 28 each read a different session-tracker response companion and
                // pass its item model's $serializer.INSTANCE to d_2.
                return new yl.d_2(SessionTrackerLocation.$serializer.INSTANCE, 0);
            }
            case 26: {
                GetSessionTrackerRelevantRecapsResponse.Companion companion = GetSessionTrackerRelevantRecapsResponse.Companion;
                return new yl.d_2(SessionTrackerRelevantRecapResult.$serializer.INSTANCE, 0);
            }
            case 27: {
                GetSessionTrackerReportReadsResponse.Companion companion = GetSessionTrackerReportReadsResponse.Companion;
                return new yl.d_2(SessionTrackerReportRead.$serializer.INSTANCE, 0);
            }
            case 28: {
                GetSessionTrackerSessionsResponse.Companion companion = GetSessionTrackerSessionsResponse.Companion;
                return new yl.d_2(SessionTrackerSession.$serializer.INSTANCE, 0);
            }
            // Index 29 and any value outside 0 to 28 land here, so an out-of-range index quietly
            // yields the stakes serializer instead of failing.
            default: {
                GetSessionTrackerStakesResponse.Companion companion = GetSessionTrackerStakesResponse.Companion;
                return new yl.d_2(SessionTrackerStake.$serializer.INSTANCE, 0);
            }
        }
    }
}
