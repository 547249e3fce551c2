package app.lambdas

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.core.util.Consumer
import androidx.navigation.NavController
import app.main.MainViewModel
import app.ui.profile.Photo
import app.ui.profile.Video
import app.ui.profile.GifSource
import com.zalnemex.pokerx.data.model.MediaItemResult

/**
 * Single-argument function whose body is selected by [caseIndex];
 * [owner] and [argument] are the values captured for that body.
 */
class LambdaDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val owner: Any?,
    @JvmField val argument: Any?
) : (Any?) -> Any? {
    // The cases that build; the others, and the else, wait in src/unbuilt/java/app/lambdas/LambdaDispatcher.kt.
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            5 -> {
                owner as Function0<*>
                argument as MutableState<Boolean>
                p1 as Boolean
                argument.value = p1
                // The callback runs only when the new value is false, after the state has been
                // updated.
                if (!p1) owner()
                Unit
            }
            9 -> {
                owner as Context
                argument as NavController
                p1 as DisposableEffectScope
                val activity = owner as ComponentActivity
                // l0.m_2 case 1 and a1.r0_2 case 11 are in no file: a new intent is offered to the nav
                // controller as a deep link, and the listener is removed when the effect leaves.
                val callback = Consumer<Intent> { argument.handleDeepLink(it) }
                // The callback is added to the activity's list, and the returned object keeps both
                // so it can be removed later.
                activity.addOnNewIntentListener(callback)
                p1.onDispose { activity.removeOnNewIntentListener(callback) }
            }
            26 -> {
                owner as List<MediaItemResult>
                argument as MainViewModel
                p1 as Int
                argument.openMediaViewer(owner.map {
                    // Ordinal 1 maps to Video and 2 to GifSource; every other ordinal, including
                    // 0, opens as Photo, so this depends on the declaration order of the media
                    // type enum.
                    when (it.type.ordinal) {
                        1 -> Video(it.url)
                        2 -> GifSource(it.url)
                        else -> Photo(it.url)
                    }
                }, p1, false)
                Unit
            }
            28 -> {
                owner as MutableState<String?>
                argument as MutableState<Any?>
                p1 as String?
                owner.value = p1
                argument.value = null
                Unit
            }
            else -> Unit
        }
    }
}
