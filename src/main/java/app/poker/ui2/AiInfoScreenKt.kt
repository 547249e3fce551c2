package app.poker.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontWeight
import app.sessiontracker2.SessionTrackerInfoKt
import app.theme.AppColors

/**
 * The members of the poker AI's info page that the first commit's restarts call and no file holds, written from those
 * calls: app.auth.NavigationLambda 16 (a section's header) and app.main.ComposableLambdaCall 1 (a pair of factors, two
 * titles each with its description, in the form the session tracker's info page draws them).
 */
object AiInfoScreenKt {
    @JvmStatic
    @Composable
    fun sectionHeader(text: String) = Text(text, color = AppColors.TextPrimary, fontWeight = FontWeight.SemiBold)

    @JvmStatic
    @Composable
    fun factorPair(title1: String, desc1: String, title2: String, desc2: String) =
        SessionTrackerInfoKt.FactorPair(title1, desc1, title2, desc2, currentComposer, 0)
}
