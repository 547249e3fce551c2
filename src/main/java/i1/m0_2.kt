package i1

import androidx.compose.runtime.Composer
import app.settings.AccountSettingsContent
import m2.k_2
import u2.c_2

/** The restart of a composable that takes one content slot, in no file: kind 7 AccountSettingsContent.sectionCard. */
class m0_2(private val content: c_2, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = AccountSettingsContent.sectionCard(content, composer, k_2.G(changed or 1))
}
