package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.ui.graphics.vector.ImageVector

/** The hand details' AI badge icon (HandDetailsKt.PlayerInfoRow); no art ships with the code, so the poker-AI sign stands for it. */
val AiIcon: ImageVector get() = Icons.Filled.Psychology
