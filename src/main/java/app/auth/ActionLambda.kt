package app.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.provider.compose
import app.theme.AppColors

/**
 * The tournament event details' top bar navigation icon (kind 6): a back button calling the screen's onBack. Written
 * from its call (TournamentEventDetails.TournamentEventDetailsScreen), as no file holds it.
 */
class ActionLambda(val kind: Int, val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppColors.textPrimary) }
    }
}
