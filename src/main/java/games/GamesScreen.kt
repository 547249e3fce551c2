/*
 * GamesScreen is the entry that takes a composer and runs GamesContent through compose.
 * GamesContent reads five state flows: two badge counts from navigator, and the news, featured and
 * discover lists from the feed view model; any emission recomposes the column. Featured
 * tournaments are drawn at full width and visible discover ones in rows of two, followed by the
 * news titles and a button to the tournaments route. Every card tap goes through one remembered
 * handler.
 */
package games

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.provider.compose
import app.theme.AppColors
import app.media.TextUnitKt
import app.tournament.ui.NavActionHandler
import app.tournament.ui.TournamentFeedViewModel
import app.ui.profile.WelroBexComposables
import app.ui.profile.hiddenReason
import app.welvaro.DiscoverTournamentCardSetting
import app.ui2.ScreenComposablesKt
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.ui.navigation.AppRoute
import navigation.AppNavigator

/**
 * The Games tab (app.ui.screens.ScreenContentLambda case 1 calls it with the composer in hand), in
 * no file; written from its pieces: the tabs' top bar, the games feed's tournaments (TournamentFeedViewModel's
 * featured ones, then the first four undeleted ones of its discover list, two to a row, as the first commit's feed ResultsListBuilder
 * lays them out: the card WelroBexComposables.drawTournamentResult with TournamentScreens' two card settings, a tap
 * opening the tournament through NavActionHandler 1), its news highlights (its "no news" text while it has none:
 * ContentLambda cases 8 and 9) and the button to all tournaments (UiLambda).
 */
fun GamesScreen(navigator: AppNavigator, onMenuClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
    compose(composer) { GamesContent(navigator, onMenuClick) }

/**
 * When the caller passes no feed, it comes from hiltViewModel, scoped to the current
 * ViewModelStoreOwner.
 */
@Composable
private fun GamesContent(navigator: AppNavigator, onMenuClick: () -> Unit, feed: TournamentFeedViewModel = hiltViewModel()) {
    // collectAsState recomposes this content whenever a flow emits, so badges and lists always
    // show their latest values.
    val activities = navigator.activityBadge.collectAsState().value
    val messages = navigator.chipBadge.collectAsState().value
    val news = feed.allNews.collectAsState().value
    val featured = feed.featuredTournaments.collectAsState().value
    val discover = feed.discoverTournaments.collectAsState().value
    // Card width in dp is the screen width less 16 dp on each side, so a 392 dp screen gives 360.
    val width = LocalConfiguration.current.screenWidthDp - 16f * 2
    // The handler is remembered per navigator, so recompositions hand every card the same
    // instance.
    val openTournament = remember(navigator) { NavActionHandler(navigator, 1) }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        ScreenComposablesKt.TopBar(onMenuClick, activities, messages, { navigator.navigateTo(AppRoute.Activities) },
            { navigator.navigateTo(AppRoute.Conversations) }, currentComposer, 0)
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            for (tournament in featured) {
                WelroBexComposables.drawTournamentResult(tournament, true,
                    DiscoverTournamentCardSetting(width, TextUnitKt.sp(16), 35f, TextUnitKt.sp(14), 416), openTournament)
            }
            // Hidden tournaments are skipped before counting. With five visible ones, the first
            // four form two rows; with three, the second row holds one card.
            for (pair in discover.filter { it.hiddenReason == null }.take(4).chunked(2)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (tournament in pair) {
                        WelroBexComposables.drawTournamentResult(tournament, false,
                            DiscoverTournamentCardSetting((width - 8) / 2, 0L, 0f, 0L, 510), openTournament)
                    }
                }
            }
            Text(stringResource(R.string.Games_LabelNewsHighlights), color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // The heading always shows; this line appears only while the news list is empty.
            if (news.isEmpty()) {
                Text(stringResource(R.string.Games_DescriptionNoNews), color = AppColors.textSecondary, fontSize = 16.sp)
            }
            // Each news item shows only its title, at full width.
            for (post in news) {
                Text(post.title, color = AppColors.textPrimary, modifier = Modifier.fillMaxWidth())
            }
            // The button is always shown at the end of the scroll, whatever the lists hold.
            Button(
                onClick = { navigator.navigateTo(AppRoute.Tournaments) },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
            ) { Text(stringResource(R.string.Games_ButtonBrowseAllTournaments), color = AppColors.background) }
        }
    }
}
