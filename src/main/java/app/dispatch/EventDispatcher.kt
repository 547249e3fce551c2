/*
 * Routes each value from a collected flow to the object held in `target`, with `kind` fixed at
 * construction deciding how that object is cast and what is called on it. Both `target` and
 * `value` are cast without checks, so a kind paired with the wrong target or value type throws
 * ClassCastException when `emit` runs. Most kinds make a single call on a callback, navigator,
 * view model or activity. Any kind not listed treats the value as a server-sent event for the
 * poker AI analysis view model. In that path `streamParser.result` is the working copy and
 * `streamResult` republishes every new value, so each update writes both, parser first.
 */
package app.dispatch

import androidx.navigation.NavController
import app.api.SSEEvent
import app.api.event
import app.logging.AppLogger
import app.poker.ui2.PokerAIAnalysisViewModel
import app.provider.HomeNavigationEvent
import app.provider.NavigationEventWrapper
import app.provider.NavigationEventWrapper2
import app.provider.ScreenArgs
import app.session.model.PokerAIStreamMetadata
import com.zalnemex.pokerx.ui.navigation.AppRoute
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import app.auth.ToSignupForm
import app.chat.UserListViewModel
import app.welvaro.FollowStateEvent
import app.profile.ProfileFollowViewModel
import com.zalnemex.pokerx.MainActivity
import app.profile.EditProfileViewModel


// Flow collector shared by several screens: `kind` selects the handler, `target` is the object it acts on.
class EventKindEventHandler2(val target: Any, val kind: Int) : FlowCollector<Any?> {
    // The kinds that build; the others wait in src/unbuilt/java/app/dispatch/EventDispatcher.kt.
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The kind never changes for an instance, so one collector always takes the same branch
        // for every value it receives.
        when (this.kind) {
        5 -> {
            // The callback receives the otp id first and the selected country code second.
            val toSignupForm = value as ToSignupForm
            (this.target as Function2<Any?, Any?, Any?>).invoke(toSignupForm.otpId, toSignupForm.selectedCountryCode)
        }
        // The emitted value is ignored: every emission invokes the callback with true.
        7 -> {
            (this.target as Function1<Boolean, Any?>).invoke(true)
        }
        8 -> {
            val screenArgs = value as ScreenArgs
            val navController = this.target as NavController
            // A wrapper carries its own route; the two other cases are compared by equality, so
            // any other ScreenArgs value does nothing.
            if (screenArgs is NavigationEventWrapper) {
                navController.navigate(screenArgs.route)
            } else if (screenArgs == HomeNavigationEvent) {
                // Going back only happens when an entry sits below the current one, so the first
                // destination is never popped off.
                if (navController.previousBackStackEntry != null) {
                    navController.popBackStack()
                }
            } else if (screenArgs == NavigationEventWrapper2) {
                // With inclusive false the Main route stays on the stack as the new top and
                // everything above it is removed.
                navController.popBackStack<AppRoute.Main>(inclusive = false)
            }
        }
        13 -> {
            // The same user id and following flag are handed to the user-list view model here and
            // to the profile view model under kind 18.
            val followStateEvent = value as FollowStateEvent
            (this.target as UserListViewModel).updateFollowState(followStateEvent.userId, followStateEvent.isFollowing)
        }
        15 -> {
            (this.target as MainActivity).recreate()
        }
        17 -> {
            (this.target as EditProfileViewModel).loadProfile()
        }
        18 -> {
            val followStateEvent = value as FollowStateEvent
            (this.target as ProfileFollowViewModel).updateFollowState(followStateEvent.userId, followStateEvent.isFollowing)
        }
        else -> {
            val sseEvent = value as SSEEvent
            val analysisViewModel = this.target as PokerAIAnalysisViewModel
            // These state holders are read once and then updated in place by the event branches
            // below.
            val isStreaming = analysisViewModel.isStreaming
            val isAwaitingContent = analysisViewModel.isAwaitingContent
            val streamResult = analysisViewModel.streamResult
            val streamParser = analysisViewModel.streamParser
            val eventType = sseEvent.event
            val data = sseEvent.data
            // An event with no type is handled as plain content text.
            if (eventType != null) {
                when (eventType) {
                    "metadata" -> {
                        val jsonObject = analysisViewModel.parseJsonObject(data)
                        // If the data cannot be parsed into a JSON object, the metadata event
                        // changes nothing.
                        if (jsonObject != null) {
                            // A missing key or a non-integer value gives null, so a "provider" of
                            // 2.5 becomes null instead of 2.
                            val provider = jsonObject["provider"]?.let {
                                it.jsonPrimitive.intOrNull
                            }
                            val tokensInput = jsonObject["tokens_input"]?.let {
                                it.jsonPrimitive.intOrNull
                            }
                            val tokensOutput = jsonObject["tokens_output"]?.let {
                                it.jsonPrimitive.intOrNull
                            }
                            val tokensCached = jsonObject["tokens_cached"]?.let {
                                it.jsonPrimitive.intOrNull
                            }
                            val tokensReasoning = jsonObject["tokens_reasoning"]?.let {
                                it.jsonPrimitive.intOrNull
                            }
                            val duration = jsonObject["duration"]?.let {
                                // The raw text is parsed, so both 1.5 and "1.5" give 1.5, while a
                                // JSON null, whose text is "null", gives null.
                                it.jsonPrimitive.content.toDoubleOrNull()
                            }
                            // The new metadata replaces any earlier metadata entirely, while
                            // `copy` keeps every other field of the result.
                            val updated = streamParser.result.copy(metadata = PokerAIStreamMetadata(provider, tokensInput, tokensOutput, tokensCached, tokensReasoning, duration))
                            streamParser.result = updated
                            streamResult.value = updated
                        }
                    }
                    "done" -> {
                        AppLogger.log("[PokerAIStreamParser] marking as done")
                        // Clearing the current step marks the stream as finished, and both flags
                        // are turned off.
                        val updated = streamParser.result.copy(currentStep = null)
                        streamParser.result = updated
                        streamResult.value = updated
                        isAwaitingContent.value = false
                        isStreaming.value = false
                    }
                    "error" -> {
                        val jsonObject = analysisViewModel.parseJsonObject(data)
                        val messageElement = jsonObject?.get("message")
                        val message = if (messageElement != null) {
                            val primitive = messageElement.jsonPrimitive
                            // A JSON null would otherwise give its text "null" as the message.
                            if (primitive !is JsonNull) {
                                primitive.content
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        // Without a usable message the result and the error reporter stay
                        // untouched, but the three flags are still reset.
                        if (message != null) {
                            AppLogger.log("[PokerAIStreamParser] setting error: " + message)
                            val updated = streamParser.result.copy(error = message)
                            streamParser.result = updated
                            streamResult.value = updated
                            analysisViewModel.errorReporter.report(message)
                        }
                        isAwaitingContent.value = false
                        isStreaming.value = false
                        // Only an error event clears the loading flag; "done" leaves it as it was.
                        analysisViewModel.isLoading.value = false
                    }
                    "content" -> {
                        // The first chunk after the wait turns awaiting off and streaming on;
                        // later chunks only append text.
                        streamResult.value = streamParser.appendContent(data)
                        if (isAwaitingContent.value) {
                            isAwaitingContent.value = false
                            isStreaming.value = true
                        }
                    }
                    else -> {
                    }
                }
            } else {
                streamResult.value = streamParser.appendContent(data)
            }
        }
        }
    }
}
