/*
 * One class serves two composable lambdas chosen by kind. Kind 12 re-runs labeledValueRow with
 * stored arguments and flags; any other kind draws the email and phone rows. Fields a to d mean
 * different things per constructor, so invoke casts them by kind.
 */
package app.poker.ui

import androidx.compose.runtime.Composer
import app.main.MainViewModel
import app.settings.AccountRow
import app.settings.AccountSettingsContent
import app.settings.composeSlot
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.ui.navigation.AppRoute
import m2.k_2

/**
 * The account page's pieces under the shrunk name g4_2, in no file: kind 13 the first card (email and phone, each
 * opening its page), kind 12 the restart of AccountSettingsContent.labeledValueRow.
 */
class g4_2 private constructor(private val a: String, private val b: String, private val c: Any?, private val d: Any?, private val changed: Int, private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Unit) :
    Function2<Composer, Int, Unit> {
    /**
     * For the account card, a holds the phone, b the notVisible string, c the navigator and d the
     * email; changed is 0.
     */
    constructor(phone: String, notVisible: String, navigator: MainViewModel, email: String, kind: Int) : this(phone, notVisible, navigator, email, 0, kind, Unit)
    constructor(label: String, value: String, note: String?, onTap: Function0<*>, changed: Int, kind: Int) : this(label, value, note, onTap, changed, kind, Unit)

    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 12) {
            // The captured flags get bit 1 set before k_2.G; Compose's own int is ignored.
            AccountSettingsContent.labeledValueRow(a, b, c as String?, d as Function0<*>, composer, k_2.G(changed or 1))
            return
        }
        val navigator = c as MainViewModel
        composeSlot(composer) {
            // Email comes first, then phone, both using b and the navigator.
            AccountRow(R.string.SettingsAccount_TitleEmail, d as String, b, navigator, AppRoute.SettingsAccountEmail)
            AccountRow(R.string.SettingsAccount_TitlePhoneNumber, a, b, navigator, AppRoute.SettingsAccountPhone)
        }
    }
}
