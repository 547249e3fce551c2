package app.media

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/** Shrunk holder of a material icon (the closed state of an expand toggle; its open state is xf_2). */
object wf_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.KeyboardArrowDown
}
