package app.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * ChartButtonsContent's default variant (the two-callback constructor): two 35 dp icon buttons in a
 * row, the first running onEdit, the second onCenter (on the preflop chart's top bar: the info
 * sheet and the share sheet).
 */
@Composable
fun ChartIconButtons(onEdit: () -> Unit, onCenter: () -> Unit) {
    Row {
        Box(Modifier.size(35.dp).clickable(onClick = onEdit), contentAlignment = Alignment.Center) {
            Icon(Icons.Outlined.Info, null, Modifier.size(22.dp), tint = AppColors.textPrimary)
        }
        Box(Modifier.size(35.dp).clickable(onClick = onCenter), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Share, null, Modifier.size(22.dp), tint = AppColors.textPrimary)
        }
    }
}
