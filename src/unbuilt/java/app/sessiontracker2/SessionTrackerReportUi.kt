/*
 * Draws the session report screen: a bankroll card, expandable stat sections, grouped breakdowns
 * and a pager over generated text reads. showReport lays the sections out top to bottom in one
 * Column and puts showReadPager between the summary and the cash stats. showReadPager collects the
 * view model's read flows and keeps a cursor in remembered state, clamping it on every
 * recomposition. It then chooses showReadStatus for a read in progress, showSessionRow for a
 * stored read, or the empty state. Below the card, the pager shows either the generate button or
 * the cooldown notice.
 */
package app.sessiontracker2

import android.content.Context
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mikepenz.markdown.m3.Markdown
import com.mikepenz.markdown.m3.markdownTypography
import com.mikepenz.markdown.model.rememberMarkdownState
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.SessionTrackerReportGroupRow
import com.zalnemex.pokerx.data.model.SessionTrackerReportModel
import com.zalnemex.pokerx.data.model.SessionTrackerReportReadModel
import common.CollapsedInfo
import common.Cooldown
import common.ExpandArrow
import common.ExpandedInfo
import common.GenerateRead
import common.NewerRead
import common.OlderRead
import core.AppLocale
import core.ThumbDownFilled
import core.ThumbDownOutlined
import core.ThumbUpFilled
import core.ThumbUpOutlined
import dagger.hilt.android.EntryPointAccessors
import java.text.DateFormat
import java.text.NumberFormat
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import reads.StreamedRead
import app.theme.AppColors
import util.DateParser

// The waiting half of SessionTrackerReportUi.kt; the formatters, the figure header, the empty read, the bankroll
// card, the stat rows and groups, the card, the rich and plain text and the expandable and grouped sections stand in src/main/java.

@Composable
fun showSessionRow(
    viewModel: SessionTrackerViewModel,
    models: List<SessionTrackerReportReadModel>,
    index: Int
) {
    // The index is clamped into the list so an out-of-range page shows the nearest read. For
    // example, index 5 with 3 reads shows the oldest, at index 2. An empty list would still fail
    // here, which is why callers check isNotEmpty() first.
    val model = models[max(0, min(index, models.size - 1))]
    showFigureHeader()
    // The formatter below is built only after a successful parse.
    val date = DateParser.parse(model.createdAt)
    // A createdAt value that does not parse simply leaves out the date line.
    if (date != null) {
        // MEDIUM style uses the locale from AppLocale.current(), so the date's wording follows
        // that locale.
        val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, AppLocale.current())
        // This forces the Gregorian calendar even when the locale's default calendar differs.
        dateFormat.calendar = GregorianCalendar()
        Text(
            text = dateFormat.format(date),
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.textMuted,
            fontSize = 13.5.sp
        )
    }
    // A stored read always goes through showRichText, while showReadStatus uses it only once
    // isComplete is true.
    showRichText(model.text)
    // rating icons; the filled one marks the current rating
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(30.dp, Alignment.CenterHorizontally)
    ) {
        // A null rating leaves both thumbs outlined, and false or true fills the matching one.
        Icon(
            imageVector = if (model.rating == false) ThumbDownFilled else ThumbDownOutlined,
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .clickable { viewModel.rateRead(model, false) },
            tint = if (model.rating == false) AppColors.ratingSelected else AppColors.textSecondary
        )
        // The click ignores the current rating and passes true to rateRead whether the read is
        // unrated, rated down or already rated up. The thumb-down icon above works the same way
        // with false.
        Icon(
            imageVector = if (model.rating == true) ThumbUpFilled else ThumbUpOutlined,
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .clickable { viewModel.rateRead(model, true) },
            tint = if (model.rating == true) AppColors.ratingSelected else AppColors.textSecondary
        )
    }
}

/**
 * The text carries weight(1.0f), so it takes the width left after the 14 dp icon and 8 dp gap. A
 * long string therefore wraps instead of pushing the icon out.
 */
@Composable
fun showReadCooldown(index: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.accent.copy(alpha = 0.15f))
            .padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Cooldown,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = AppColors.accent
        )
        // The cooldown value is passed straight into the formatted string, and the caller supplies
        // readCooldownMinutes.
        Text(
            text = stringResource(R.string.SessionTrackerReport_DescReadCooldown, index),
            modifier = Modifier.weight(1.0f),
            color = AppColors.textSecondary,
            fontSize = 13.sp
        )
    }
}

/**
 * The outer Row only centres the pill, and the inner Row draws it. clickable comes before padding,
 * so the whole padded pill is the tap target. clip comes first, so the background, border and
 * touch ripple stay inside the circle.
 */
@Composable
fun showGenerateReadButton(onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(AppColors.accent.copy(alpha = 0.15f))
                .border(1.dp, AppColors.accent.copy(alpha = 0.4f), CircleShape)
                .clickable { onClick() }
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = GenerateRead,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = AppColors.accent
            )
            Text(
                text = stringResource(R.string.SessionTrackerReport_ButtonGenerateRead),
                color = AppColors.accent,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * All five flows are collected here, so a change in any of them recomposes the pager. The cursor
 * is held with remember, not a saveable state, so it goes back to -1 whenever this composable
 * re-enters composition.
 */
@Composable
fun showReadPager(viewModel: SessionTrackerViewModel) {
    val readsState = viewModel.reads.collectAsState()
    val canGenerateRead = viewModel.canGenerateRead.collectAsState()
    val isGeneratingRead = viewModel.isGeneratingRead.collectAsState()
    val streamingRead = viewModel.streamingRead.collectAsState()
    val cooldownMinutes = viewModel.readCooldownMinutes.collectAsState()
    // index into the reads, newest first; -1 is the page for generating a new read
    val cursor = remember { mutableIntStateOf(-1) }

    val latestReadId = readsState.value.firstOrNull()?.id
    // Keyed on the newest read's id, so a newly arrived read moves the pager to it (index 0). A
    // null id, meaning no reads, leaves the cursor where it is.
    LaunchedEffect(latestReadId) {
        if (latestReadId != null) cursor.intValue = 0
    }
    val canGenerate = canGenerateRead.value
    // When generating is no longer allowed, the -1 "generate" page is gone, so a cursor left there
    // moves to the newest read.
    LaunchedEffect(canGenerate) {
        // This reads the state value rather than the captured key, so the check uses the value
        // current when the effect runs.
        if (!canGenerateRead.value && cursor.intValue < 0) cursor.intValue = 0
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.cardBackground)
            .border(1.dp, AppColors.textPrimary.copy(alpha = 0.06f), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // minIndex is the lowest page both the clamp and the Newer arrow accept. For example, with
        // generation allowed and 2 reads, a cursor of 5 shows max(-1, min(5, 1)) = 1, and a cursor
        // of -3 shows -1.
        val minIndex = if (canGenerateRead.value) -1 else 0
        // The cursor is clamped on every recomposition rather than written back. The lower bound
        // is -1 only while a new read can be generated. With no reads and no generation,
        // min(cursor, -1) gives -1 and max(0, -1) gives 0, so the card below also checks
        // reads.isNotEmpty() before showing a read.
        val current = max(minIndex, min(cursor.intValue, readsState.value.size - 1))
        // Example: 3 reads plus the generate page gives 4 pages. The arrows appear only when there
        // is more than one page and no read is being generated.
        val pageCount = readsState.value.size + (if (canGenerateRead.value) 1 else 0)
        // With a single page, such as one read and no generation, the arrows are left out entirely
        // rather than shown disabled.
        val showPager = !isGeneratingRead.value && pageCount > 1

        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.SessionTrackerReport_TitleRead),
                color = AppColors.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The spacer pushes the arrows to the end of the title row.
            Spacer(Modifier.weight(1.0f))
            if (showPager) {
                // Older means a higher index, up to the last read. Newer goes down to -1 only when
                // generating is allowed.
                val canGoOlder = current < readsState.value.size - 1
                val canGoNewer = current > minIndex
                // The click writes current + 1, not cursor + 1, so a stale cursor steps from the
                // page actually shown. For example, a cursor of 7 with 3 reads shows page 2: Older
                // is disabled there, and Newer writes 1.
                Icon(
                    imageVector = OlderRead,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(enabled = canGoOlder) { cursor.intValue = current + 1 },
                    tint = if (canGoOlder) AppColors.textPrimary else AppColors.textMuted
                )
                // With generation allowed, pressing this on page 0 moves to -1, the generate page,
                // which the card shows as the empty state.
                Icon(
                    imageVector = NewerRead,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(enabled = canGoNewer) { cursor.intValue = current - 1 },
                    tint = if (canGoNewer) AppColors.textPrimary else AppColors.textMuted
                )
            }
        }

        // The card recomputes its own page from the same states, so it does not depend on values
        // computed in the header row.
        showCard {
            val reads = readsState.value
            // This repeats the clamp from the header so the card and the arrows agree on the page.
            // The card shows the empty state when the page is -1 or there are no reads.
            val shown = max(if (canGenerateRead.value) -1 else 0, min(cursor.intValue, reads.size - 1))
            // While generating, the streamed text replaces the paged read regardless of the
            // cursor.
            if (isGeneratingRead.value) {
                // streamingRead may be null before the first chunk arrives, and showReadStatus
                // shows its progress row in that case.
                showReadStatus(streamingRead.value)
            } else if (shown >= 0 && reads.isNotEmpty()) {
                showSessionRow(viewModel, reads, shown)
            } else {
                // This is reached on the generate page (-1), or when there are no reads at all.
                showReadEmpty()
            }
        }

        // Below the card there is the generate button, the cooldown notice, or nothing while a
        // read is in progress.
        if (isGeneratingRead.value) {
            // nothing below the card while a read is being generated
        } else if (canGenerateRead.value) {
            // The button is composed only while nothing is generating and generation is allowed.
            // It disappears as soon as isGeneratingRead turns true.
            showGenerateReadButton { viewModel.generateRead() }
        } else {
            // This runs whenever nothing is generating and generation is not allowed, whatever
            // page the cursor is on.
            showReadCooldown(cooldownMinutes.value)
        }
    }
}

/**
 * Sections are always shown in the same order. title is passed as the currency to the bankroll
 * card and to every amount formatter, and index is passed as tTotalNet.
 */
@Composable
fun showReport(
    model: SessionTrackerReportModel,
    index: Long,
    title: String,
    viewModel: SessionTrackerViewModel,
    modifier: Modifier = Modifier
) {
    // The context is captured once and used inside the section lambdas for labels and for
    // formatDuration, which takes it as its first argument.
    val context = LocalContext.current
    LaunchedEffect(Unit) {}
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Only the current bankroll, the index and the title reach the card. The per-category
        // figures go to the sections below.
        showBankrollCard(
            currentBankroll = model.currentBankroll,
            tTotalNet = index,
            currency = title
        )

        // "summary" section
        showExpandableSection(
            title = stringResource(R.string.SessionTrackerReport_TitleSummary),
            defaultExpanded = false,
            key = null
        ) {
            // Each section passes MetricCell triples of label, value and colour. Net takes its
            // colour from amountColor of the same amount, and play time is always textPrimary.
            showStatGroups(
                listOf(
                    MetricCell(
                        context.getString(R.string.SessionTrackerReport_LabelNet),
                        formatSignedAmount(model.summaryNet, title),
                        amountColor(model.summaryNet)
                    ),
                    MetricCell(
                        context.getString(R.string.SessionTrackerReport_LabelPlayTime),
                        formatDuration(context, model.summaryMinutes),
                        AppColors.textPrimary
                    )
                )
            )
        }

        // The pager needs only the view model, because all of its state comes from that view
        // model's flows.
        showReadPager(viewModel = viewModel)

        // "cash games stats" section
        showExpandableSection(
            title = stringResource(R.string.SessionTrackerReport_TitleCashGamesStats),
            defaultExpanded = true,
            key = "cash_stats"
        ) {
            // Same two cells as the summary, fed from the cash fields.
            showStatGroups(
                listOf(
                    MetricCell(
                        context.getString(R.string.SessionTrackerReport_LabelNet),
                        formatSignedAmount(model.cashNet, title),
                        amountColor(model.cashNet)
                    ),
                    MetricCell(
                        context.getString(R.string.SessionTrackerReport_LabelPlayTime),
                        formatDuration(context, model.cashMinutes),
                        AppColors.textPrimary
                    )
                )
            )
        }

        // "tournaments stats" section
        showExpandableSection(
            title = stringResource(R.string.SessionTrackerReport_TitleTournamentsStats),
            defaultExpanded = true,
            key = "tournament_stats"
        ) {
            // Same two cells again, fed from the tournament fields.
            showStatGroups(
                listOf(
                    MetricCell(
                        context.getString(R.string.SessionTrackerReport_LabelNet),
                        formatSignedAmount(model.tournamentNet, title),
                        amountColor(model.tournamentNet)
                    ),
                    MetricCell(
                        context.getString(R.string.SessionTrackerReport_LabelPlayTime),
                        formatDuration(context, model.tournamentMinutes),
                        AppColors.textPrimary
                    )
                )
            )
        }

        // "staking summary" section
        showExpandableSection(
            title = stringResource(R.string.SessionTrackerReport_TitleStakingsStats),
            defaultExpanded = true,
            key = "staking_stats"
        ) {
            // Staking shows only a net cell, with no play time. Unlike the sections above, its
            // label comes from stringResource.
            showStatGroups(
                listOf(
                    MetricCell(
                        stringResource(R.string.SessionTrackerReport_LabelNet),
                        formatSignedAmount(model.stakingNet, title),
                        amountColor(model.stakingNet)
                    )
                )
            )
        }

        // 'by playing formats'
        showGroupedStats(
            stringResource(R.string.SessionTrackerReport_TitleVariants),
            model.variantGroups,
            { row -> row.key },
            title,
            "group_variants"
        )
        // Each grouped section gets its rows, a selector returning row.key, the currency and its
        // own key string.
        showGroupedStats(
            stringResource(R.string.SessionTrackerReport_TitleLocations),
            model.locationGroups,
            { row -> row.key },
            title,
            "group_locations"
        )
        // The variant, location, stake, tournament, weekday and month groups rely on
        // showGroupedStats' default order. Only the year and month-of-year groups pass
        // SortOrder.KEY_DESC_TIME.
        showGroupedStats(
            stringResource(R.string.SessionTrackerReport_TitleStakes),
            model.stakeGroups,
            { row -> row.key },
            title,
            "group_stakes"
        )

        // 'by tournaments'
        showGroupedStats(
            stringResource(R.string.SessionTrackerReport_TitleTournaments),
            model.tournamentGroups,
            { row -> row.key },
            title,
            "group_tournaments"
        )

        // 'by weekday'
        showGroupedStats(
            stringResource(R.string.SessionTrackerReport_TitleWeekdays),
            model.weekdayGroups,
            { row -> row.key },
            title,
            "group_weekdays"
        )

        // 'by month'
        showGroupedStats(
            stringResource(R.string.SessionTrackerReport_TitleMonths),
            model.monthGroups,
            { row -> row.key },
            title,
            "group_months"
        )

        // 'by year'
        showGroupedStats(
            stringResource(R.string.SessionTrackerReport_TitleYears),
            model.yearGroups,
            { row -> row.key }, title,
            "group_years", SortOrder.KEY_DESC_TIME
        )

        // 'by month of year'
        showGroupedStats(
            stringResource(R.string.SessionTrackerReport_TitleMonthYears),
            model.monthYearGroups,
            { row -> row.key }, title,
            "group_month_year", SortOrder.KEY_DESC_TIME
        )
    }
}

/**
 * read is null until streaming starts. read?.text is then null as well, and the progress row is
 * shown.
 */
@Composable
fun showReadStatus(read: StreamedRead?) {
    showFigureHeader()
    val text = read?.text
    if (!text.isNullOrEmpty()) {
        // Partial streamed text is shown plain, and Markdown rendering starts only once the read
        // is complete. An empty or null text shows the progress row instead.
        if (read?.isComplete == true)
            // Once the read is complete, the same figure header and rich text appear as in
            // showSessionRow, so the switch to the stored read looks seamless.
            showRichText(text)
        else
            showPlainText(text)
    }
    else {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The indicator is scaled down to 75% of its 20 dp box to sit beside the 15 sp label.
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp).scale(0.75f),
                color = AppColors.accent
            )
            // The label sits beside the 20 dp indicator box and is centred with it by the row's
            // vertical alignment.
            Text(
                text = stringResource(R.string.SessionTrackerReport_TextReadAnalyzing),
                color = AppColors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
