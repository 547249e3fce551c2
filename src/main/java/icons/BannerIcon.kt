package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The poker-AI banner's icon (HandDetailsKt.LearnMoreBanner); no art ships with the code, so a plain info sign stands for it. */
val BannerIcon: ImageVector get() = Icons.Filled.Info
