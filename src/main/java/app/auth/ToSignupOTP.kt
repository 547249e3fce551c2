/*
 * Carries the five values that SignupOtpViewModel reads from SavedStateHandle under the same
 * names.
 */
package app.auth

import app.welvaro.LoginMethod as SignupMethod

data class ToSignupOTP(
    val signupMethod: SignupMethod,
    val selectedCountryCode: String,
    val selectedCallingCode: Int,
    val phoneNumber: String,
    val email: String,
)
