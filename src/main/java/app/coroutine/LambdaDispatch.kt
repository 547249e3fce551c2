package app.coroutine

import app.main.PublishPostViewModel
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
            else -> return Unit
        }
    }
}
