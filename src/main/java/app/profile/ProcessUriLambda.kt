package app.profile

import app.logging.AppLogger
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

public class ProcessUriLambda(
    // ViewModel xử lý dữ liệu màn Edit Profile
    private val viewModel: EditProfileViewModel,

    // Uri ảnh đã chọn
    private val uri: Uri,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        try {
            // Xử lý ảnh thành 2 phần:
            // - ảnh preview
            // - file để upload
            val processed = viewModel.mediaUploader.process(uri)
            // Mode 0 sets the avatar; every other value sets the cover.
            when (mode) {
                0 -> {
                    // Chọn avatar

                    // Hiển thị preview ảnh avatar
                    viewModel.avatarPreview.value = processed.preview

                    // Lưu file avatar để upload
                    viewModel.avatarFile = processed.file
                }
                else -> {
                    // Chọn ảnh cover

                    // Hiển thị preview ảnh cover
                    viewModel.coverPreview.value = processed.preview


                    // Lưu file cover để upload
                    viewModel.coverFile = processed.file
                }
            }
        } catch (error: Exception) {
            when (mode) {
                0 -> AppLogger.instance.error(error, "[EditProfileViewModel] processAvatar failed")
                else -> AppLogger.instance.error(error, "[EditProfileViewModel] processCover failed")
            }
            // Failures are reported to the UI through trySend, which does not suspend; if the
            // channel cannot take the message right now, it is dropped.
            viewModel.events.trySend(getErrorMessage(viewModel.appContext, error))
        }
    }

    /** The form AvatarPickerCallback calls, with the lowered code's continuation slot. */
    constructor(viewModel: EditProfileViewModel, uri: Uri, continuation: Any?, mode: Int) : this(viewModel, uri, mode)
}
