/*
 * Three Java-static providers of material filled icons. On the add and edit objects, the Kotlin
 * property and getIcon return the same icon, read from Icons.Filled on every call.
 */
@file:JvmName("NotesIcons")

package app.media

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

// The notes section's add / edit icons (HandDetailsKt.HandNotes, TournamentPickerScreenKt), in no file: material's.

object AddIconProvider {
    /**
     * A computed property: each read goes to Icons.Filled.Add rather than to a stored value.
     */
    val addIcon: ImageVector get() = Icons.Filled.Add
    // The tournament picker's add button (TournamentPickerScreenKt.NavButton) reads it under this name.
    @JvmStatic fun getIcon(): ImageVector = addIcon
}

/** The tournament picker's save button (TournamentPickerScreenKt.NavButton, while a tournament is added or edited): material's. */
object SaveIconProvider {
    @JvmStatic fun getIcon(): ImageVector = Icons.Filled.Check
}

object EditIconProvider {
    val editIcon: ImageVector get() = Icons.Filled.Edit
    @JvmStatic fun getIcon(): ImageVector = editIcon
}
