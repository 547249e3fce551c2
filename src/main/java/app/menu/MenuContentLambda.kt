package app.menu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.settings.PrivacySettingsKt
import app.settings.composeSlot
import com.zalnemex.pokerx.R

/**
 * The privacy page's who-may-chat choices (kind 10), in no file: one row a choice; a choice is handed to [onSelect]
 * and the menu closes.
 */
class MenuContentLambda(private val kind: Int, private val onSelect: Function1<Any?, *>, private val expanded: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") flag: Boolean) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeSlot(composer) {
        val select: (Any?) -> Unit = { expanded.value = false; onSelect(it) }
        for ((option, label) in listOf("everyone" to R.string.SettingsPrivacy_PickerAllowChatEveryone,
                "followers" to R.string.SettingsPrivacy_PickerAllowChatFollowers, "followings" to R.string.SettingsPrivacy_PickerAllowChatFollowings)) {
            PrivacySettingsKt.PrivacyOptionRow(option, label, select, currentComposer, 0)
        }
    }
}
