package app.navigation

import app.welvaro.LoginMethod

/** The auth screen's navigation callbacks, as AppNavKt's ScreenContent builds them. */
// SignupOtpNavigator: method, country code, calling code, phone, email -> opens the sign-up OTP screen.
typealias AuthNavigator = (LoginMethod, String, Int, String, String) -> Unit
// UiLambda case 9: opens the sign-up form with the three strings of an outside sign-in.
typealias SocialSignInHandler = (String, String, String) -> Unit
