/*
 * Drives the submit step for LoginViewModel: kind 0 checks whether the entered email or phone may
 * sign up, and any other kind logs in. Each path picks an AuthApiCall kind from authMethod and
 * runs it through SafeApiCall.safeApiCall. It then calls endRequest before acting on the result.
 * On success it either sends a ToSignupOTP navigation event or stores the login and logs
 * analytics. On failure it shows the formatted error.
 */
package app.auth

import android.app.Application

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import app.media.AnalyticsHolder
import app.welvaro.LoginMethod

import com.appsflyer.AppsFlyerLib
import com.zalnemex.pokerx.data.model.EligibleResponse
import com.zalnemex.pokerx.data.model.LoginResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the sign-in step: an eligibility check, which sends a [ToSignupOTP] event on
 * success, or an actual login.
 */
internal class LoginFlow(private val viewModel: LoginViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (kind == 0) checkEligibility() else login()
    }

    private suspend fun checkEligibility() {
        val app = viewModel.getApplication<Application>()
        // Any method other than EMAIL, POKERX_ID included, runs the phone check (kind 1).
        val result = if (viewModel.authMethod.value == LoginMethod.EMAIL) SafeApiCall.safeApiCall(AuthApiCall(viewModel, 0)::invoke)
        else SafeApiCall.safeApiCall(AuthApiCall(viewModel, 1)::invoke)
        when (result) {
            is ApiSuccess<*> -> {
                // The cast only asserts the type; nothing in the response is read, so success
                // alone triggers the OTP event.
                result.data as EligibleResponse
                viewModel.endRequest()
                // Only PHONE carries phone data; every other method emits an email event with
                // calling code 0 and an empty phone.
                val request = if (viewModel.authMethod.value == LoginMethod.PHONE) ToSignupOTP(
                    LoginMethod.PHONE, viewModel.countryIso.value, viewModel.countryCode.value, viewModel.phone.value.trim(), ""
                )
                else ToSignupOTP(LoginMethod.EMAIL, viewModel.countryIso.value, 0, "", viewModel.email.value.trim().lowercase())
                viewModel.eventChannel.trySend(request)
            }
            is ErrorResult -> {
                val msg = result.error
                viewModel.endRequest()
                viewModel.showMessage(FormatUtil.getErrorMessage(app, msg))
            }
        }
    }

    private suspend fun login() {
        val app = viewModel.getApplication<Application>()
        val result = when (viewModel.authMethod.value) {
            LoginMethod.PHONE -> SafeApiCall.safeApiCall(AuthApiCall(viewModel, 3)::invoke)
            LoginMethod.POKERX_ID -> SafeApiCall.safeApiCall(AuthApiCall(viewModel, 4)::invoke)
            else -> SafeApiCall.safeApiCall(AuthApiCall(viewModel, 5)::invoke)
        }
        when (result) {
            is ApiSuccess<*> -> {
                val response = result.data as LoginResponse
                viewModel.endRequest()
                // onLogin receives the whole result; the AppsFlyer event then reads the user id
                // from the same object.
                viewModel.userPreferences.onLogin(response.result)
                AnalyticsHolder.analytics.logEvent("user_login", null)
                AppsFlyerLib.getInstance().logEvent(app, "af_login", mapOf("af_customer_user_id" to response.result.user.id))
            }
            is ErrorResult -> {
                val msg = result.error
                viewModel.endRequest()
                viewModel.showMessage(FormatUtil.getErrorMessage(app, msg))
            }
        }
    }
}
