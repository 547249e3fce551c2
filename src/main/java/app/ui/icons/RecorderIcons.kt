/*
 * Gives two Material icons the recorder card's names. Notes comes from the auto-mirrored set, so
 * it flips in right-to-left layouts.
 */
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Notes
import androidx.compose.material.icons.filled.GridView
import androidx.compose.ui.graphics.vector.ImageVector

// The icons the recorded hand's card names, as material icons.
val NotesIcon: ImageVector get() = Icons.AutoMirrored.Filled.Notes
val BoardIcon: ImageVector get() = Icons.Filled.GridView
