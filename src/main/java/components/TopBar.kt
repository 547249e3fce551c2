/*
 * Two overloads share the name TopBar and differ only by their parameters. One lays its content
 * out in a full-width row centered vertically; the other hands a title, navigation icon and
 * actions to Material3's TopAppBar. BackButton and ErrorIcon pass straight through to an existing
 * button and the Material Warning icon.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// The top bar, back button and error icon the poker AI's hand details (HandDetailsKt) call; in no file, written plainly.

/** A top bar row holding [content]. */
@Composable
fun TopBar(content: @Composable RowScope.() -> Unit) {
    // A 4 dp margin surrounds the row on every side. The content lambda runs in the row's scope,
    // so its children can use weight and align.
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically, content = content)
}

/** A top bar with a title, a navigation icon and actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(title: @Composable () -> Unit, navigationIcon: @Composable () -> Unit, actions: @Composable RowScope.() -> Unit) {
    // The opt-in is required because TopAppBar is marked experimental in Material3.
    TopAppBar(title = title, navigationIcon = navigationIcon, actions = actions)
}

/** The back arrow: the post screens' back button under the name the hand details import. */
@Composable
fun BackButton(onClick: () -> Unit) = app.ui.components.BackButton(onClick)

/** The error view's icon. */
val ErrorIcon: ImageVector get() = Icons.Filled.Warning
