package i1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** For e2.a's image overload: Coil's AsyncImage with the composer the lowered caller holds. */
object NetworkImage {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(url: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer) {
        // The content description is always null here, so accessibility services treat the image
        // as decorative.
        val content: @Composable () -> Unit = { coil3.compose.AsyncImage(url, null, modifier, contentScale) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
