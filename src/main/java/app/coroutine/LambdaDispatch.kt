package app.coroutine

import app.main.PublishPostViewModel
import android.content.Context
import com.zalnemex.pokerx.data.model.TournamentAttachmentResult
import app.tournament.ui.TournamentDetailsViewModel
import d0.StringUtils
import app.ui.UiHelpers
import androidx.compose.runtime.MutableState

/**
 * Single Function0 that runs one of many closures picked by caseIndex; each case casts the three
 * captures to its own types, so a capture of the wrong type for its index fails with
 * ClassCastException when invoked.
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
        when (caseIndex) {
            9 -> return run {
                val capturesCast0: PublishPostViewModel = firstCapture as PublishPostViewModel
                val capturesCast1 = secondCapture as MutableState<Any?>
                val capturesCast2 = thirdCapture as Function1<Any?, Any?>
                // Any non-empty title, content or media asks for confirmation through the state;
                // an empty draft calls the callback with false straight away.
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
                val isWebUrl = StringUtils.isWebUrl(capturesCast0.url)
                val url = capturesCast0.url
                // Web URLs open outside the app; any other URL is shown in the in-app attachment
                // viewer.
                if (isWebUrl) {
                    UiHelpers.openUrl(capturesCast1, url)
                } else {
                    capturesCast2.attachmentUrl.value = url
                    capturesCast2.showAttachment.value = true
                }
                Unit
            }
            else -> return Unit
        }
    }
}
