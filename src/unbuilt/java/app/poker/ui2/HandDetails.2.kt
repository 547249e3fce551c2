package app.poker.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.dispatch3.SwitchFunction
import app.welrobex.ui.MultiLambda
import app.lambdas.FocusLambda
import app.media.ForwardIcons
import app.media.PauseIcons
import app.media.ReplayIcons
import app.media.collectFlowAsState
import app.welvaro.BoardCardNames
import app.theme.AppColors
import app.ui.PlayArrowIcons
import app.ui.StopIcons
import app.ui.ViewModelFactory
import com.zalnemex.pokerx.R
import kotlin.math.max

@Composable
fun drawBoardCard(card: String?, street: Int) {
    val context = LocalContext.current
    val cardWidth = 30f
    // Cards keep a 1.3 height to width ratio, so a 30 dp width gives a 39 dp height.
    val cardHeight = cardWidth * 1.3f
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Card with rank + suit
        var cardModifier = Modifier.size(cardWidth.dp, cardHeight.dp)
        // An empty slot keeps the same width and height as a real card so the board row does not
        // shift when cards arrive.
        if (card == null) {
            // No card yet: the empty slot is drawn instead
            cardModifier = cardModifier.drawBehind(SwitchFunction(23))
        }
        Box(
            modifier = cardModifier,
            contentAlignment = Alignment.Center
        ) {
            // Rank + Suit
            if (card != null) {
                // The card is drawn at the same size as the slot, with a 4 dp corner radius, so it
                // lines up with the empty slot it replaces.
                drawCard(card, width = cardWidth, height = cardHeight, cornerRadius = 4f)
            }
        }
        // Street label below
        Text(
            text = BoardCardNames.getBoardCardLabel(context, street),
            color = AppColors.contentColor.copy(alpha = 0.6f),
            fontSize = 9.sp
        )
    }
}

@Composable
fun drawCardPlaceholder(
    width: Float,
    height: Float,
    cornerRadius: Float,
    alpha: Float
) {
    // Clipping comes before the background so the fill takes the rounded corners. The border is
    // given the same corner radius so its outline follows the clipped edge.
    Box(
        modifier = Modifier
            .size(width.dp, height.dp)
            .clip(RoundedCornerShape(cornerRadius.dp))
            .alpha(alpha)
            .background(AppColors.divider, RectangleShape)
            .border(
                0.5.dp,
                Color.White.copy(alpha = 0.3f),
                RoundedCornerShape(cornerRadius.dp)
            )
    )
}

@Composable
fun drawCard(value: String?, width: Float, height: Float, cornerRadius: Float, alpha: Float = 1f) {
    val context = LocalContext.current
    // The lookup is cached per card value, so the resource is only searched again when the card
    // string changes. The value must not be null here, because the non-null assertion throws
    // before any lookup.
    val drawableResId = remember(value) {
        // Card drawables are found by name at runtime, e.g. "AS" resolves to card_as. Renaming a
        // drawable breaks the match without any compile error.
        context.resources.getIdentifier(
            "card_${value!!.lowercase()}",
            "drawable",
            context.packageName
        )
    }
    // getIdentifier returns 0 when no drawable matches, and in that case nothing is drawn, leaving
    // an empty space rather than a crash.
    if (drawableResId != 0) {
        Image(
            painter = painterResource(id = drawableResId),
            contentDescription = value,
            modifier = Modifier.size(width.dp, height.dp).clip(RoundedCornerShape(cornerRadius.dp)).alpha(alpha),
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
fun drawHandDetails(viewModel: PokerAiViewModel) {
    val showProgress = collectFlowAsState(flow = viewModel.showWarning)
    val canStepForward = collectFlowAsState(flow = viewModel.showNext)
    val canStepBack = collectFlowAsState(flow = viewModel.showPrevious)
    val isPlaying = collectFlowAsState(flow = viewModel.isRunningState)
    val hideReset = collectFlowAsState(flow = viewModel.isEnabled)
    val hideEnd = collectFlowAsState(flow = viewModel.showNextButton)
    val actionIndex = collectFlowAsState(flow = viewModel.actionIndexState)
    val actionCount = collectFlowAsState(flow = viewModel.sink2)
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(AppColors.ActionButtons, RectangleShape)
            .padding(vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (showProgress.value) {
            Column(modifier = Modifier.padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Progress is the one-based position over the action count, floored so it never
                // divides by zero or goes negative. For example, index 2 of 5 actions fills 3/5 =
                // 0.6 of the bar, and an index of -1 before the first action gives 0 of at least
                // 1, an empty bar.
                val progress = max(0, actionIndex.value + 1).toFloat() / max(1, actionCount.value)
                Box(
                    modifier = Modifier.fillMaxWidth().height(4.dp)
                        .clip(RoundedCornerShape(2.dp)).background(AppColors.Actionbarrow, RectangleShape)
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth(progress).height(4.dp)
                            .clip(RoundedCornerShape(2.dp)).background(AppColors.Actionbarrow1, RectangleShape)
                    )
                }
                // The label uses the raw values without the floors applied to the bar, so an index
                // of -1 shows as "0 / n" and a zero count shows as "k / 0".
                Text(
                    text = "${actionIndex.value + 1} / ${actionCount.value}",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = AppColors.ActionButtons1,
                    fontSize = 13.sp,
                )
            }
        }
        // Controls row
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Control buttons
            val backModifier = Modifier.size(44.dp).clip(RoundedCornerShape(8.dp))
                .graphicsLayer(FocusLambda(canStepBack, 5))
                .background(AppColors.Actionbarrow, RectangleShape)
                .clickable(
                    enabled = canStepBack.value, onClick = HandHistoryAction(
                        viewModel,
                        5
                    )
                )
            Box(
                modifier = backModifier,
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = ReplayIcons.replay(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.contentColor
                )
            }
            // The play button takes all width left between the two fixed 44 dp side buttons. It
            // only responds to clicks while the progress section is shown.
            Row(
                modifier = Modifier.weight(1f).height(48.dp).clip(RoundedCornerShape(10.dp))
                    .background(AppColors.Actionbarrow1, RectangleShape)
                    .clickable(
                        enabled = showProgress.value,
                        onClick = MultiLambda(12, viewModel, isPlaying)
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and the label read the same playing state, so they always switch
                // together between play and pause.
                Icon(
                    imageVector = if (isPlaying.value) PauseIcons.pause() else PlayArrowIcons.playArrow(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.contentColor
                )
                Spacer(modifier = Modifier.width(8.dp))

                Text(
                    text = stringResource(
                        if (isPlaying.value) R.string.PokerAIHandDetails_ButtonPause
                        else R.string.PokerAIHandDetails_ButtonPlay
                    ),
                    color = AppColors.contentColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            val forwardModifier = Modifier.size(44.dp).clip(RoundedCornerShape(8.dp))
                .graphicsLayer(FocusLambda(canStepForward, 6))
                .background(AppColors.Actionbarrow, RectangleShape)
                .clickable(
                    enabled = canStepForward.value, onClick = HandHistoryAction(
                        viewModel,
                        6
                    )
                )
            Box(
                modifier = forwardModifier,
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = ForwardIcons.forward(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.contentColor
                )
            }
        }

        // Reset / end buttons
        if (!hideReset.value || !hideEnd.value) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each visible button takes weight 1, so a single button fills the row and two
                // buttons split it evenly.
                if (!hideReset.value) {
                    drawLabeledIcon(
                        icon = ViewModelFactory.getRefreshIcon(),
                        label = stringResource(R.string.PokerAIHandDetails_ButtonReset), modifier = Modifier.weight(1f),
                        onClick = HandHistoryAction(viewModel, 7)
                    )
                }
                if (!hideEnd.value) {
                    drawLabeledIcon(
                        icon = StopIcons.end(),
                        label = stringResource(R.string.PokerAIHandDetails_ButtonEnd), modifier = Modifier.weight(1f),
                        onClick = HandHistoryAction(viewModel, 8)
                    )
                }
            }
        }
    }
}
