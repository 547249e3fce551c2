package views

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** Stand-in for the readable name views.SearchFieldKt: compose-ui's AndroidView (factory, modifier, onRelease, update). */
object SearchFieldKt {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun SearchField(factory: Function1<*, *>, modifier: Modifier, onRelease: Function1<*, *>, update: Function1<*, *>? = null) {
        // No onReset is taken, and with a null onReset AndroidView does not reuse the view.
        AndroidView(
            factory as (Context) -> View, modifier, onReset = null, onRelease = onRelease as (View) -> Unit,
            update = (update ?: { _: View -> }) as (View) -> Unit
        )
    }
}
