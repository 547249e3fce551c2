/*
 * Sealed set of serializable auth routes: objects for screens that take no arguments and data
 * classes for those that do. Because the interface is sealed, a when over AuthScreen values is
 * exhaustive, and adding a route makes every such when handle it.
 */
package com.zalnemex.pokerx.ui.navigation

import app.provider.NavigationRoute
import kotlinx.serialization.Serializable

/**
 * The auth graph's destinations (AppNavKt.AuthScreen), written from their callers (NavActions,
 * SignupOtpNavigator, RouteFactory, the auth graph builder). The property names are the argument
 * keys SignupOtpViewModel and VerificationViewModel read from their SavedStateHandle.
 */
sealed interface AuthScreen : NavigationRoute {
    @Serializable
    data object Auth : AuthScreen

    @Serializable
    data class SignupOTP(val selectedCallingCode: Int, val signupMethod: String, val selectedCountryCode: String, val phoneNumber: String, val email: String) : AuthScreen

    /**
     * The first three properties default to null, so SignupForm(selectedCountryCode = "US") is a
     * complete route with otpId, googleUserID and googleEmail all null.
     */
    @Serializable
    data class SignupForm(val otpId: String? = null, val googleUserID: String? = null, val googleEmail: String? = null, val selectedCountryCode: String) : AuthScreen

    @Serializable
    data object ForgotPassword : AuthScreen

    @Serializable
    data object AuthTermsOfUse : AuthScreen

    @Serializable
    data object AuthPrivacyPolicy : AuthScreen
}
