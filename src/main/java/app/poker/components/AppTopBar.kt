/*
 * Wraps Material 3's TopAppBar, passing the title, navigation icon and actions straight through;
 * the last two default to empty.
 */
package app.poker.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/** The app's top bar (HandDetailsKt.HandDetailsTopBar calls it; in no file): a title, a navigation icon and actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(title: @Composable () -> Unit, navigationIcon: @Composable () -> Unit = {}, actions: @Composable RowScope.() -> Unit = {}) {
    // The OptIn above is required because Material 3 marks TopAppBar as experimental.
    TopAppBar(title = title, navigationIcon = navigationIcon, actions = actions)
}
