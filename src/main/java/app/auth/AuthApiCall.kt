/*
 * Builds one auth or country-list request from the live values of a LoginViewModel's state flows
 * and performs it. Callers pass `AuthApiCall(vm, k)::invoke` to SafeApiCall.safeApiCall, and the
 * fields are read when invoke runs, not when the object is built.
 */
package app.auth

import com.zalnemex.pokerx.data.model.request.EligibleEmailRequest
import com.zalnemex.pokerx.data.model.request.EligiblePhoneRequest
import com.zalnemex.pokerx.data.model.request.LoginEmailRequest
import com.zalnemex.pokerx.data.model.request.LoginPhoneRequest
import com.zalnemex.pokerx.data.model.request.LoginPokerXIDRequest

/**
 * Wraps a suspend API call for use with [safeApiCall][app.api.SafeApiCall.safeApiCall].
 *
 * [kind] selects the request: 0 email eligibility, 1 phone eligibility, 2 country list,
 * 3 phone login, 4 PokerX ID login, anything else email login.
 */
internal class AuthApiCall(private val viewModel: LoginViewModel, private val kind: Int) {
    /**
     * Returns Any, so each caller casts the ApiSuccess data to the response type it expects for
     * that kind. Email is trimmed and lowercased, phone and PokerX ID are only trimmed, and the
     * password is sent exactly as typed.
     */
    suspend fun invoke(): Any {
        return when (kind) {
            0 -> viewModel.api.authEligibleEmail(
                EligibleEmailRequest(email = viewModel.email.value.trim().lowercase())
            )

            1 -> viewModel.api.authEligiblePhone(
                EligiblePhoneRequest(
                    phoneCallingCode = viewModel.countryCode.value,
                    phoneNumber = viewModel.phone.value.trim()
                )
            )

            // Kind 2 reads no input fields, which is why the view model's init can run it before
            // the user has entered anything.
            2 -> viewModel.api.getCountries()

            3 -> viewModel.api.authLoginPhone(
                LoginPhoneRequest(
                    phoneCallingCode = viewModel.countryCode.value,
                    phoneNumber = viewModel.phone.value.trim(),
                    password = viewModel.password.value
                )
            )

            4 -> viewModel.api.authLoginPokerXID(
                LoginPokerXIDRequest(
                    pokerxId = viewModel.pokerXId.value.trim(),
                    password = viewModel.password.value
                )
            )

            else -> viewModel.api.authLoginEmail(
                LoginEmailRequest(
                    email = viewModel.email.value.trim().lowercase(),
                    password = viewModel.password.value
                )
            )
        }
    }
}
