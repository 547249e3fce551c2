package app.chat

import androidx.activity.ComponentActivity
import app.main.MainViewModel
import com.zalnemex.pokerx.ui.navigation.AppRoute

// The names the paywall's subscribe section (CommentDetailsScreen.SubscribeSection, from the piece
// CommentDetailsScreen.11.kt) calls and no file holds, written from its calls.

/** The subscribe button's checkout: the web checkout of the selected package, which needs no activity. */
fun PaywallViewModel.purchase(activity: ComponentActivity) = purchase()

/** The section's Terms link: the terms of use page. */
fun MainViewModel.openTerms() = navigate(AppRoute.TermsOfUse)

/** The section's Privacy link: the privacy policy page. */
fun MainViewModel.openPrivacy() = navigate(AppRoute.PrivacyPolicy)
