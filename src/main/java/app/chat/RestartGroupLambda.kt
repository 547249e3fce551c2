/*
 * When the composer restarts the group, this calls AllowChatSection again with the captured
 * setting and callback, with the low bit of the saved changed flags set.
 */
package app.chat

import androidx.compose.runtime.Composer
import app.settings.PrivacySettingsKt
import m2.k_2

/** The restart of the privacy page's who-may-chat row (kind 1), in no file. */
class RestartGroupLambda(private val allowChat: String, private val onChange: Function1<*, *>, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = PrivacySettingsKt.AllowChatSection(allowChat, onChange, composer, k_2.G(changed or 1))
}
