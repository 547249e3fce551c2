/*
 * Lets callers reach the preview images through a static function on an object, with the width
 * handed straight on.
 */
package app.poker.ui2

import androidx.compose.runtime.Composable

/** The name ComposableLambda5 restarts the poker AI's preview images by (in no file): HandDetailsKt.PreviewImages. */
object ImagePreviews {
    @JvmStatic
    @Composable
    fun PreviewImages(width: Float) = app.poker.ui2.PreviewImages(width)
}
