package ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Stand-in for the readable name ui.ScreenHeaderKt: material3's TopAppBar with a title, a navigation icon and
 * actions; a colour of 0 keeps the default.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ScreenHeaderKt {
    @JvmStatic
    @Composable
    fun ScreenHeader(
        modifier: Modifier? = null,
        containerColor: Long = 0L,
        contentColor: Long = 0L,
        title: Any,
        navigationIcon: Any,
        actions: ComposableLambda
    ) {
        // The slots come from Java as composable lambdas (Function2 / Function3 taking the composer) of any return type.
        @Suppress("UNCHECKED_CAST") val titleLambda = title as Function2<Composer, Int, Any?>
        @Suppress("UNCHECKED_CAST") val iconLambda = navigationIcon as Function2<Composer, Int, Any?>
        val titleSlot: @Composable () -> Unit = { titleLambda(currentComposer, 0) }
        val iconSlot: @Composable () -> Unit = { iconLambda(currentComposer, 0) }
        val actionsSlot: @Composable RowScope.() -> Unit = { actions.invoke(currentComposer, 0) }
        val defaults = TopAppBarDefaults.topAppBarColors()
        // contentColor is read only when containerColor is non-zero, and then it sets only the
        // title colour, so the navigation and action icon colours keep TopAppBar's defaults.
        TopAppBar(
            titleSlot, modifier ?: Modifier, iconSlot, actionsSlot,
            colors = if (containerColor == 0L) defaults else TopAppBarDefaults.topAppBarColors(
                containerColor = Color(containerColor.toULong()),
                titleContentColor = Color(contentColor.toULong())
            )
        )
    }
}
