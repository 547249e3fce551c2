/*
 * Provides a page composable for the full-screen pager and a save helper. Each page flips a shared
 * zoom flag on double tap, and draws itself at twice the size when the flag is set and it is the
 * current page. The save helper picks a mode from the URL's extension and runs SaveMediaAction on
 * the IO dispatcher.
 */
package app.ui.profile

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import app.format.SaveMediaAction
import app.ui.components.RemoteImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// What WelroBexComposables.FullScreenMediaPager calls and no file holds, written from its calls.

/**
 * One page of the full-screen pager: the image (the app's remote image placeholder), doubled in size
 * by a double tap while it is the current page; [isScaled] tells the pager that the image is zoomed.
 */
@Composable
fun renderZoomableAsyncImage(url: String, currentPage: State<Int>, containerSize: MutableState<IntSize>, isScaled: MutableState<Boolean>, page: Int) {
    // isScaled is shared by all pages, so a double tap on any page flips it. Only the current page
    // draws scaled; every other page stays at 1x.
    val zoomed = isScaled.value && currentPage.value == page
    RemoteImage(
        url,
        Modifier.fillMaxSize()
            .pointerInput(page) { detectTapGestures(onDoubleTap = { isScaled.value = !isScaled.value }) }
            .graphicsLayer { scaleX = if (zoomed) 2f else 1f; scaleY = scaleX },
        ContentScale.Fit,
    )
}

/** The pager's download: the shown media saved to the device's pictures or movies (SaveMediaAction). */
object FullScreenMedia {
    /** SaveMediaAction's mode by the URL's extension: 0 a GIF, 2 a video, 1 (re-encoded as JPEG) any other image. */
    suspend fun save(context: Context, url: String): Boolean {
        // The query and fragment are cut off before the extension is taken, so a.mp4?x=1 gives
        // mp4. A URL with no dot gives an empty extension and falls through to mode 1.
        val extension = url.substringBefore('?').substringBefore('#').substringAfterLast('.', "").lowercase()
        val mode = when (extension) { "gif" -> 0; "mp4", "mov", "webm" -> 2; else -> 1 }
        // SaveMediaAction is cast to a suspend block so that withContext runs it off the main
        // thread and returns its Boolean.
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, SaveMediaAction(url, context, null, mode) as suspend CoroutineScope.() -> Boolean)
    }
}
