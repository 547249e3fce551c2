/*
 * Event that a successful check emits, carrying the new otpId to the sign-up form.
 */
package app.auth

data class ToSignupForm(val otpId: String, val selectedCountryCode: String)
