/*
 * Saves one CountryCodeChip call's countryCode, onClick and flags, and makes that same call again
 * on each invoke with the composer it is given.
 */
package composables

import androidx.compose.runtime.Composer
import app.settings.PhoneSettingsContent
import m2.k_2

/** The restart of the phone page's calling-code chip (PhoneSettingsContent.CountryCodeChip), in no file. */
class CountryCodeChipUpdate(private val countryCode: Int, private val onClick: Function0<Unit>, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * The lowest bit of changed is set before the flags pass through k_2.G.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        PhoneSettingsContent.CountryCodeChip(countryCode, onClick, composer, k_2.G(changed or 1))
}
