/*
 * Two Java-static providers for the tournament picker. Each getIcon reads a material filled icon,
 * the trophy or the bin, on every call and keeps no state.
 */
package app.media

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.ui.graphics.vector.ImageVector

// The tournament picker's icons (TournamentPickerScreenKt), in no file: material's.

/** The rows' badge (TournamentPickerScreenKt.Divider): the trophy. */
object TournamentIconProvider {
    @JvmStatic fun getIcon(): ImageVector = Icons.Filled.EmojiEvents
}

/** A tournament row's remove action (TournamentPickerScreenKt.TournamentItem): the bin. */
object RemoveIconProvider {
    @JvmStatic fun getIcon(): ImageVector = Icons.Filled.Delete
}
