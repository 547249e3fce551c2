package app.media

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark between a hand row's hero cards and its board (HandResultCard); no file holds it: material's arrow. */
val separatorIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
