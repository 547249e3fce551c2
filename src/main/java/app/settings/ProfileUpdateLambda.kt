/*
 * Wraps one profile or notification change as a suspendable no-argument function: the constructor
 * fixes which apiService call runs and the input string it sends, and invoke makes that call,
 * returning its result as Any?. Branches that need the account read emailState when invoke runs.
 * Any switchIndex outside 0 to 5 reaches the mobile update branch.
 */
package app.settings

import com.zalnemex.pokerx.data.model.request.UpdateEmailOTPRequest
import com.zalnemex.pokerx.data.model.request.UpdatePhoneOTPRequest
import com.zalnemex.pokerx.data.model.request.UpdateProfileRequest

import java.util.Locale

class ProfileUpdateLambda(
    val viewModel: SettingsViewModel,
    val input: String,
    val switchIndex: Int
) : suspend () -> Any? {
    override suspend operator fun invoke() : Any? {
        return when (switchIndex) {
            0 -> { // Disable push notifications
                viewModel.apiService.disablePushNotification(input)
            }
            1 -> { // Enable push notifications
                viewModel.apiService.enablePushNotification(input)
            }
            2 -> { // Allow chat
                viewModel.apiService.setAllowChat(input)
            }
            3 -> {
                val email = viewModel.emailState.value
                // Indices 3 and 5 both call updateProfile and differ only in which named field of
                // UpdateProfileRequest carries input.
                val request = UpdateProfileRequest(dateOfBirth = input)
                viewModel.apiService.updateProfile(email, request)
            }
            4 -> { // Update Email
                val email = viewModel.emailState.value
                val request = UpdateEmailOTPRequest(input.lowercase(Locale.US))
                viewModel.apiService.updateEmailOTP(email, request)
            }
            5 -> {
                val email = viewModel.emailState.value
                val request = UpdateProfileRequest(languageCode = input)
                viewModel.apiService.updateProfile(email, request)
            }
            else -> { // Update Mobile
                val email = viewModel.emailState.value
                val request = UpdatePhoneOTPRequest(
                    input,
                    viewModel.countryIdState.value,
                    viewModel.newPhoneState.value
                )
                viewModel.apiService.updatePhoneOTP(email, request)
            }
        }
    }

    /**
     * ### 类功能描述：实现更新用户资料
     * @param switchIndex 0: 禁用推送通知, 1: 启用推送通知, 2: 允许聊天, 3: 更新资料, 4: 更新邮箱, 5: 更新资料, 其他: 更新手机号
     * @param viewModel 设置视图模型
     * @param input 输入参数
     */
}
