/*
 * Tells the API which uploaded image URL the current user now uses, as an avatar when type is 0 or
 * as a cover otherwise. The raw response is returned.
 */
package app.profile

import com.zalnemex.pokerx.data.model.request.UpdateAvatarRequest
import com.zalnemex.pokerx.data.model.request.UpdateCoverRequest

public class UpdateImageLambda(
    // ViewModel chứa apiService, uploader và state màn Edit Profile
    private val viewModel: EditProfileViewModel,
    // URL ảnh đã upload
    private val imageUrl: String,
    // Loại update:
    // 0 = avatar
    // 1 = cover
    private val type: Int
) {
    public suspend operator fun invoke(): Any? {
        // Any type other than 0, not only 1, updates the cover. Both calls use the user id read
        // from userIdFlow at call time.
        return when (type) {
            0 -> {
                viewModel.apiService.updateAvatar(
                    id = viewModel.userIdFlow.value,
                    body = UpdateAvatarRequest(avatarUrl = imageUrl)
                )
            }

            else -> {
                viewModel.apiService.updateCover(
                    id = viewModel.userIdFlow.value,
                    body = UpdateCoverRequest(coverUrl = imageUrl)
                )
            }
        }
    }
}
