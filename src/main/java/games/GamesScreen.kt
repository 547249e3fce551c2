package games

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.provider.compose
import app.theme.AppColors
import app.tournament.ui.TournamentFeedViewModel
import app.ui2.ScreenComposablesKt
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.ui.navigation.AppRoute
import navigation.AppNavigator

/**
 * The Games tab (app.ui.screens.ScreenContentLambda case 1 calls it with the composer in hand), in
 * no file; written from its pieces: the tabs' top bar, the news highlights of the games feed
 * (TournamentFeedViewModel, its "no news" text while it has none: ContentLambda cases 8 and 9) and
 * the button to all tournaments (UiLambda).
 */
fun GamesScreen(navigator: AppNavigator, onMenuClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
    compose(composer) { GamesContent(navigator, onMenuClick) }

@Composable
private fun GamesContent(navigator: AppNavigator, onMenuClick: () -> Unit, feed: TournamentFeedViewModel = hiltViewModel()) {
    val activities = navigator.activityBadge.collectAsState().value
    val messages = navigator.chipBadge.collectAsState().value
    val news = feed.allNews.collectAsState().value
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        ScreenComposablesKt.TopBar(onMenuClick, activities, messages, { navigator.navigateTo(AppRoute.Activities) },
            { navigator.navigateTo(AppRoute.Conversations) }, currentComposer, 0)
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.Games_LabelNewsHighlights), color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            if (news.isEmpty()) {
                Text(stringResource(R.string.Games_DescriptionNoNews), color = AppColors.textSecondary, fontSize = 16.sp)
            }
            for (post in news) {
                Text(post.title, color = AppColors.textPrimary, modifier = Modifier.fillMaxWidth())
            }
            Button(
                onClick = { navigator.navigateTo(AppRoute.Tournaments) },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
            ) { Text(stringResource(R.string.Games_ButtonBrowseAllTournaments), color = AppColors.background) }
        }
    }
}
