/*
 * Builds, on each invoke, the one serializer selected by the index fixed at construction, for
 * types used inside the data model classes. Indices 0 to 28 plus a catch-all default are grouped
 * by the model class whose companion each case reads: post sessions, preflop chart results, post
 * and user searches, tracker filters, import dry runs and tracker sessions. An enum type gets
 * either its companion's serializer() or an EnumSerializer built from a literal name and values().
 * Lists and maps get a freshly built CollectionSerializer or MapSerializer around their element
 * serializers.
 */
package app.session.model;

import com.zalnemex.pokerx.data.model.PostResult;
import com.zalnemex.pokerx.data.model.PostSessionResult;
import com.zalnemex.pokerx.data.model.PreflopChartActionStatResult;
import com.zalnemex.pokerx.data.model.PreflopChartActionSummaryResult;
import com.zalnemex.pokerx.data.model.PreflopChartHandStrategyResult;
import com.zalnemex.pokerx.data.model.PreflopChartPathStepResult;
import com.zalnemex.pokerx.data.model.PreflopChartScenarioResult;
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult;
import com.zalnemex.pokerx.data.model.SearchPostsResponse;
import com.zalnemex.pokerx.data.model.SearchUsersResponse;
import com.zalnemex.pokerx.data.model.SessionTrackerFilters;
import com.zalnemex.pokerx.data.model.SessionTrackerImportDryRunResult;
import com.zalnemex.pokerx.data.model.SessionTrackerSession;
import com.zalnemex.pokerx.data.model.SessionTrackerSessionLiveEvent;
import com.zalnemex.pokerx.data.model.UserResult;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import app.welvaro.ActionKind;
import app.welvaro.DurationRange;
import app.welvaro.EventFormat;
import app.welvaro.GameFormat;
import app.welvaro.GameType2;
import app.welvaro.GameTypeFilter;
import app.welvaro.GameVariant;
import app.welvaro.ItmFilter;
import app.welvaro.LocationType;
import app.welvaro.NetResultFilter;
import app.welvaro.PayoutType;
import app.welvaro.PreflopChartAccess;
import app.welvaro.PreflopChartPlayersCount;
import app.welvaro.PreflopChartSource;
import app.welvaro.RebuyFilter;
import app.welvaro.SingleDayFilter;

import app.serializers.CollectionSerializer;
import app.serializers.EnumDescriptorFactory;
import app.serializers.EnumSerializer;
import app.serializers.MapSerializer;
import app.serializers.StringSerializer;

/**
 * Creates the child serializers of the data model classes; the index selects which one.
 */
public final class ModelSerializerFactory implements Function0 {

    /**
     * Chosen once in the constructor and never changed, so every invoke on one instance takes the
     * same branch.
     */
    public final int localVariable;

    /**
     * Stores the index without checking its range. An out-of-range value is handled only by
     * falling to the default branch.
     */
    public ModelSerializerFactory(int param) {
        this.localVariable = param;
    }

    /**
     * Builds its result on every call rather than caching it. The map and collection cases return
     * a new object each time, while the companion cases return whatever serializer() gives.
     */
    @Override
    public final Object invoke() {
        // Any index not listed, whether negative or above 28, falls to the default branch and gets
        // a string-collection serializer rather than an error.
        switch (this.localVariable) {
            case 0:
                {
                    PostSessionResult.Companion companion = PostSessionResult.Companion;
                    // Case 0 returns PostSessionKind's companion serializer, while case 1 builds
                    // an enum serializer over the same PostSessionKind values directly.
                    return PostSessionKind.Companion.serializer();
                }
            case 1:
                // This is the only case that passes explicit serial names: two strings and two
                // null annotation entries, given alongside PostSessionKind.values(). The other
                // enum cases pass just a name and the values, or defer to a companion.
                return EnumDescriptorFactory.createEnumSerializer("com.zalnemex.pokerx.data.model.PostSessionResult.Kind", PostSessionKind.values(), new String[]{"session_tracker", "manual_session"}, new Annotation[][]{null, null});
            // Cases 2 and 5 both return ActionKind's companion serializer, under different result
            // classes. Cases 4 and 7 likewise share PreflopChartSource's.
            case 2:
                {
                    PreflopChartActionSummaryResult.Companion companion = PreflopChartActionSummaryResult.Companion;
                    return ActionKind.Companion.serializer();
                }
            case 3:
                {
                    PreflopChartHandStrategyResult.Companion companion = PreflopChartHandStrategyResult.Companion;
                    // A map from string keys to action-stat results. Case 9 uses the same shape
                    // for hand strategies, and cases 26 and 27 use it for string-to-string maps.
                    // Every MapSerializer here passes 1 as its last argument, while every
                    // CollectionSerializer passes 0.
                    return new MapSerializer(StringSerializer.INSTANCE, PreflopChartActionStatResult.$serializer.INSTANCE, 1);
                }
            case 4:
                {
                    PreflopChartPathStepResult.Companion companion = PreflopChartPathStepResult.Companion;
                    return PreflopChartSource.Companion.serializer();
                }
            case 5:
                {
                    PreflopChartPathStepResult.Companion companion = PreflopChartPathStepResult.Companion;
                    return ActionKind.Companion.serializer();
                }
            case 6:
                {
                    PreflopChartScenarioResult.Companion companion = PreflopChartScenarioResult.Companion;
                    // A collection of path steps. Case 8 builds the same shape for action
                    // summaries, case 14 for posts, case 15 for users and case 28 for live events.
                    CollectionSerializer serializer = new CollectionSerializer(PreflopChartPathStepResult.$serializer.INSTANCE, 0);
                    return serializer;
                }
            case 7:
                {
                    PreflopChartScenarioResult.Companion companion = PreflopChartScenarioResult.Companion;
                    return PreflopChartSource.Companion.serializer();
                }
            case 8:
                {
                    PreflopChartScenarioResult.Companion companion = PreflopChartScenarioResult.Companion;
                    CollectionSerializer serializer1 = new CollectionSerializer(PreflopChartActionSummaryResult.$serializer.INSTANCE, 0);
                    return serializer1;
                }
            case 9:
                {
                    PreflopChartScenarioResult.Companion companion = PreflopChartScenarioResult.Companion;
                    return new MapSerializer(StringSerializer.INSTANCE, PreflopChartHandStrategyResult.$serializer.INSTANCE, 1);
                }
            case 10:
                {
                    // Cases 10 to 13 cover setup-result types that each provide a companion
                    // serializer, so no serial name is written here.
                    PreflopChartSetupResult.Companion companion = PreflopChartSetupResult.Companion;
                    return PreflopChartAccess.Companion.serializer();
                }
            case 11:
                {
                    PreflopChartSetupResult.Companion companion = PreflopChartSetupResult.Companion;
                    return GameFormat.Companion.serializer();
                }
            case 12:
                {
                    PreflopChartSetupResult.Companion companion = PreflopChartSetupResult.Companion;
                    return PreflopChartPlayersCount.Companion.serializer();
                }
            case 13:
                {
                    PreflopChartSetupResult.Companion companion = PreflopChartSetupResult.Companion;
                    return PayoutType.Companion.serializer();
                }
            case 14:
                {
                    SearchPostsResponse.Companion companion = SearchPostsResponse.Companion;
                    return new CollectionSerializer(PostResult.$serializer.INSTANCE, 0);
                }
            case 15:
                {
                    SearchUsersResponse.Companion companion = SearchUsersResponse.Companion;
                    return new CollectionSerializer(UserResult.$serializer.INSTANCE, 0);
                }
            case 16:
                {
                    SessionTrackerFilters.Companion companion = SessionTrackerFilters.Companion;
                    // Cases 16 to 25 each build an EnumSerializer from a literal qualified name
                    // plus that enum's values(). The name is a literal argument, not taken from
                    // GameType2 or whichever enum is passed, so renaming the Java enum leaves it
                    // as it is, and editing the string does not touch the class.
                    return new EnumSerializer("com.zalnemex.pokerx.constants.SessionTrackerGameFormat", GameType2.values());
                }
            case 17:
                {
                    SessionTrackerFilters.Companion companion = SessionTrackerFilters.Companion;
                    return new EnumSerializer("com.zalnemex.pokerx.constants.SessionTrackerGameVariant", GameVariant.values());
                }
            case 18:
                {
                    SessionTrackerFilters.Companion companion = SessionTrackerFilters.Companion;
                    return new EnumSerializer("com.zalnemex.pokerx.constants.SessionTrackerLocationType", LocationType.values());
                }
            case 19:
                {
                    SessionTrackerFilters.Companion companion = SessionTrackerFilters.Companion;
                    return new EnumSerializer("com.zalnemex.pokerx.constants.SessionTrackerNetResultFilter", NetResultFilter.values());
                }
            case 20:
                {
                    SessionTrackerFilters.Companion companion = SessionTrackerFilters.Companion;
                    return new EnumSerializer("com.zalnemex.pokerx.constants.SessionTrackerDurationRangeFilter", DurationRange.values());
                }
            case 21:
                {
                    SessionTrackerFilters.Companion companion = SessionTrackerFilters.Companion;
                    return new EnumSerializer("com.zalnemex.pokerx.constants.SessionTrackerDateRangeFilter", GameTypeFilter.values());
                }
            case 22:
                {
                    SessionTrackerFilters.Companion companion = SessionTrackerFilters.Companion;
                    return new EnumSerializer("com.zalnemex.pokerx.constants.SessionTrackerTournamentEventFormat", EventFormat.values());
                }
            case 23:
                {
                    SessionTrackerFilters.Companion companion = SessionTrackerFilters.Companion;
                    return new EnumSerializer("com.zalnemex.pokerx.constants.SessionTrackerEventLengthFilter", SingleDayFilter.values());
                }
            case 24:
                {
                    SessionTrackerFilters.Companion companion = SessionTrackerFilters.Companion;
                    return new EnumSerializer("com.zalnemex.pokerx.constants.SessionTrackerRebuysFilter", RebuyFilter.values());
                }
            case 25:
                {
                    SessionTrackerFilters.Companion companion = SessionTrackerFilters.Companion;
                    return new EnumSerializer("com.zalnemex.pokerx.constants.SessionTrackerITMFilter", ItmFilter.values());
                }
            case 26:
                {
                    SessionTrackerImportDryRunResult.Companion companion = SessionTrackerImportDryRunResult.Companion;
                    // Cases 26 and 27 return maps of the same shape but as separate MapSerializer
                    // instances, so changing one case leaves the other alone.
                    return new MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE, 1);
                }
            case 27:
                {
                    SessionTrackerImportDryRunResult.Companion companion = SessionTrackerImportDryRunResult.Companion;
                    return new MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE, 1);
                }
            case 28:
                {
                    SessionTrackerSession.Companion companion = SessionTrackerSession.Companion;
                    return new CollectionSerializer(SessionTrackerSessionLiveEvent.$serializer.INSTANCE, 0);
                }
            default:
                {
                    SessionTrackerSession.Companion companion = SessionTrackerSession.Companion;
                    // Reached by index 29 and by every unlisted value, so an out-of-range index
                    // still yields this string-collection serializer with no exception.
                    return new CollectionSerializer(StringSerializer.INSTANCE, 0);
                }
        }
    }
}
