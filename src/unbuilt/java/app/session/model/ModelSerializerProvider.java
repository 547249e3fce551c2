/*
 * Maps a fixed integer index to one serializer object, which is built when invoke runs rather than
 * when the provider is constructed. Each instance holds a single index, so a caller that needs
 * several serializers creates one provider per index and calls invoke on each, as a Kotlin
 * Function0 that takes no arguments. Most branches wrap an element serializer in a new yl.d_2 with
 * flag 0. Cases 14, 24 and the default instead pair two serializers inside an e0_2 with flag 1,
 * and case 15 returns the MediaKind companion's serializer.
 */
package app.session.model;

import com.zalnemex.pokerx.data.model.GetSessionTrackerTournamentsResponse;
import com.zalnemex.pokerx.data.model.GetTournamentEventsResponse;
import com.zalnemex.pokerx.data.model.GetTournamentsResponse;
import com.zalnemex.pokerx.data.model.GetToursResponse;
import com.zalnemex.pokerx.data.model.GetTrendingUsersResponse;
import com.zalnemex.pokerx.data.model.GetUserPostBookmarksResponse;
import com.zalnemex.pokerx.data.model.GetUserPostCommentsResponse;
import com.zalnemex.pokerx.data.model.GetUserPostLikesResponse;
import com.zalnemex.pokerx.data.model.GetUsersResponse;
import com.zalnemex.pokerx.data.model.WelroBexHandResult;
import com.zalnemex.pokerx.data.model.MediaItemResult;
import com.zalnemex.pokerx.data.model.NotificationSettingResult;
import com.zalnemex.pokerx.data.model.PokerAIActionAnalysisResult;
import com.zalnemex.pokerx.data.model.PokerAIActionRecommendResult;
import com.zalnemex.pokerx.data.model.PokerAIHandResult;
import com.zalnemex.pokerx.data.model.PokerAIPlayerTendencyResult;
import com.zalnemex.pokerx.data.model.PokerAIScenarioAnalysisResult;
import com.zalnemex.pokerx.data.model.PostResult;
import com.zalnemex.pokerx.data.model.SessionTrackerTournament;
import com.zalnemex.pokerx.data.model.TourResult;
import com.zalnemex.pokerx.data.model.TournamentEventResult;
import com.zalnemex.pokerx.data.model.TournamentResult;
import com.zalnemex.pokerx.data.model.TrendingUserResult;
import com.zalnemex.pokerx.data.model.UserPostBookmarkResult;
import com.zalnemex.pokerx.data.model.UserPostCommentResult;
import com.zalnemex.pokerx.data.model.UserPostLikeResult;
import com.zalnemex.pokerx.data.model.UserResult;

import kotlin.jvm.functions.Function0;

import app.welvaro.MediaKind;

import yl.e0_2;
import yl.j0;
import yl.m1_2;

// Lazily builds the serializers for the list, map and enum fields of the data models; the index selects which one.
public final class ModelSerializerProvider implements Function0 {

    /**
     * Set once in the constructor and final, so every invoke on the same instance takes the same
     * branch. Nothing checks its range: any value other than 0 to 28, negative values included,
     * falls through to the default branch.
     */
    public final int index;

    /**
     * Only stores the index; no serializer is built here, so construction does no serializer work
     * and cannot fail because of it.
     */
    public ModelSerializerProvider(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The d_2 and e0_2 branches allocate a new object on every call, so two calls on one
        // instance return distinct objects; any sharing depends on the caller keeping the first
        // result. The case numbers are positional, so renumbering or reordering cases changes what
        // every caller holding an index receives.
        switch (this.index) {
            case 0: {
                // Reading the Companion static field makes the JVM initialize the owning model
                // class before the serializer is built; the same read opens every branch below.
                GetSessionTrackerTournamentsResponse.Companion companion = GetSessionTrackerTournamentsResponse.Companion;
                // Cases 1 through 8 repeat this shape and differ only in the companion read and
                // the $serializer.INSTANCE passed to d_2.
                return new yl.d_2(SessionTrackerTournament.$serializer.INSTANCE, 0);
            }
            case 1: {
                GetTournamentEventsResponse.Companion companion = GetTournamentEventsResponse.Companion;
                return new yl.d_2(TournamentEventResult.$serializer.INSTANCE, 0);
            }
            case 2: {
                GetTournamentsResponse.Companion companion = GetTournamentsResponse.Companion;
                return new yl.d_2(TournamentResult.$serializer.INSTANCE, 0);
            }
            case 3: {
                GetToursResponse.Companion companion = GetToursResponse.Companion;
                return new yl.d_2(TourResult.$serializer.INSTANCE, 0);
            }
            case 4: {
                GetTrendingUsersResponse.Companion companion = GetTrendingUsersResponse.Companion;
                return new yl.d_2(TrendingUserResult.$serializer.INSTANCE, 0);
            }
            case 5: {
                GetUserPostBookmarksResponse.Companion companion = GetUserPostBookmarksResponse.Companion;
                return new yl.d_2(UserPostBookmarkResult.$serializer.INSTANCE, 0);
            }
            case 6: {
                GetUserPostCommentsResponse.Companion companion = GetUserPostCommentsResponse.Companion;
                return new yl.d_2(UserPostCommentResult.$serializer.INSTANCE, 0);
            }
            case 7: {
                GetUserPostLikesResponse.Companion companion = GetUserPostLikesResponse.Companion;
                return new yl.d_2(UserPostLikeResult.$serializer.INSTANCE, 0);
            }
            case 8: {
                GetUsersResponse.Companion companion = GetUsersResponse.Companion;
                return new yl.d_2(UserResult.$serializer.INSTANCE, 0);
            }
            // Cases 9 through 14 all belong to WelroBexHandResult. Cases 9, 10, 12 and 13 have
            // identical arguments but remain distinct slots.
            case 9: {
                WelroBexHandResult.Companion companion = WelroBexHandResult.Companion;
                m1_2 elementSerializer = m1_2.a;
                return new yl.d_2(elementSerializer, 0);
            }
            case 10: {
                WelroBexHandResult.Companion companion = WelroBexHandResult.Companion;
                m1_2 elementSerializer = m1_2.a;
                return new yl.d_2(elementSerializer, 0);
            }
            case 11: {
                WelroBexHandResult.Companion companion = WelroBexHandResult.Companion;
                // Case 11 is the only WelroBexHandResult slot that passes j0.a instead of m1_2.a,
                // so swapping it with a neighbouring case changes which element serializer that
                // slot hands out.
                j0 elementSerializer = j0.a;
                return new yl.d_2(elementSerializer, 0);
            }
            case 12: {
                WelroBexHandResult.Companion companion = WelroBexHandResult.Companion;
                m1_2 elementSerializer = m1_2.a;
                return new yl.d_2(elementSerializer, 0);
            }
            case 13: {
                WelroBexHandResult.Companion companion = WelroBexHandResult.Companion;
                m1_2 elementSerializer = m1_2.a;
                return new yl.d_2(elementSerializer, 0);
            }
            case 14: {
                WelroBexHandResult.Companion companion = WelroBexHandResult.Companion;
                m1_2 keySerializer = m1_2.a;
                // The same m1_2.a instance serves as the first argument and, wrapped in a new d_2
                // with flag 0, as the second. Invoking index 14 therefore yields e0_2(m1_2.a,
                // d_2(m1_2.a, 0), 1).
                return new e0_2(keySerializer, new yl.d_2(keySerializer, 0), 1);
            }
            case 15: {
                MediaItemResult.Companion companion = MediaItemResult.Companion;
                // This is the only branch that builds nothing itself: it returns whatever
                // MediaKind.Companion.serializer() yields, so whether repeated calls share one
                // object depends on that method.
                return MediaKind.Companion.serializer();
            }
            case 16: {
                NotificationSettingResult.Companion companion = NotificationSettingResult.Companion;
                // Cases 16 and 17 both belong to NotificationSettingResult and pass identical
                // arguments, yet stay separate slots.
                m1_2 elementSerializer = m1_2.a;
                return new yl.d_2(elementSerializer, 0);
            }
            case 17: {
                NotificationSettingResult.Companion companion = NotificationSettingResult.Companion;
                m1_2 elementSerializer = m1_2.a;
                return new yl.d_2(elementSerializer, 0);
            }
            case 18: {
                PokerAIHandResult.Companion companion = PokerAIHandResult.Companion;
                m1_2 elementSerializer = m1_2.a;
                return new yl.d_2(elementSerializer, 0);
            }
            case 19: {
                PokerAIHandResult.Companion companion = PokerAIHandResult.Companion;
                m1_2 elementSerializer = m1_2.a;
                return new yl.d_2(elementSerializer, 0);
            }
            case 20: {
                PokerAIHandResult.Companion companion = PokerAIHandResult.Companion;
                // Case 20 is the only PokerAIHandResult slot with yl.u_2.a as the element
                // serializer; the other plain slots under this model use m1_2.a.
                yl.u_2 elementSerializer = yl.u_2.a;
                return new yl.d_2(elementSerializer, 0);
            }
            case 21: {
                PokerAIHandResult.Companion companion = PokerAIHandResult.Companion;
                // Passes a nested model's generated serializer rather than m1_2.a, so this slot
                // depends on PokerAIPlayerTendencyResult being initialized when it runs.
                return new yl.d_2(PokerAIPlayerTendencyResult.$serializer.INSTANCE, 0);
            }
            case 22: {
                PokerAIHandResult.Companion companion = PokerAIHandResult.Companion;
                m1_2 elementSerializer = m1_2.a;
                return new yl.d_2(elementSerializer, 0);
            }
            case 23: {
                PokerAIHandResult.Companion companion = PokerAIHandResult.Companion;
                m1_2 elementSerializer = m1_2.a;
                return new yl.d_2(elementSerializer, 0);
            }
            case 24: {
                PokerAIHandResult.Companion companion = PokerAIHandResult.Companion;
                m1_2 keySerializer = m1_2.a;
                // Has the same structure as case 14, but it is reached through PokerAIHandResult
                // and is a separate slot, so the two can be changed independently.
                return new e0_2(keySerializer, new yl.d_2(keySerializer, 0), 1);
            }
            case 25: {
                PokerAIHandResult.Companion companion = PokerAIHandResult.Companion;
                // PokerAIScenarioAnalysisResult is the element here, and it owns slots 26 and 27
                // below, so building it can in turn need those two serializers.
                return new yl.d_2(PokerAIScenarioAnalysisResult.$serializer.INSTANCE, 0);
            }
            case 26: {
                PokerAIScenarioAnalysisResult.Companion companion = PokerAIScenarioAnalysisResult.Companion;
                // Cases 26 and 27 share one companion but pass different nested model serializers,
                // action analysis here and action recommendation next.
                return new yl.d_2(PokerAIActionAnalysisResult.$serializer.INSTANCE, 0);
            }
            case 27: {
                PokerAIScenarioAnalysisResult.Companion companion = PokerAIScenarioAnalysisResult.Companion;
                return new yl.d_2(PokerAIActionRecommendResult.$serializer.INSTANCE, 0);
            }
            case 28: {
                PostResult.Companion companion = PostResult.Companion;
                // MediaItemResult, whose companion case 15 reads, is itself the element serializer
                // here.
                return new yl.d_2(MediaItemResult.$serializer.INSTANCE, 0);
            }
            // Catches index 29 and every value outside 0 to 28. Unlike cases 14 and 24, it passes
            // m1_2.a directly as both e0_2 arguments with no d_2 wrapper, so new
            // ModelSerializerProvider(-1).invoke() also returns e0_2(m1_2.a, m1_2.a, 1).
            default: {
                PostResult.Companion companion = PostResult.Companion;
                m1_2 keySerializer = m1_2.a;
                return new e0_2(keySerializer, keySerializer, 1);
            }
        }
    }
}
