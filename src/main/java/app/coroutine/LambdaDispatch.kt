/*
 * Runs one of several small UI actions, chosen by caseIndex, on three untyped captured values, and
 * is itself a no-argument function so it can be passed wherever a Function0 is expected. invoke
 * casts the captures to the types the chosen case needs. It then works on view models, Compose
 * state or callbacks: navigating, opening a link, setting state flags, marking an activity read or
 * starting a search. Nothing is kept between calls beyond the captures, so one instance can be
 * invoked more than once. An index with no case returns Unit and does nothing.
 */
package app.coroutine

import app.main.PublishPostViewModel
import android.content.Context
import com.zalnemex.pokerx.data.model.TournamentAttachmentResult
import app.tournament.ui.TournamentDetailsViewModel
import d0.StringUtils
import app.ui.UiHelpers
import androidx.compose.runtime.MutableState
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.TournamentResult
import com.zalnemex.pokerx.ui.navigation.AppRoute
import app.main.MainViewModel
import app.chat.SearchViewModel
import androidx.compose.ui.focus.FocusManager
import app.chat.ActivitiesViewModel
import com.zalnemex.pokerx.data.model.ActivityResult
import kotlinx.coroutines.flow.update
import lambdas.SuspendAction
import screens.ButtonKeys
import app.chat.isRead
import app.chat.markRead

/**
 * The captures must match the types that the case for caseIndex casts them to. A mismatch throws
 * ClassCastException when invoke runs, not when the object is built.
 */
class LambdaDispatch(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val caseIndex: Int,
) : Function0<Any?> {

    // The cases that build; the others, the secondary constructor and the else wait in
    // src/unbuilt/java/app/coroutine/LambdaDispatch.kt.
    override fun invoke(): Any? {
        // Each branch returns through run, so the case's last expression becomes the result of
        // invoke; every case here ends in Unit.
        when (caseIndex) {
            6 -> return run {
                val capturesCast0 = firstCapture as Function0<*>
                val capturesCast1: MainViewModel = secondCapture as MainViewModel
                val capturesCast2: TournamentResult = thirdCapture as TournamentResult
                // The captured callback is invoked before the navigation request is made.
                capturesCast0.invoke()
                capturesCast1.navigate(
                    AppRoute.TournamentDetailsByTournamentResult(
                        capturesCast2,
                    ),
                )
                Unit
            }
            8 -> return run {
                val capturesCast0 = firstCapture as Function1<Any?, Any?>
                val capturesCast1 = secondCapture as MutableState<Any?>
                val capturesCast2 = thirdCapture as MutableState<Any?>
                // Example: a first state of 2 and a second state of 15 pass 2 * 60 + 15 = 135 to
                // the callback. Both values must be Numbers or the cast throws.
                val minutes = (capturesCast1.value as Number).toInt() * 60
                capturesCast0.invoke((capturesCast2.value as Number).toInt() + minutes)
                Unit
            }
            9 -> return run {
                val capturesCast0: PublishPostViewModel = firstCapture as PublishPostViewModel
                val capturesCast1 = secondCapture as MutableState<Any?>
                val capturesCast2 = thirdCapture as Function1<Any?, Any?>
                // A non-empty title, non-empty content or at least one media item sets the flag
                // and skips the callback. Only a draft with all three empty calls the callback
                // with false.
                if ((capturesCast0.title.value as CharSequence).length > 0 ||
                    (capturesCast0.content.value as CharSequence).length > 0 ||
                    !(capturesCast0.media.value as Collection<*>).isEmpty()
                ) {
                    capturesCast1.value = true
                } else {
                    capturesCast2.invoke(false)
                }
                Unit
            }
            5 -> return run {
                val capturesCast0: TournamentAttachmentResult = firstCapture as TournamentAttachmentResult
                val capturesCast1: Context = secondCapture as Context
                val capturesCast2: TournamentDetailsViewModel = thirdCapture as TournamentDetailsViewModel
                // Web URLs open through UiHelpers with the captured context. Any other URL is
                // stored on the view model and showAttachment is set instead.
                val isWebUrl = StringUtils.isWebUrl(capturesCast0.url)
                val url = capturesCast0.url
                if (isWebUrl) {
                    UiHelpers.openUrl(capturesCast1, url)
                } else {
                    // The URL is written before the flag is raised, so anything reacting to
                    // showAttachment already finds the new attachmentUrl.
                    capturesCast2.attachmentUrl.value = url
                    capturesCast2.showAttachment.value = true
                }
                Unit
            }
            12 -> return run {
                val capturesCast0 = firstCapture as Function2<Any?, Any?, Any?>
                val capturesCast1 = secondCapture as PostCommentResult
                val capturesCast2 = thirdCapture as PostResult
                // The comment and the post are passed to the two-argument callback in that order.
                capturesCast0.invoke(capturesCast1, capturesCast2)
                Unit
            }
            20 -> return run {
                val capturesCast0: ActivityResult = firstCapture as ActivityResult
                val capturesCast1: MainViewModel = secondCapture as MainViewModel
                val capturesCast2: ActivitiesViewModel = thirdCapture as ActivitiesViewModel
                // id picks the activity entry to mark read, while targetId is what navigation and
                // the profile call receive.
                val type = capturesCast0.type
                val threadId = capturesCast0.id
                val targetId = capturesCast0.targetId
                // Types other than the five listed navigate nowhere, but they still reach the read
                // handling below.
                when (type) {
                    "post_comment", "post_like" -> {
                        capturesCast1.navigate(AppRoute.PostDetailsByID(targetId))
                    }
                    "comment_reply", "comment_like" -> {
                        capturesCast1.navigate(
                            AppRoute.CommentDetailsByID(
                                targetId,
                            ),
                        )
                    }
                    "user_follow" -> {
                        capturesCast1.openUserProfile(targetId)
                    }
                }
                // An activity that is already read only navigates. Otherwise the local list is
                // updated at once: only the entry with the same id is replaced by its markRead
                // copy, and the others are kept as they are. threadId then goes into a
                // SuspendAction that is passed to kl.c0_2.u with the view model's p0_2.h value.
                if (!capturesCast0.isRead) {
                    capturesCast2.activities.update { activities ->
                        activities.map { activity ->
                            if (activity.id == threadId) ActivityResult.markRead(activity) else activity
                        }
                    }
                    val onMarked = ButtonKeys(24)
                    kl.c0_2.u(
                        androidx.lifecycle.p0_2.h(capturesCast2),
                        null,
                        SuspendAction(capturesCast2, threadId, onMarked, null, 8),
                        3,
                    )
                }
                Unit
            }
            21 -> return run {
                val capturesCast0 = firstCapture as androidx.compose.ui.platform.SoftwareKeyboardController?
                val capturesCast1 = secondCapture as FocusManager
                val capturesCast2: SearchViewModel = thirdCapture as SearchViewModel
                // The keyboard controller capture may be null, in which case the hide is skipped.
                // Focus is still cleared and the search still runs, in that order.
                if (capturesCast0 != null) {
                    capturesCast0.hide()
                }
                capturesCast1.clearFocus()
                capturesCast2.search()
                Unit
            }
            else -> return Unit
        }
    }
}
