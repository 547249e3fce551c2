/*
 * HomeScreen is the entry that takes a composer and runs HomeContent through compose. HomeContent
 * reads two badge counts from navigator for the top bar, then lays out a fixed list of tool cards
 * in a scrolling column, and every tap goes to navigator.navigateTo.
 */
package home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.provider.NavigationRoute
import app.provider.compose
import app.theme.AppColors
import app.ui2.ScreenComposablesKt
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.ui.navigation.AppRoute
import navigation.AppNavigator

/**
 * The Home tab (app.ui.screens.ScreenContentLambda case 1 calls it with the composer in hand), in no
 * file; written from its pieces: the tabs' top bar (ScreenComposablesKt.TopBar: the drawer's menu
 * button, the activities and conversations buttons with their unread counts) over a card for each
 * poker tool, which opens the tool's route.
 */
fun HomeScreen(navigator: AppNavigator, onMenuClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
    compose(composer) { HomeContent(navigator, onMenuClick) }

@Composable
private fun HomeContent(navigator: AppNavigator, onMenuClick: () -> Unit) {
    // collectAsState recomposes this content whenever either badge flow emits, which refreshes the
    // counts on the top bar.
    val activities = navigator.activityBadge.collectAsState().value
    val messages = navigator.chipBadge.collectAsState().value
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        // The activities and conversations buttons navigate to their routes; the trailing 0 is the
        // changed flags for this direct call.
        ScreenComposablesKt.TopBar(onMenuClick, activities, messages, { navigator.navigateTo(AppRoute.Activities) },
            { navigator.navigateTo(AppRoute.Conversations) }, currentComposer, 0)
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Cards appear in list order. Each entry pairs a title string resource with the route
            // its card opens, so adding an entry adds a card.
            val tools = listOf<Pair<Int, NavigationRoute>>(
                R.string.SideMenu_SessionTracker to AppRoute.SessionTracker,
                R.string.SideMenu_PreflopChart to AppRoute.PreflopChart,
                R.string.SideMenu_PokerAI to AppRoute.PokerAI,
                R.string.SideMenu_OddsCalculator to AppRoute.OddsCalculator,
                R.string.SideMenu_WelroBex to AppRoute.WelroBex,
            )
            // Each Pair is destructured into its title resource and its route.
            for ((title, route) in tools) {
                // The clip comes before the background so the card is rounded. clickable sits
                // outside the padding, so the whole 20 dp margin is part of the tap target.
                Text(
                    stringResource(title), color = AppColors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.cardBackground)
                        .clickable { navigator.navigateTo(route) }.padding(20.dp),
                )
            }
        }
    }
}
