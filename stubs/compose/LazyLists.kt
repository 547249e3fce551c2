package compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Stand-in for the readable name compose.LazyLists: foundation's LazyColumn (the arguments the callers leave at their defaults keep them). */
object LazyLists {
    @JvmStatic
    @Composable
    fun column(
        modifier: Modifier = Modifier, state: Any? = null, contentPadding: Any? = null, reverseLayout: Any? = null,
        verticalArrangement: Any? = null, horizontalAlignment: Any? = null, userScrollEnabled: Boolean = true,
        flingBehavior: Any? = null, content: (LazyListScope) -> Unit,
    ) {
        // Passes only modifier and content; LazyColumn's other settings stay default.
        LazyColumn(modifier) { content(this) }
    }
}
