package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** Screen pieces the composables name (SideMenuItemsLambda, ...), each written from its calls. */
object ScreenComponents {
    /** The mark after the side menu's poker AI entry (its art is in no file): a small accent dot. */
    @JvmField
    val pokerAIBadge: @Composable () -> Unit = {
        Box(Modifier.size(8.dp).clip(CircleShape).background(AppColors.accent))
    }
}
