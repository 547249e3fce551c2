/*
 * Sets comment visibility for index 0 and like visibility for any other index.
 */
package app.settings

internal suspend fun SettingsViewModel.ShowToggleCoroutine(show: Boolean, caseIndex: Int) =
    when (caseIndex) {
        0 -> apiService.setShowComments(show)
        else -> apiService.setShowLikes(show)
    }
