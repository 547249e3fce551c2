/*
 * Runs one Compose slot lambda chosen by kind. Kind 3 composes the held content with changed 0
 * unless the composer skips. Kinds 4, 6 and 7 make their composable's call again with the same
 * content and the saved flags, so one class serves several call sites.
 */
package i1

import androidx.compose.runtime.Composer
import app.profile.ProfileComposables
import app.provider.AppNavKt
import app.settings.AccountSettingsContent
import m2.k_2
import u2.c_2

/**
 * The lambdas of the composables that take one content slot, under R8's name (no file holds it; written from its
 * calls): 3 the content composed under AppNavKt.ProvideStoreOwner's owner; the restarts 4 ProvideStoreOwner,
 * 6 ProfileComposables.EditProfileCard, 7 AccountSettingsContent.sectionCard.
 */
class m0_2(private val content: c_2, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * Leaves changed at 0, which kind 3 never reads.
     */
    constructor(content: c_2, kind: Int) : this(content, 0, kind)

    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(composer: Composer, flags: Int) {
        // Any kind other than 3, 4, 6 or 7 falls through and composes nothing.
        when (kind) {
            // When the low two bits of flags are 2 the composer may skip, and the group jumps to
            // its end; values 0, 1 and 3 compose the content.
            3 -> if (composer.shouldExecute((flags and 3) != 2, flags and 1)) content.invoke(composer, 0) else composer.skipToGroupEnd()
            // The saved changed value goes to k_2.G with its lowest bit set, so 4 becomes 5 and 5
            // stays 5.
            4 -> AppNavKt.ProvideStoreOwner(content, composer, k_2.G(changed or 1))
            6 -> ProfileComposables.EditProfileCard(content, composer, k_2.G(changed or 1))
            7 -> AccountSettingsContent.sectionCard(content, composer, k_2.G(changed or 1))
        }
    }
}
