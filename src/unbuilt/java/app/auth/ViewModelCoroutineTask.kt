/*
 * Runs one of many suspend bodies for view models and UI state holders, picked by a kind fixed at
 * construction. invoke supplies the per-call input, while owner and param hold the objects each
 * body works on. The network bodies share one shape: they call the API through ApiCaller, branch
 * on ApiSuccess or ApiFailure, then update loading flags and lists from the result. Other bodies
 * collect flows, animate offsets, drive drags and gestures or edit preferences, and several
 * suspend until their coroutine is cancelled.
 */
package app.auth

import android.content.Context
import android.util.Log
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.material.ripple.RippleNode
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.errors.ErrorMessages
import app.logging.AppLogger as AppLog
import app.main.HomeViewModel
import app.main.MainViewModel
import app.model.OtpMethod
import app.navigation.AppNavigator
import app.network.ApiCaller
import app.network.ApiFailure
import app.api.ApiSuccess
import app.screens.DetailsViewModel
import app.screens.EventListViewModel
import app.screens.ListingViewModel
import app.screens.MapViewModel
import app.social.BookmarksViewModel
import app.chat.ChatViewModel
import app.chat.ConversationsViewModel
import app.social.PostViewModel
import app.ui.AnchoredDrawerState
import app.ui.DragBlock
import app.ui.DragState
import app.ui.DrawerAnimation
import app.ui.GestureHandler
import app.ui.SwipeOffsetState
import app.ui.TooltipTrigger
import app.ui.ValueObserver
import app.util.StateUpdates
import coil3.RealImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.asPainter
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.google.firebase.sessions.settings.RemoteSettings
import com.google.firebase.sessions.settings.SessionConfigs
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.GetConversationsResponse
import com.zalnemex.pokerx.data.model.GetMessagesResponse
import com.zalnemex.pokerx.data.model.GetUserPostBookmarksResponse
import com.zalnemex.pokerx.data.model.LogoutResponse
import com.zalnemex.pokerx.data.model.OTPSendResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * One suspend entry point for many coroutine bodies, selected by kind; owner and param are cast
 * per kind, so a kind paired with the wrong types fails with ClassCastException when invoked, not
 * when constructed.
 */
// The waiting half of ViewModelCoroutineTask (src/main/java/app/auth/ViewModelCoroutineTask.kt holds kind 18).
class ViewModelCoroutineTask(
    private val kind: Int,
    private val owner: Any?,
    private val param: Any?,
) {
    // input is the value the task is invoked with (a scope, settings JSON, preferences or painter input)
    suspend operator fun invoke(input: Any?): Any? = when (kind) {
        // The destination string travels in param, not input; every kind above 28 falls through to
        // loadPreviousConversations, so an unknown kind never fails the when.
        0 -> sendOtp(param as String)
        // Kinds 1 and 25 take their CoroutineScope from input, while the object they act on comes
        // from param rather than owner.
        1 -> collectRippleInteractions(input as CoroutineScope)
        2 -> resetOffset()
        3 -> saveFetchedSettings(input as JSONObject)
        4 -> settleDrawer()
        5 -> drag()
        // Kinds 6, 7, 11, 15, 22, 26 and 28 all go to forwardEvents and differ only in which view
        // model type owner must be.
        6 -> forwardEvents((owner as EventListViewModel).events)
        7 -> forwardEvents((owner as DetailsViewModel).events)
        11 -> forwardEvents((owner as MapViewModel).events)
        12 -> syncTooltip()
        // Kinds 13, 17 and 19 hand back a value instead of Unit: the edited preferences copy, the
        // loader's result and the painter state.
        13 -> editPreferences(input as MutablePreferences)
        14 -> logout()
        15 -> forwardEvents((owner as HomeViewModel).events)
        16 -> collectCallbackEvents()
        17 -> executeImageRequest()
        19 -> loadImage(input as AsyncImagePainter.Input)
        20 -> observeState()
        21 -> handleGestures()
        22 -> forwardEvents((owner as BookmarksViewModel).events)
        23 -> loadBookmarks()
        24 -> loadPreviousMessages()
        25 -> pollMessages(input as CoroutineScope)
        26 -> forwardEvents((owner as PostViewModel).events)
        // Kind 27 reuses PostViewModel but hands its messages to showMessages instead of its
        // events.
        27 -> showMessages((owner as PostViewModel).messages)
        // Kinds 8, 9, 10 and 18 and any negative kind have no branch either, so they also reach
        // the else branch with loadPreviousConversations.
        28 -> forwardEvents((owner as ConversationsViewModel).events)
        else -> loadPreviousConversations()
    }

    /**
     * Validates the chosen channel, publishes the destination, clears the error and requests a
     * code. The checks read viewModel.phoneNumber and viewModel.email rather than
     * deliveryDestination, so with method EMAIL an empty phone number passes and only an empty
     * email stops the call.
     */
    private suspend fun sendOtp(deliveryDestination: String): Any {
        val viewModel = owner as SignupOtpViewModel
        val context = viewModel.context
        val method = viewModel.otpMethod
        // An empty phone number or email stops before any event is sent or loading starts, so a
        // rejected attempt leaves isLoading untouched.
        if (method == OtpMethod.PHONE && viewModel.phoneNumber.length == 0) {
            viewModel.showError(context.getString(R.string.SignupOTP_ErrorInvalidPhoneNumber))
            return Unit
        }
        if (method == OtpMethod.EMAIL && viewModel.email.length == 0) {
            viewModel.showError(context.getString(R.string.SignupOTP_ErrorInvalidEmail))
            return Unit
        }
        // trySend never suspends; if the channel cannot take the value it is dropped rather than
        // delaying the request.
        viewModel.destinationEvents.trySend(deliveryDestination)
        // Sending null clears any earlier error before the new request.
        viewModel.errorEvents.trySend(null)
        viewModel.isLoading.value = true
        val result = if (method == OtpMethod.PHONE) {
            ApiCaller.call { viewModel.requestPhoneOtp(deliveryDestination) }
        } else {
            ApiCaller.call { viewModel.requestEmailOtp(deliveryDestination) }
        }
        if (result is ApiSuccess) {
            val response = result.data as OTPSendResponse
            viewModel.finishLoading()
            // The request id is kept so a later verification can refer to this send.
            viewModel.otpRequestId = response.data.id
            // A successful send resets the code entry state: the code counts as sent, no code
            // error shows and verification is off.
            viewModel.isOtpSent.value = true
            viewModel.showCodeError.value = false
            viewModel.isVerifying.value = false
            // Starts the resend countdown at 60 seconds; the previous countdown job is cancelled
            // first so two countdowns never tick the same value.
            viewModel.resendSecondsLeft.value = 60
            viewModel.countdownJob?.cancel()
            // Launched in viewModelScope rather than here, so the countdown keeps running after
            // this call returns and stops with the view model.
            viewModel.countdownJob = viewModel.viewModelScope.launch { viewModel.runResendCountdown() }
        }
        // A result that is neither success nor failure changes nothing here and leaves loading on.
        if (result is ApiFailure) {
            viewModel.finishLoading()
            viewModel.showError(ErrorMessages.describe(context, result.error))
        }
        return Unit
    }

    private suspend fun collectRippleInteractions(scope: CoroutineScope): Any {
        val node = param as RippleNode
        // Suspends for as long as the interaction source emits; it returns only when the
        // collecting coroutine is cancelled or the flow completes.
        node.interactionSource.interactions.collect { interaction -> node.onInteraction(interaction, scope) }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun resetOffset(): Any {
        val offset = (owner as SwipeOffsetState).offset
        offset.animateTo(0f, param as AnimationSpec<Float>)
        return Unit
    }

    /**
     * Stores fetched settings in the cache. For input
     * {"app_quality":{"sessions_enabled":true,"cache_duration":3600}} the cache gets enabled true,
     * sampling rate and timeout null, duration 3600 and the current time in seconds. With no
     * app_quality key, all three stay null and the default duration is used.
     */
    private suspend fun saveFetchedSettings(settingsJson: JSONObject): Any {
        val remoteSettings = param as RemoteSettings
        Log.d("FirebaseSessions", "Fetched settings: $settingsJson")
        var sessionsEnabled: Boolean? = null
        var samplingRate: Double? = null
        var sessionTimeoutSeconds: Int? = null
        var cacheDurationSeconds: Int? = null
        // Each key is read only when present, so a missing key stays null and the cache keeps the
        // missing value as null instead of a default.
        if (settingsJson.has("app_quality")) {
            val appQuality = settingsJson.get("app_quality") as JSONObject
            try {
                // A value of another JSON type makes the cast throw ClassCastException, which the
                // JSONException catch below does not handle.
                sessionsEnabled = if (appQuality.has("sessions_enabled")) appQuality.get("sessions_enabled") as Boolean? else null
                samplingRate = if (appQuality.has("sampling_rate")) appQuality.get("sampling_rate") as Double? else null
                sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) {
                    appQuality.get("session_timeout_seconds") as Int?
                } else {
                    null
                }
                // Unlike the three fields above, cacheDurationSeconds is assigned only when the
                // key exists; both forms leave null for a missing key.
                if (appQuality.has("cache_duration")) {
                    cacheDurationSeconds = appQuality.get("cache_duration") as Int?
                }
            } catch (e: JSONException) {
                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
            }
        }
        // Only the cache duration falls back to a default, so the fetched time plus duration
        // always give an expiry.
        val cacheDuration = cacheDurationSeconds ?: RemoteSettings.defaultCacheDuration
        // The fetch time is stored in seconds, matching the cache duration unit.
        val fetchedAt = remoteSettings.timeProvider.currentTime().seconds
        remoteSettings.settingsCache.updateConfigs(
            SessionConfigs(sessionsEnabled, samplingRate, sessionTimeoutSeconds, cacheDuration, fetchedAt)
        )
        return Unit
    }

    /**
     * Snaps the drawer to the anchor matching its current position index, using the animation from
     * param. Index 0 targets closedOffset and every other index targets openOffset, so index 1
     * with an offset still at closedOffset animates to the resolved openOffset.
     */
    private suspend fun settleDrawer(): Any {
        val drawerState = owner as AnchoredDrawerState
        val animation = param as DrawerAnimation
        val position = drawerState.position
        val current = (drawerState.animation.offset.value as Number).toFloat()
        // Nothing to do when the offset already rests on the anchor of the current position
        if (position.currentIndex() == 0 &&
            AnchoredDrawerState.roundOffset(current) == AnchoredDrawerState.roundOffset(drawerState.closedOffset) ||
            position.currentIndex() == 1 &&
            AnchoredDrawerState.roundOffset(current) == AnchoredDrawerState.roundOffset(drawerState.openOffset)
        ) {
            return Unit
        }
        val target = if (position.currentIndex() == 0) {
            drawerState.resolveOffset(drawerState.closedOffset)
        } else {
            drawerState.resolveOffset(drawerState.openOffset)
        }
        // PreventUserInput makes the settle animation win against a concurrent drag until it
        // finishes.
        drawerState.mutex.mutate(MutatePriority.PreventUserInput) { drawerState.animateTo(target, animation) }
        return Unit
    }

    /**
     * Marks the state as dragging, runs the drag block with dragScope as receiver under the
     * state's mutex, and clears the mark however the block ends.
     */
    private suspend fun drag(): Any {
        val state = owner as DragState
        // isDragging is set before waiting on the mutex, so it reads true while the drag waits
        // behind another mutation.
        state.isDragging.value = true
        val dragBlock = param as DragBlock
        try {
            state.mutex.mutateWith(state.dragScope, MutatePriority.UserInput) { dragBlock.invoke(this) }
        } finally {
            // Also runs when the drag is cancelled or throws, so isDragging does not stay true.
            state.isDragging.value = false
        }
        return Unit
    }

    /**
     * Both checks run on each call: an active trigger shows the tooltip, and an inactive one
     * dismisses it only if visible, so an inactive trigger with a hidden tooltip does nothing.
     * isActive is read again after show returns, so a trigger that went inactive meanwhile gets
     * the tooltip dismissed in the same call.
     */
    private suspend fun syncTooltip(): Any {
        val trigger = owner as TooltipTrigger
        val tooltipState = param as TooltipState
        // Shows while the trigger is active and dismisses only a visible tooltip once it is not,
        // keeping the tooltip in step with the trigger.
        if (trigger.isActive()) {
            tooltipState.show(MutatePriority.PreventUserInput)
        }
        if (tooltipState.isVisible && !trigger.isActive()) {
            tooltipState.dismiss()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun editPreferences(preferences: MutablePreferences): Any {
        // The caller's block edits a copy, and that copy is returned as the new preferences.
        val editable = preferences.toMutablePreferences()
        (param as suspend (MutablePreferences) -> Unit).invoke(editable)
        return editable
    }

    private suspend fun logout(): Any {
        val mainViewModel = owner as MainViewModel
        // Local state is cleared after the request whatever its result, so a failed logout call
        // still signs the user out on this device.
        mainViewModel.beginLogout()
        val result = ApiCaller.call { mainViewModel.requestLogout(param as String) }
        if (result is ApiSuccess) {
            val response = result.data as LogoutResponse
            AppLog.logger.debug("[MainViewModel] Logout result: %s", response.message)
        }
        if (result is ApiFailure) {
            AppLog.logger.error(result.error)
        }
        mainViewModel.clearUserState()
        mainViewModel.sessionStore.clear()
        // The user_logout event carries no parameters and is logged after a failed request too.
        Analytics.analytics.logEvent("user_logout", null)
        AppLog.logger.debug("[MainViewModel] Logout completed")
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectCallbackEvents(): Any {
        val callback = param as (Any?) -> Unit
        (owner as HomeViewModel).callbackEvents.collect { event -> callback(event) }
        return Unit
    }

    private suspend fun executeImageRequest(): Any? {
        val imageLoader = owner as RealImageLoader
        // Executes the request directly; the result of execute is returned as is.
        return imageLoader.execute(param as ImageRequest, 1)
    }

    /**
     * Turns one painter input into a painter state. With no preview handler, a successful load
     * becomes State.Success wrapping the image as a painter. A failure becomes State.Error, whose
     * painter is null when the result has no error image.
     */
    private suspend fun loadImage(input: AsyncImagePainter.Input): Any? {
        val painter = param as AsyncImagePainter
        val previewHandler = painter.previewHandler
        // With a preview handler the request is updated with true and the handler's result is
        // returned without executing through the loader.
        if (previewHandler != null) {
            val request = painter.updateRequest(input.request, true)
            return previewHandler.handle(input.imageLoader, request)
        }
        val request = painter.updateRequest(input.request, false)
        // ImageResult has only SuccessResult and ErrorResult, so this when needs no else branch.
        return when (val result = input.imageLoader.execute(request)) {
            is SuccessResult -> AsyncImagePainter.State.Success(
                result.image.asPainter(result.request.context, painter.filterQuality),
                result,
            )
            is ErrorResult -> AsyncImagePainter.State.Error(
                result.image?.asPainter(result.request.context, painter.filterQuality),
                result,
            )
        }
    }

    /**
     * Feeds changes of owner's state value to the observer in param. snapshotFlow emits only when
     * the value differs from the last one, so values 1, 1, 2 reach the observer as 1 then 2. If 3
     * arrives while it still handles 1, it next sees 3.
     */
    private suspend fun observeState(): Any {
        val state = owner as State<*>
        val observer = param as ValueObserver
        // conflate lets a slow observer skip intermediate values and see only the latest.
        snapshotFlow { state.value }.conflate().collect { value -> observer.onChanged(value) }
        return Unit
    }

    /**
     * awaitEachGesture repeats its block for every gesture, waiting for all pointers to lift in
     * between, so the handler in param runs once per gesture until the coroutine is cancelled.
     */
    private suspend fun handleGestures(): Any {
        val gestureHandler = param as GestureHandler
        (owner as PointerInputScope).awaitEachGesture { gestureHandler.handle(this) }
        return Unit
    }

    /**
     * Loads one page of bookmarks from the URL in param. For example, with pageSize 20 and offset
     * 40, a page of 20 in which 3 were already loaded appends 17 bookmarks and moves offset to 60.
     */
    private suspend fun loadBookmarks(): Any {
        val viewModel = owner as BookmarksViewModel
        val pageUrl = param as String
        val result = ApiCaller.call { viewModel.fetchBookmarks(pageUrl) }
        if (result is ApiSuccess) {
            val response = result.data as GetUserPostBookmarksResponse
            // add returns false for ids already loaded, so a bookmark seen on an earlier page is
            // dropped rather than shown twice.
            val newBookmarks = response.results.filter { bookmark -> viewModel.loadedIds.add(bookmark.post.id) }
            viewModel.bookmarks.value = viewModel.bookmarks.value + newBookmarks
            // The offset grows by a full page size even when duplicates were filtered out.
            viewModel.offset += viewModel.pageSize
            StateUpdates.update(response.next, viewModel.hasMore, null)
        }
        if (result is ApiFailure) {
            AppLog.logger.error(result.error, "[BookmarksViewModel] loadBookmarks failed")
            viewModel.errorEvents.trySend(ErrorMessages.describe(viewModel.context, result.error))
        }
        // Loading ends and the list counts as loaded on failure as well, so the screen can show
        // the error instead of a spinner.
        viewModel.isLoading.value = false
        viewModel.isLoaded.value = true
        return Unit
    }

    /**
     * Loads the page of older messages at the URL in param and puts it above the current list. For
     * a response [m9, m8, m7] where m8 is already shown, reversal gives [m7, m8, m9] and the
     * filter keeps [m7, m9]. The list then begins m7, m9, followed by the earlier messages.
     */
    private suspend fun loadPreviousMessages(): Any {
        val viewModel = owner as ChatViewModel
        val pageUrl = param as String
        val result = ApiCaller.call { viewModel.fetchMessages(pageUrl) }
        if (result is ApiSuccess) {
            val response = result.data as GetMessagesResponse
            val messages = viewModel.messages
            StateUpdates.update(response.next, viewModel.hasNewerMessages, null)
            viewModel.previousPageUrl = response.previous
            // Older messages arrive newest first; keep only ones not shown yet
            val olderMessages = response.results.reversed().filter { message -> viewModel.messageIds.add(message.id) }
            messages.addAll(0, olderMessages)
            // A snapshot copy is sent, so receivers do not see later changes to the live list.
            viewModel.messageUpdates.trySend(messages.toList())
        }
        if (result is ApiFailure) {
            AppLog.logger.error(result.error, "[ChatViewModel] Error loading previous page")
        }
        // Cleared on success and failure alike, so another older page can be requested.
        viewModel.isLoadingPrevious.value = false
        return Unit
    }

    /**
     * Polls at once and then after each 3000 ms delay, so if pollNewMessages takes 500 ms, polls
     * begin about 3.5 seconds apart. Cancelling the scope usually ends the loop inside delay,
     * which throws CancellationException, rather than at the isActive check.
     */
    private suspend fun pollMessages(scope: CoroutineScope): Any {
        val viewModel = param as ChatViewModel
        // Refresh every three seconds while the scope is alive
        while (scope.isActive) {
            viewModel.pollNewMessages()
            delay(3000L)
        }
        return Unit
    }

    /**
     * Loads the page of conversations at the URL in param and appends the unseen ones after the
     * current list, unlike chat messages, which go in front. For example, a page [c5, c6] with c5
     * already loaded appends only c6.
     */
    private suspend fun loadPreviousConversations(): Any {
        val viewModel = owner as ConversationsViewModel
        val pageUrl = param as String
        val result = ApiCaller.call { viewModel.fetchConversations(pageUrl) }
        if (result is ApiSuccess) {
            val response = result.data as GetConversationsResponse
            StateUpdates.update(response.next, viewModel.hasMore, null)
            viewModel.previousPageUrl = response.previous
            // Conversations whose id was already added are skipped, so overlapping pages add no
            // duplicates.
            val newConversations = response.results.filter { conversation -> viewModel.conversationIds.add(conversation.id) }
            viewModel.conversations.value = viewModel.conversations.value + newConversations
        }
        if (result is ApiFailure) {
            AppLog.logger.error(result.error, "[ConversationsViewModel] Error loading previous page")
        }
        // Cleared on both success and failure so another previous page can be requested.
        viewModel.isLoadingPrevious.value = false
        return Unit
    }
}
