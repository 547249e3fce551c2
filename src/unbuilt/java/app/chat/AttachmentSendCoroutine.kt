/*
 * Runs one of two attachment jobs by caseIndex: case 0 collects the shared event stream into a
 * RunnableAction when sendImmediately is true, and otherwise does nothing.
 */
package app.chat

import android.net.Uri
import app.actions.ValueHolder
import app.flow.mapping.FlowTransformCollector
import app.welvaro.EventStreams
import app.tasks.RunnableAction

class AttachmentSendCoroutine(private val sendImmediately: Boolean, private val target: Any, private val payload: Any?, private val caseIndex: Int) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> if (sendImmediately) {
                EventStreams.sharedEventFlow.collect(FlowTransformCollector(RunnableAction(5, target as String, payload as ValueHolder<String>), 3))
            }
            else -> {
                val viewModel = target as ChatViewModel
                val videoUri = payload as Uri
                // Here the same flag picks the path: true processes the Uri as a video, false as
                // an image.
                if (sendImmediately) {
                    ChatViewModel.processPickedVideo(viewModel, videoUri)
                } else {
                    ChatViewModel.processPickedImage(viewModel, videoUri)
                }
            }
        }
    }
}
