package app.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.List
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.main.MainViewModel
import app.provider.NavigationRoute
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.ui.navigation.AppRoute

/**
 * The settings list's composable slots that no file holds, written from SettingsScreenKt's calls: kind 8 the title
 * bar's back button, kind 9 the Account card (account center, subscription, privacy settings), kind 10 the About card
 * (about, terms of use, privacy policy, community guidelines). Each row opens its route.
 */
class SettingsSectionContent(private val navigator: MainViewModel, private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            when (kind) {
                8 -> NavBackButton(navigator)
                9 -> {
                    SettingsRow(Icons.Filled.Person, R.string.Settings_ButtonAccountCenter, AppRoute.SettingsAccount)
                    SettingsRow(Icons.Filled.Star, R.string.Settings_ButtonMySubscription, AppRoute.SettingsSubscription)
                    SettingsRow(Icons.Filled.Lock, R.string.Settings_ButtonPrivacySettings, AppRoute.SettingsPrivacy)
                }
                else -> {
                    SettingsRow(Icons.Filled.Info, R.string.Settings_ButtonAboutPokerX, AppRoute.AboutUs)
                    SettingsRow(Icons.Filled.List, R.string.Settings_ButtonTermsOfUse, AppRoute.TermsOfUse)
                    SettingsRow(Icons.Filled.Warning, R.string.Settings_ButtonPrivacyPolicy, AppRoute.PrivacyPolicy)
                    SettingsRow(Icons.Filled.Face, R.string.Settings_ButtonCommunityGuidelines, AppRoute.CommunityGuidelines)
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun SettingsRow(icon: ImageVector, title: Int, route: NavigationRoute) =
        SettingsScreenKt.SettingsItem(icon, stringResource(title), null, false, { navigator.navigateTo(route) }, currentComposer, 0, 12)
}

/** The App card's taps (SettingsScreenContent case 10), in no file: kind 10 the language page, 11 the notifications page. */
class SettingsNavigationAction(private val navigator: MainViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = navigator.navigateTo(if (kind == 10) AppRoute.SettingsLanguage else AppRoute.SettingsNotifications)
}
