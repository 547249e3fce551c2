/*
 * Holds the given MediaUploader2 as a public settingsRepository for callers.
 */
package app.settings

import androidx.lifecycle.ViewModel
import app.core.MediaUploader2

class SettingsHolderViewModel(
    val settingsRepository: MediaUploader2
) : ViewModel()
