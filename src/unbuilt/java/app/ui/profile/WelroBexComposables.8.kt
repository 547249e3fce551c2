package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.components.RecommendIcon
import app.components.RemoteImage
import app.format.FormatUtil
import app.poker.PokerAction
import app.welvaro.Street
import app.theme.AppColors
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import com.zalnemex.pokerx.data.model.PokerAIScenarioAnalysisResult
import com.zalnemex.pokerx.data.model.PostSessionResult
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

@Composable
fun VideoPlayer(url: String, autoPlay: Boolean) {
    val context = LocalContext.current
    val exoPlayer =
        remember(url) {
            ExoPlayer.Builder(context).build().apply {
                setMediaItem(MediaItem.fromUri(url))
                // Loops the single item indefinitely.
                repeatMode = Player.REPEAT_MODE_ONE
                prepare()
            }
        }
    // Keyed on autoPlay so toggling it only starts or pauses playback and does not rebuild the
    // player.
    LaunchedEffect(autoPlay) { exoPlayer.playWhenReady = autoPlay }
    // Runs when the player instance changes as well as when the composable leaves, so each player
    // built above is released exactly once.
    DisposableEffect(exoPlayer) { onDispose { exoPlayer.release() } }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AndroidView(
            factory = { PlayerView(it).apply { player = exoPlayer } },
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@Composable
private fun AnalysisScenarioCard(scenario: PokerAIScenarioAnalysisResult) {
    val context = LocalContext.current
    val shape = RoundedCornerShape(8.dp)
    val recommendation = scenario.recommend
    val stageName = scenario.street
    val recommendedAction = PokerAction.find(recommendation.action)
    // Reasoning comes only from the analysis entry whose action equals the recommended one. It is
    // null when there is no list or no match.
    val analysisItem = scenario.actionAnalysis?.firstOrNull { it.action == recommendation.action }
    val reasoning = analysisItem?.reasoning

    Row(
        modifier =
            Modifier
                .clip(shape)
                .background(AppColors.Accent.copy(alpha = 0.08f))
                .border(1.dp, AppColors.Accent.copy(alpha = 0.2f), shape)
                .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = RecommendIcon,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = AppColors.Accent,
        )
        // Action label with optional frequency
        Row(
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = (recommendedAction?.localize(context) ?: recommendation.action).uppercase(Locale.ROOT),
                color = AppColors.Highlight,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
            val frequency = recommendation.frequency
            // The frequency is shown in brackets only when the recommendation carries one.
            if (frequency != null) {
                Text(
                    text = "(${FormatUtil.formatNumber(frequency.toDouble())})",
                    color = AppColors.TextSecondary,
                    fontSize = 12.5.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        if (!reasoning.isNullOrEmpty()) {
            Text(
                text = reasoning,
                modifier = Modifier.weight(1f),
                color = AppColors.TextSecondary,
                fontSize = 12.5.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        } else {
            // Takes the same weighted space as the reasoning text, so the street badge stays
            // pinned to the end either way.
            Spacer(modifier = Modifier.weight(1f))
        }
        // Stage label
        val streetLabel = Street.find(stageName)
        // Unknown street names are shown as given rather than hidden.
        val streetDisplay = streetLabel?.localize(context) ?: stageName
        Text(
            text = streetDisplay,
            modifier =
                Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(AppColors.BadgeBackground)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            color = AppColors.BadgeText,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

