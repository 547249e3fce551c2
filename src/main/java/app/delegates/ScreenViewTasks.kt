/*
 * Supplies ready-made suspend lambdas for screens to pass as coroutine or collector blocks. One
 * returns the running thread's Choreographer, two do nothing, and the rest each make one logEvent
 * call on AnalyticsHolder.analytics with the event name "screen_view". Every tracking block builds
 * its Bundle with Bundles.of and gives the same string as both "screen_name" and "screen_class".
 * None of them suspends or reads its CoroutineScope receiver, so calling one runs that logEvent
 * call in the caller's context, in whatever order the blocks are used.
 */
package app.delegates

import android.view.Choreographer
import app.media.AnalyticsHolder
import app.util.Bundles
import kotlinx.coroutines.CoroutineScope

/** Suspend blocks run by the screens; most log a "screen_view" analytics event. */
internal object ScreenViewTasks {
    /**
     * Choreographer.getInstance is per thread, so the result belongs to whichever thread runs the
     * coroutine when this block is invoked. On a thread without a Looper it throws
     * IllegalStateException, so invoke it only on the main thread or another Looper thread.
     */
    val currentChoreographer: suspend CoroutineScope.() -> Choreographer = {
        Choreographer.getInstance()
    }

    /**
     * The Any? receiver lets this single value be passed wherever a suspend lambda with any
     * receiver type is expected, because function types accept a wider receiver. It returns at
     * once and touches no state.
     */
    val noOpScopeBlock: suspend Any?.() -> Unit = {}

    /**
     * Identical in type and behaviour to noOpScopeBlock, but it is a separate object, so the two
     * are not equal by reference.
     */
    val noOpCollectorBlock: suspend Any?.() -> Unit = {}

    /**
     * Every tracker below follows this pattern. To add a screen, copy it into a new val and use
     * one string for both keys, as every existing block does, so that name and class stay paired
     * in the logged data.
     */
    val trackGames: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent("screen_view", Bundles.of("screen_name", "games", "screen_class", "games"))
    }

    /**
     * The list and map views log as two separate screens, "tournaments_list" and
     * "tournaments_map", not as a single tournaments screen.
     */
    val trackTournamentsList: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "tournaments_list", "screen_class", "tournaments_list")
        )
    }

    val trackTournamentsMap: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "tournaments_map", "screen_class", "tournaments_map")
        )
    }

    val trackPublishPost: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "publish_post", "screen_class", "publish_post")
        )
    }

    val trackOnboarding: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "onboarding", "screen_class", "onboarding")
        )
    }

    val trackActivities: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "activities", "screen_class", "activities")
        )
    }

    val trackChat: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent("screen_view", Bundles.of("screen_name", "chat", "screen_class", "chat"))
    }

    val trackConversations: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "conversations", "screen_class", "conversations")
        )
    }

    val trackDiscoverFriends: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "discover_friends", "screen_class", "discover_friends")
        )
    }

    val trackReport: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent("screen_view", Bundles.of("screen_name", "report", "screen_class", "report"))
    }

    val trackSearch: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent("screen_view", Bundles.of("screen_name", "search", "screen_class", "search"))
    }

    /**
     * A single post's page is "post_details", which is kept apart from the "posts" feed below.
     */
    val trackPostDetails: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "post_details", "screen_class", "post_details")
        )
    }

    val trackPosts: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent("screen_view", Bundles.of("screen_name", "posts", "screen_class", "posts"))
    }

    val trackProfileEdit: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "profile_edit", "screen_class", "profile_edit")
        )
    }

    /**
     * "profile_follow" and "profile_edit" are logged as separate screens from "profile", so
     * sub-page visits do not add to the main profile count.
     */
    val trackProfileFollow: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "profile_follow", "screen_class", "profile_follow")
        )
    }

    val trackProfile: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent("screen_view", Bundles.of("screen_name", "profile", "screen_class", "profile"))
    }

    val trackAboutUs: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent("screen_view", Bundles.of("screen_name", "about_us", "screen_class", "about_us"))
    }

    val trackApplyInfluencer: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "apply_influencer", "screen_class", "apply_influencer")
        )
    }

    val trackCommunityGuidelines: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "community_guidelines", "screen_class", "community_guidelines")
        )
    }

    val trackHelpCenter: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "help_center", "screen_class", "help_center")
        )
    }

    val trackPrivacyPolicy: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "privacy_policy", "screen_class", "privacy_policy")
        )
    }

    /**
     * Each settings sub-page has its own "settings_..." string, and the main page logs plain
     * "settings" in trackSettings further down.
     */
    val trackSettingsAccount: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "settings_account", "screen_class", "settings_account")
        )
    }

    val trackSettingsLanguage: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "settings_language", "screen_class", "settings_language")
        )
    }

    val trackSettingsPrivacy: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "settings_privacy", "screen_class", "settings_privacy")
        )
    }

    val trackSettings: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent("screen_view", Bundles.of("screen_name", "settings", "screen_class", "settings"))
    }

    val trackTermsOfUse: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            Bundles.of("screen_name", "terms_of_use", "screen_class", "terms_of_use")
        )
    }

    /**
     * As in the other trackers, nothing here switches dispatcher, so logEvent runs on whatever
     * thread executes the block.
     */
    val trackTools: suspend CoroutineScope.() -> Unit = {
        AnalyticsHolder.analytics.logEvent("screen_view", Bundles.of("screen_name", "tools", "screen_class", "tools"))
    }
}
