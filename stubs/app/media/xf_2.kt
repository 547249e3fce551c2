package app.media

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector

/** Shrunk holder of a material icon (the open state of an expand toggle; its closed state is wf_2). */
object xf_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.KeyboardArrowUp
}
