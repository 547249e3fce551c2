/*
 * Draws a 13 by 13 preflop hand chart with Compose and shows the strategy of the hand the user
 * picks. HandGrid takes the hand map only from a HandsLoaded state and lays out one HandCell per
 * grid position. Each cell turns its actions into coloured segments through buildActionList and
 * ActionBar. A tap reports the hand to the caller through onHandClick, and the caller passes it
 * back as selectedHand. When the selected hand has actions, HandDetails appears under the grid.
 * During Loading, ChartFrame draws matching empty cells on a Canvas instead of the grid.
 */
@file:JvmName("PreflopChartComposablesKt2")
package app.preflop.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.format.FormatUtil as NumberFormats
import app.welvaro.PreflopChartActionKind as ActionKind
import app.welvaro.PreflopChartPayoutType as PayoutType
import app.theme.AppColors
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PreflopChartActionStatResult
import com.zalnemex.pokerx.data.model.PreflopChartHandStrategyResult
import java.util.Locale

/**
 * Ordered from highest to lowest rank, so an index doubles as a grid row or column and a smaller
 * index means a higher card.
 */
val ranks = listOf("A", "K", "Q", "J", "T", "9", "8", "7", "6", "5", "4", "3", "2")
/**
 * Gap between cells in both HandGrid and ChartFrame, which keeps the loading placeholder aligned
 * with the real grid.
 */
val thinSpacing = 1.dp
/**
 * Used as the corner radius of each cell and its placeholder rectangle.
 */
val spacing = 3.dp

/**
 * Pill-shaped badge used in HandDetails for the combo count and the off-tree marker.
 */
@Composable
fun LabelText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .clip(CircleShape)
            .background(AppColors.labelBackground)
            .padding(horizontal = 8.dp, vertical = 3.dp),
        color = AppColors.labelText,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal
    )
}

/**
 * Shows one card image from a name like "Ax" or "Kr" built in HandDetails.
 */
@Composable
fun CardIcon(card: String) {
    val context = LocalContext.current
    // The drawable is found by name at runtime, so "Ax" looks up card_ax. Keying remember on card
    // repeats the lookup only when the card changes.
    val resourceId = remember(card) {
        context.resources.getIdentifier(
            "card_${card.lowercase()}",
            "drawable",
            context.packageName
        )
    }
    // getIdentifier returns 0 when no drawable has that name, and then nothing is drawn instead of
    // failing.
    if (resourceId != 0) {
        // The 185:256 ratio sets the width from the 36dp height, which gives about 26dp.
        Image(
            painter = painterResource(resourceId),
            contentDescription = card,
            modifier = Modifier
                .height(36.dp)
                .aspectRatio(185.0f / 256.0f)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Fit,
        )
    }
}

// Emitted inside the caller's Row: one weighted segment per action, the rest of 100 % left empty.
@Composable
fun RowScope.ActionBar(actions: List<ActionEntry>) {
    // Frequency is used directly as a weight, so values on a 0 to 100 scale become shares of the
    // row. Zero values are skipped because Compose rejects a weight that is not positive.
    actions.forEach { actionEntry ->
        val weight = actionEntry.stat.frequency.toFloat()
        if (weight > 0f) {
            Box(
                modifier = Modifier
                    .weight(weight)
                    .fillMaxHeight()
                    .background(actionEntry.kind.color)
            )
        }
    }
    // Example: frequencies of 60 and 25 leave a remainder of 15, so the segments fill 60% and 25%
    // of the width. The 0.01 tolerance ignores rounding residue. When the sum is 100 or more, no
    // spacer is added and the segments split the whole width in proportion.
    val sum = actions.sumOf { it.stat.frequency }
    val remainder = (100.0 - sum).toFloat()
    if (remainder > 0.01f) {
        Spacer(modifier = Modifier.weight(remainder))
    }
}

/**
 * One square grid cell whose background is the hand's action mix, with the hand name drawn on top.
 */
@Composable
fun HandCell(
    hand: String,
    map: Map<String, PreflopChartHandStrategyResult>?,
    selectedHand: String?,
    onHandClick: (String?) -> Unit,
    modifier: Modifier
) {
    val result = map?.get(hand)
    val isSelected = selectedHand == hand
    // A cell is disabled while nothing is loaded, when the hand is missing from the map, or when
    // it has no actions. Disabled cells are grey and ignore taps.
    val disabled = map == null || result?.actions == null
    val textColor = if (disabled) AppColors.textSecondary else AppColors.textPrimary
    val backgroundColor = if (disabled) AppColors.cellDisabled else AppColors.cellEnabled
    // One shape is shared by the clip and the border so the selection outline follows the rounded
    // corners.
    val shape = RoundedCornerShape(spacing)

    // The caller's weight sets the width and aspectRatio makes the height match. The clip comes
    // before the background so the fill is rounded.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(shape)
            .background(backgroundColor)
            .then(
                // Tapping the selected hand again clears the selection.
                if (!disabled) Modifier.clickable { onHandClick(if (selectedHand == hand) null else hand) } else Modifier
            )
            .then(
                if (isSelected) Modifier.border(1.5.dp, AppColors.textPrimary, shape) else Modifier
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Box stacks its children in order, so this full-cell bar sits behind the hand name drawn
        // after it.
        if (result?.actions != null) {
            Row(modifier = Modifier.fillMaxSize()) {
                ActionBar(actions = buildActionList(result))
            }
        }
        // The label shrinks from 12sp down to 6sp in 0.5sp steps, so three-letter names such as
        // "AKs" stay on one line in narrow cells.
        BasicText(
            text = hand,
            style = TextStyle(
                color = textColor,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            ),
            softWrap = false,
            maxLines = 1,
            autoSize = TextAutoSize.StepBased(6.sp, 12.sp, 0.5.sp)
        )
    }
}

@Composable
fun HandDetails(
    hand: String,
    result: PreflopChartHandStrategyResult,
    payoutType: PayoutType
) {
    val context = LocalContext.current
    // Computed once and shared by the summary bar and the per-action rows, so both show the same
    // order.
    val actions = buildActionList(result)
    // Suffix picks the card image variant: "x" for suited hands, "g"/"r" otherwise.
    val cards = when (hand.length) {
        // Examples: "AKs" gives "Ax" and "Kx", "AKo" gives "Ag" and "Kr", and "AA" gives "Ag" and
        // "Ar". Any other length yields null and no card images.
        2, 3 -> {
            val rank1 = hand[0].toString()
            val rank2 = hand[1].toString()
            if (hand.length == 3 && hand[2] == 's') {
                Pair(rank1 + "x", rank2 + "x")
            } else {
                Pair(rank1 + "g", rank2 + "r")
            }
        }
        else -> null
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(AppColors.cellDisabled)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (cards != null) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    CardIcon(cards.first)
                    CardIcon(cards.second)
                }
            }
            // Pushes the labels to the right edge, whether or not card images are shown.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.End
            ) {
                LabelText(stringResource(R.string.PreflopChart_LabelHandCombos, result.combos))
                if (result.offTree) {
                    LabelText(stringResource(R.string.PreflopChart_LabelTheoreticallyOptimal))
                }
            }
        }
        // The same ActionBar as in the cells, here an 8dp strip with rounded ends.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(RoundedCornerShape(4.dp))
        ) {
            ActionBar(actions = actions)
        }
        actions.forEach { actionEntry ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(actionEntry.kind.color)
                )
                Text(
                    text = actionEntry.kind.label(context),
                    color = AppColors.textPrimary,
                    fontSize = 13.5.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = NumberFormats.formatPercent(actionEntry.stat.frequency),
                    color = AppColors.textPrimary,
                    fontSize = 13.5.sp,
                    fontWeight = FontWeight.Normal
                )
                // Only non-negative values get an explicit "+", because the formatted number
                // already carries a minus. An EV of 0.0 therefore shows as "+0.00" in the positive
                // colour.
                val ev = actionEntry.stat.ev
                val sign = if (ev >= 0.0) "+" else ""
                val unit = if (payoutType == PayoutType.ICM) "ICM" else "BB"
                // Example: ev 1.234 with ICM payout gives "+1.23 ICM", and -0.5 otherwise gives
                // "-0.50 BB". Locale.US keeps a dot as the decimal separator on every device. The
                // minimum width keeps shorter values lined up at the right edge.
                Text(
                    text = sign + String.format(Locale.US, "%.2f", ev) + " " + unit,
                    modifier = Modifier.widthIn(min = 60.dp),
                    color = if (ev >= 0.0) AppColors.positive else AppColors.negative,
                    fontSize = 12.5.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}

@Composable
fun HandGrid(
    state: PreflopChartState,
    payoutType: PayoutType,
    selectedHand: String?,
    onHandClick: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Every state other than HandsLoaded gives null, which disables every cell.
    val map = when (state) {
        is HandsLoaded -> state.hands
        else -> null
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // Only Loading swaps the grid for the placeholder. Empty and the other states still
            // draw the grid, with disabled cells.
            if (state is Loading) {
                ChartFrame()
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(thinSpacing)) {
                    for (r in 0 until 13) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(thinSpacing)
                        ) {
                            for (c in 0 until 13) {
                                // Above the diagonal suited, below offsuit, pairs on it.
                                val hand = if (r == c) {
                                    ranks[r] + ranks[c]
                                } else {
                                    ranks[minOf(r, c)] + ranks[maxOf(r, c)] + if (r < c) "s" else "o"
                                }
                                HandCell(
                                    hand = hand,
                                    map = map,
                                    selectedHand = selectedHand,
                                    onHandClick = onHandClick,
                                    modifier = Modifier.weight(1f)
                                )
                            }
                        }
                    }
                }
            }

            // The message sits over the top-start corner of the disabled grid, because both are
            // children of the same Box.
            if (state is Empty) {
                Text(
                    text = stringResource(R.string.PreflopChart_TextNoData),
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(AppColors.cellDisabled.copy(alpha = 0.9f))
                        .padding(16.dp, 10.dp),
                    color = AppColors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }

        // Details appear only when the selected hand has a result with actions. Otherwise a
        // selection shows nothing below the grid.
        selectedHand?.let { hand ->
            map?.get(hand)?.let { result ->
                if (result.actions != null) {
                    HandDetails(hand, result, payoutType)
                }
            }
        }
    }
}

/**
 * Loading placeholder that draws the same 13 by 13 layout as HandGrid without any data.
 */
@Composable
fun ChartFrame() {
    val density = LocalDensity.current
    val thinPx = density.run { thinSpacing.toPx() }
    val cornerPx = density.run { spacing.toPx() }

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
    ) {
        // Thirteen cells share the width left after twelve gaps. Example: 350px wide with a 1px
        // gap gives (350 - 12) / 13 = 26px per cell. Column 12 then starts at 12 × 27 = 324 and
        // ends at 350.
        val cellWidth = (size.width - 12 * thinPx) / 13f
        val cellHeight = (size.height - 12 * thinPx) / 13f

        for (row in 0 until 13) {
            for (col in 0 until 13) {
                drawRoundRect(
                    color = AppColors.cellDisabled,
                    topLeft = Offset(col * (cellWidth + thinPx), row * (cellHeight + thinPx)),
                    size = Size(cellWidth, cellHeight),
                    cornerRadius = CornerRadius(cornerPx)
                )
            }
        }
    }
}

/**
 * A null action map gives an empty list. Keys that match no ActionKind code are dropped. The rest
 * are ordered by actionOrder, highest first, and the stable sort keeps ties in map iteration
 * order.
 */
fun buildActionList(result: PreflopChartHandStrategyResult): List<ActionEntry> {
    val actions: Map<String, PreflopChartActionStatResult> = result.actions ?: emptyMap()
    return actions.mapNotNull { (key, value) ->
        ActionKind.entries.firstOrNull { it.code == key }?.let { kind ->
            ActionEntry(kind, value)
        }
    }.sortedWith(compareByDescending<ActionEntry> { it.kind.actionOrder })
}
