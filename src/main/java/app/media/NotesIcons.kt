@file:JvmName("NotesIcons")

package app.media

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

// The notes section's add / edit icons (HandDetailsKt.HandNotes, TournamentPickerScreenKt), in no file: material's.

object AddIconProvider {
    val addIcon: ImageVector get() = Icons.Filled.Add
}

object EditIconProvider {
    val editIcon: ImageVector get() = Icons.Filled.Edit
    @JvmStatic fun getIcon(): ImageVector = editIcon
}
