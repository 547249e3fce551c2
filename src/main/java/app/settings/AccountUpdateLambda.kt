/*
 * Wraps one settings request as a suspendable no-argument function: invoking it reads the current
 * values of the SettingsViewModel state holders and passes them to one apiService call chosen by
 * switchIndex, returning that call's result as Any?. The state values are read when invoke runs,
 * not at construction, so whatever the view model holds at that moment is what gets sent. Any
 * switchIndex other than 0 to 5, including negatives, falls through to the phone update branch.
 */
package app.settings

import com.zalnemex.pokerx.data.model.request.UpdateEmailSetRequest
import com.zalnemex.pokerx.data.model.request.UpdatePasswordCheckRequest
import com.zalnemex.pokerx.data.model.request.UpdatePasswordSetRequest
import com.zalnemex.pokerx.data.model.request.UpdatePhoneSetRequest

class AccountUpdateLambda(
    val viewModel: SettingsViewModel,
    val switchIndex: Int
) : suspend () -> Any? {
    /**
     * Returns whatever the selected apiService call returns; nothing here catches, so a failure
     * from that call reaches the caller of invoke.
     */
    override suspend operator fun invoke() : Any? {
        return when (switchIndex) {
            0 -> { // DeleteUser
                val request = viewModel.emailState.value
                viewModel.apiService.deleteUser(request)
            }
            1 -> { // GetCountries
                viewModel.apiService.getCountries()
            }
            2 -> { // GetNotificationSettings
                viewModel.apiService.getNotificationSettings()
            }
            3 -> { // UpdateEmailSet
                val email = viewModel.emailState.value
                // The request takes the verification code state and the OTP code state in that
                // order, while the email state goes separately as the first argument of
                // updateEmailSet.
                val request = UpdateEmailSetRequest(
                    viewModel.verificationCodeState.value,
                    viewModel.otpCodeState.value
                )
                viewModel.apiService.updateEmailSet(email, request)
            }
            4 -> { // UpdatePasswordCheck
                val currentPassword = viewModel.emailState.value
                val request = UpdatePasswordCheckRequest(viewModel.timezoneState.value)
                viewModel.apiService.updatePasswordCheck(currentPassword, request)
            }
            5 -> { // UpdatePasswordSet
                val currentPassword = viewModel.emailState.value
                val request = UpdatePasswordSetRequest(
                    viewModel.timezoneState.value,
                    viewModel.currencyState.value
                )
                viewModel.apiService.updatePasswordSet(currentPassword, request)
            }
            else -> { // UpdatePhoneSet
                val email = viewModel.emailState.value
                val request = UpdatePhoneSetRequest(
                    viewModel.passwordState.value,
                    viewModel.newPasswordState.value
                )
                viewModel.apiService.updatePhoneSet(email, request)
            }
        }
    }

    /**
     * ### 类功能描述：实现更新用户账户
     * @param switchIndex 0: 删除用户, 1: 获取国家列表, 2: 获取通知设置, 3: 更新邮箱, 4: 更新密码验证, 5: 更新密码设置, 其他: 更新手机号
     * @param viewModel 设置视图模型
     */
}
