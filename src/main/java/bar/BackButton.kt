/*
 * Composable back control: an IconButton showing the auto-mirrored back arrow, which flips in
 * right-to-left layouts, tinted with AppColors.foreground and calling onClick on each tap.
 */
package bar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.theme.AppColors

/** The title bar's back button (ActionLambda kind 25). */
@Composable
fun BackButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppColors.foreground)
    }
}
