/*
 * Draws a toast through the compose helper using the caller's composer. The message sits in a
 * rounded card near the bottom of the screen, and onDismiss runs after a fixed delay.
 */
package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.provider.compose
import app.theme.AppColors
import kotlinx.coroutines.delay

/** Helpers the screens call with the composer in hand, each written from its calls. */
object ActionHelpers {
    /** The main screen's toast (AppNavKt.MainScreen): [message] at the bottom, dismissed after a while. */
    @JvmStatic
    fun ToastMessage(message: String?, onDismiss: Function0<*>, composer: Composer, changed: Int) = compose(composer) {
        // The timer is keyed on message. A new message cancels the pending 2.5 s wait and starts a
        // fresh one, so only the latest message triggers dismissal. Recomposing with the same
        // message does not restart the timer.
        LaunchedEffect(message) {
            delay(2500)
            onDismiss()
        }
        // The toast sits 90 dp above the navigation bar inset. A null message shows an empty card.
        Box(Modifier.fillMaxSize().navigationBarsPadding().padding(bottom = 90.dp), contentAlignment = Alignment.BottomCenter) {
            Text(
                message.orEmpty(), color = AppColors.textPrimary,
                modifier = Modifier.clip(RoundedCornerShape(20.dp)).background(AppColors.cardBackground).padding(horizontal = 16.dp, vertical = 10.dp),
            )
        }
    }
}
