/*
 * Forwards to HomeMenuKt.LogoWithAction with the current composer and changed flags 0. The pager's
 * state and page turns are handled there, and onDismiss is only passed along.
 */
package onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.home.HomeMenuKt

/**
 * Shown on first launch until the user has logged in once (MainContentLambda); [onDismiss] moves
 * on to the auth screens. It is the first commit's onboarding pager, HomeMenuKt.LogoWithAction: the
 * logo, four pages of feature tiles with their page dots, and a button that reads "Next" and turns
 * the page until the last one, where it reads "Get started" and calls [onDismiss].
 */
@Composable
fun OnboardingScreen(onDismiss: () -> Unit) {
    HomeMenuKt.LogoWithAction(onDismiss, currentComposer, 0)
}
