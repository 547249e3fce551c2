/*
 * Wraps composable content in MaterialTheme with a dark colour scheme built from the app's colour
 * constants.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import app.theme.AppColors

/** The app's Material 3 theme: a dark colour scheme in the app's own colours around [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Only the listed roles come from AppColors; darkColorScheme fills every other role (tertiary,
    // containers, inverse colours) with Material 3's dark defaults, and typography and shapes keep
    // MaterialTheme's defaults. Each on-colour is drawn over its partner role, so changing one
    // colour of a pair can hurt contrast.
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = AppColors.accent,
            onPrimary = AppColors.BadgeText,
            secondary = AppColors.Primary,
            onSecondary = AppColors.OnPrimary,
            background = AppColors.background,
            onBackground = AppColors.textPrimary,
            surface = AppColors.surface,
            onSurface = AppColors.textPrimary,
            surfaceVariant = AppColors.SurfaceVariant,
            onSurfaceVariant = AppColors.textSecondary,
            outline = AppColors.border,
            error = AppColors.negative,
        ),
        content = content,
    )
}
