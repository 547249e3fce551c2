package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

// A post's session block's pill icons, in no file: material's place and schedule marks.

/** The location pill's icon. */
fun placeIcon(): ImageVector = Icons.Filled.Place

/** The duration pill's icon. */
fun scheduleIcon(): ImageVector = Icons.Filled.Schedule
