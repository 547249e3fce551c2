package onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import com.zalnemex.pokerx.R

/**
 * Shown on first launch until the user has logged in once (MainContentLambda); [onDismiss] moves
 * on to the auth screens. Its one page is the last, so the button reads "Get started" in the
 * highlight colour, as the onboarding button label (ScreenContentLambda) shows on the last page.
 */
@Composable
fun OnboardingScreen(onDismiss: () -> Unit) {
    Box(Modifier.fillMaxSize().background(AppColors.background), contentAlignment = Alignment.BottomCenter) {
        Button(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth().padding(25.dp).height(50.dp),
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)
        ) {
            Text(stringResource(R.string.Onboarding_ButtonGetStarted), color = AppColors.highlight, fontSize = 17.5.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
