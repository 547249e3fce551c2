/*
 * Renders the building blocks of the session tracker report in Jetpack Compose and formats the
 * amounts, durations and percentages they show. Section containers such as showExpandableSection,
 * showCard and showBankrollCard wrap content lambdas. The row and cell renderers,
 * showLabelValueRows and showStatGroups, lay out prebuilt StatRow and MetricCell values.
 * showGroupedStats joins the two: it parses a JSON list of group rows with the shared reportJson,
 * sorts it, and passes each row through formatSignedAmount and amountColor into a collapsible
 * section. That section's open state is kept in app preferences reached through a Hilt entry
 * point, and every number formatter follows the default locale. Java callers reach these top-level
 * functions through the class name set by JvmName.
 */
@file:JvmName("SessionTrackerReportUi")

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
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.SessionTrackerReportGroupRow
import com.zalnemex.pokerx.data.model.SessionTrackerReportModel
import com.zalnemex.pokerx.data.model.SessionTrackerReportReadModel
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
import app.theme.AppColors
import com.mikepenz.markdown.m3.Markdown
import com.mikepenz.markdown.m3.markdownTypography
import com.mikepenz.markdown.model.rememberMarkdownState
import common.CollapsedInfo
import common.ExpandArrow
import common.ExpandedInfo

// The report pieces that build; the reads (pager, rows, cooldown, generate button, status)
// and the report over a report model of another version wait in
// src/unbuilt/java/app/sessiontracker2/SessionTrackerReportUi.kt.

val reportJson = Json { ignoreUnknownKeys = true }

@Composable
fun showFigureHeader() {
    // The avatar and the two text lines sit side by side, vertically centred and 8dp apart.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crop scales the drawable to fill the 38dp square before the circular clip, so an image
        // that is not square is trimmed rather than letterboxed.
        Image(
            painter = painterResource(R.drawable.figure_mark),
            contentDescription = null,
            modifier = Modifier.size(38.dp).clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        // The name sits above the title, 2dp apart; the name is bold in the primary colour and the
        // title is smaller and muted.
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = stringResource(R.string.PokerXFigure_NameMark),
                color = AppColors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(R.string.PokerXFigure_TitleCoach),
                color = AppColors.textMuted,
                fontSize = 12.sp
            )
        }
    }
}

@Composable
fun showReadEmpty() {
    // The header and the message are emitted as siblings with no container of their own, so the
    // caller's layout decides how they are arranged.
    showFigureHeader()
    Text(
        text = stringResource(R.string.SessionTrackerReport_DescReadEmpty),
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.textSecondary,
        fontSize = 14.sp
    )
}

/**
 * Collapsible section with the rows of one grouping, parsed from the JSON [query].
 */
@Composable
fun showGroupedStats(
    title: String,
    query: String,
    onKind: (SessionTrackerReportGroupRow) -> String,
    string: String,
    string2: String,
    sort: SortOrder = SortOrder.GROSS_DESC
) {
    val context = LocalContext.current
    // Keyed on query and sort, so the JSON is decoded and sorted again only when one of them
    // changes, not on every recomposition.
    val sorted = remember(query, sort) {
        // Malformed or mismatched JSON is caught and treated as an empty list, so the section
        // still renders with no rows; unknown fields are ignored because reportJson sets
        // ignoreUnknownKeys.
        val rows = try {
            reportJson.decodeFromString(ListSerializer(SessionTrackerReportGroupRow.serializer()), query)
        } catch (e: Exception) {
            emptyList()
        }
        // Both orders are descending, and sortedWith is stable, so rows with equal gross or equal
        // key keep the order they had in the JSON.
        when (sort) {
            SortOrder.GROSS_DESC -> rows.sortedWith(compareByDescending { it.gross })
            SortOrder.KEY_DESC_TIME -> rows.sortedWith(compareByDescending { it.key })
        }
    }
    val expanded = remember { mutableStateOf(false) }
    // Passing true makes the section collapsible, with string2 as the preference key suffix for
    // its open state; string is the currency prefix, so a gross of -1500 with "$" shows "− $1,500"
    // in the negative colour under en-US grouping.
    showExpandableSection(title, true, string2) {
        showLabelValueRows(
            sorted.map { row ->
                StatRow(onKind(row), formatSignedAmount(row.gross, string), amountColor(row.gross))
            }
        )
    }
}

@Composable
fun showLabelValueRows(list: List<StatRow>) {
    // One rounded panel holds all the rows; clipping comes before the background, so the
    // background's corners are rounded too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(AppColors.surfaceBackground)
    ) {
        // The label takes the remaining width through weight 1, which pushes the value to the
        // right edge; a null row colour falls back to the primary text colour.
        list.forEachIndexed { i, row ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 11.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // title part
                Text(
                    text = row.label,
                    modifier = Modifier.weight(1.0f),
                    color = AppColors.textSecondary,
                    fontSize = 14.5.sp
                )
                // value part
                Text(
                    text = row.value,
                    color = row.color ?: AppColors.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // separator between rows
            if (i < list.size - 1) {
                // A separator is drawn only while i < size - 1, so three rows get two separators
                // and a single row gets none; an empty list leaves an empty panel.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .height(1.dp)
                        .background(AppColors.cardBackground)
                )
            }
        }
    }
}

@Composable
fun showStatRow(cell: MetricCell, modifier: Modifier) {
    // The caller's modifier comes first, so its weight sizes the cell before the clip, background
    // and padding apply; the value is centred and held to one line.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(AppColors.surfaceBackground)
            .padding(horizontal = 10.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(7.dp)
    ) {
        // metric title
        Text(
            text = cell.label,
            color = AppColors.textSecondary,
            fontSize = 14.5.sp,
            fontWeight = FontWeight.Medium
        )
        // metric value
        Text(
            text = cell.value,
            modifier = Modifier.fillMaxWidth(),
            color = cell.color,
            fontSize = 18.5.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Metric cells laid out two per row.
 */
@Composable
fun showStatGroups(list: List<MetricCell>) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // chunked(2) splits the cells into pairs, so five cells become rows of 2, 2 and 1.
        for (group in list.chunked(2)) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                for (cell in group) {
                    // Each cell gets weight 1, so the two cells of a row share its width equally.
                    showStatRow(cell, Modifier.weight(1.0f))
                }
                // keeps a single cell at half width
                if (group.size == 1)
                    Spacer(Modifier.weight(1.0f))
            }
        }
    }
}

@Composable
fun showCard(content: @Composable () -> Unit) {
    // Unlike the expandable section, the card uses the surface background with an accent border at
    // 20% alpha, and it has no title and no toggle.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.surfaceBackground)
            .border(1.dp, AppColors.accent.copy(alpha = 0.2f), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The children of content are stacked in this column, 10dp apart.
        content()
    }
}

@Composable
fun showRichText(text: String) {
    // text formatted as Markdown
    val baseStyle = TextStyle(color = AppColors.textPrimary, fontSize = 15.sp)
    // Heading sizes step down from 19sp for h1 to 15sp for h5 and h6, which matches the body size,
    // so the lowest levels differ from paragraphs only by weight; code, inline code and quotes
    // reuse the plain body style.
    val typography = markdownTypography(
        h1 = baseStyle.copy(fontSize = 19.sp, fontWeight = FontWeight.Bold),
        h2 = baseStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold),
        h3 = baseStyle.copy(fontSize = 17.sp, fontWeight = FontWeight.SemiBold),
        h4 = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
        h5 = baseStyle.copy(fontSize = 15.sp, fontWeight = FontWeight.SemiBold),
        h6 = baseStyle.copy(fontSize = 15.sp, fontWeight = FontWeight.SemiBold),
        text = baseStyle,
        code = baseStyle,
        inlineCode = baseStyle,
        quote = baseStyle,
        paragraph = baseStyle
    )
    // The Markdown state is remembered from text and the rendered output spans the full width.
    Markdown(
        markdownState = rememberMarkdownState(text),
        typography = typography,
        modifier = Modifier.fillMaxWidth()
    )
}

@Composable
fun showPlainText(text: String) {
    // It uses the same colour and size as the Markdown body style, so plain and rich text look
    // alike.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.textPrimary,
        fontSize = 15.sp
    )
}

/**
 * @param defaultExpanded if 'true' the section can be collapsed; its state is then kept in the
 *                        preferences under [key]
 */
@Composable
fun showExpandableSection(
    title: String,
    defaultExpanded: Boolean = false,
    key: String? = null,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // remember with no keys means the Hilt entry point on the application context is queried once
    // for this composition instance, not on every recomposition.
    val preferences = remember {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            PreferencesEntryPoint::class.java
        ).appPreferences()
    }
    // For example, key "ev" gives "session_tracker_report_expand_ev"; with a null key nothing is
    // read or stored.
    val stateKey = if (key != null) "session_tracker_report_expand_" + key else null
    // The stored value is read only on first composition; later changes to the stored preference
    // or to defaultExpanded do not reset this state.
    val expanded = remember {
        // A stored value is used only for a collapsible section with a key. A collapsible section
        // seen for the first time, a keyless one, or a non-collapsible one starts open.
        val initial = if (defaultExpanded && stateKey != null) {
            val sharedPreferences = preferences.sharedPreferences
            if (sharedPreferences.contains(stateKey)) sharedPreferences.getBoolean(stateKey, false) else true
        } else {
            true
        }
        mutableStateOf(initial)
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
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1.0f),
                color = AppColors.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The arrow appears only on collapsible sections; it points down while open and is
            // rotated by -90 degrees while closed.
            if (defaultExpanded) {
                Icon(
                    imageVector = ExpandArrow,
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .rotate(if (expanded.value) 0.0f else -90.0f)
                        .clickable {
                            // The state flips first, then the new value is written with apply,
                            // which saves asynchronously. A keyless section still toggles, but its
                            // state is lost when it leaves composition.
                            expanded.value = !expanded.value
                            if (stateKey != null) {
                                preferences.sharedPreferences.edit().putBoolean(stateKey, expanded.value).apply()
                            }
                        },
                    tint = AppColors.textPrimary.copy(alpha = 0.85f)
                )
            }
        }
        // A non-collapsible section always shows its content, whatever expanded holds.
        if (!defaultExpanded || expanded.value)
            content()
    }
}

/**
 * For example, -1234 with "$" gives "− $1,234" under en-US grouping, using the minus sign
 * character followed by a space, while 1234 gives "$1,234" with no sign and no space.
 */
fun formatCurrencyAmount(amount: Long, currency: String): String {
    val text = formatInteger(abs(amount))
    return if (amount < 0L) "\u2212 $currency$text" else currency + text
}

/**
 * Rounds to at most two fraction digits and drops trailing zeros, so 3.14159 gives "3.14" and 2.0
 * gives "2"; grouping and the decimal separator follow the default locale.
 */
fun formatDecimal(valueIntegerPart: Double): String =
    NumberFormat.getInstance(Locale.getDefault())
        .apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 2
        }
        .format(valueIntegerPart)

/**
 * For example, 125 takes the hours-and-minutes string with 2 and 5, 120 the hours string with 2,
 * and 45 the minutes string with 45; 0 takes the first branch and shows 0 hours.
 */
fun formatDuration(context: Context, minutes: Int): String {
    val hours = minutes / 60
    val min = minutes % 60
    return if (min == 0) context.getString(R.string.DateTime_Hours, hours)
    else if (hours == 0) context.getString(R.string.DateTime_Minutes, min)
    else context.getString(R.string.DateTime_HoursMinutes, hours, min)
}

/**
 * Grouping follows the default locale, so 1234567 becomes "1,234,567" under en-US.
 */
fun formatInteger(value: Long): String {
    return NumberFormat.getIntegerInstance(Locale.getDefault())
        .format(value)
}

/**
 * Gains use the positive colour and losses the negative one; exactly zero is muted.
 */
fun amountColor(value: Long): Color =
    if (value > 0L) AppColors.positive
    else if (value < 0L) AppColors.negative else AppColors.textMuted

/**
 * The sign is separated from the currency by a space, so 500 with "$" gives "+ $500"; zero has an
 * empty sign, so the result starts with a space, as in " $0".
 */
fun formatSignedAmount(amount: Long, currency: String): String {
    val signText = if (amount == 0L) "" else if (amount > 0L) "+" else "\u2212"

    return "$signText $currency${formatInteger(abs(amount))}"
}

/**
 * A total of zero or below returns the fixed text whatever count is, which also avoids dividing by
 * zero.
 */
fun formatCountWithPercent(count: Int, total: Int): String {
    if (total <= 0) return "0 (0%)"
    val countText = formatInteger(count.toLong())
    // For example, 3 of 8 gives "3 (37.5%)", and 2 of 3 gives 66.666…, rounded to one digit as
    // "66.7".
    val pct = NumberFormat.getInstance(Locale.getDefault())
        .apply {
            minimumFractionDigits = 0; maximumFractionDigits = 1
        }
        .format(count * 100.0 / total)
    return "$countText ($pct%)"
}

@Composable
fun showBankrollCard(
    currentBankroll: Long,
    tTotalNet: Long,
    currency: String
) {
    // The info toggle is not persisted, so the card starts collapsed each time it enters
    // composition.
    val expanded = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.cardBackground)
            .border(1.dp, AppColors.textPrimary.copy(alpha = 0.06f), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // "current bankroll" caption
            Text(
                text = stringResource(R.string.SessionTrackerReport_TitleCurrentBankroll),
                color = AppColors.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Tapping the info icon shows or hides the explanation below, and the icon image swaps
            // to match.
            Icon(
                imageVector = if (expanded.value) ExpandedInfo else CollapsedInfo,
                contentDescription = null,
                modifier = Modifier
                    .size(15.dp)
                    .clickable { expanded.value = !expanded.value },
                tint = AppColors.textSecondary
            )
            // The spacer pushes the amount to the right end and keeps the caption and icon on the
            // left.
            Spacer(Modifier.weight(1.0f))
            Text(
                text = formatCurrencyAmount(currentBankroll, currency),
                color = AppColors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        if (expanded.value) {
            // The total net goes through the same currency formatting, so a negative total appears
            // with the minus sign and a space inside the explanatory string.
            Text(
                text = stringResource(
                    R.string.SessionTrackerReport_DescCurrentBankroll,
                    formatCurrencyAmount(tTotalNet, currency)
                ),
                color = AppColors.textSecondary,
                fontSize = 14.sp
            )
        }
    }
}

// The header and the empty read under the argument order the first commit's Java lambdas call (HintLambda, the report
// pager's restarts): the changed flags, then the composer.
fun showFigureHeader(changed: Int, composer: androidx.compose.runtime.Composer) =
    app.poker.ui2.restartComposable(changed, composer) { showFigureHeader() }

/**
 * Passes the changed flags and the composer to restartComposable along with a lambda that calls
 * the parameterless showReadEmpty.
 */
fun showReadEmpty(changed: Int, composer: androidx.compose.runtime.Composer) =
    app.poker.ui2.restartComposable(changed, composer) { showReadEmpty() }

/**
 * The bankroll values are captured unchanged in the lambda, which calls the composable
 * showBankrollCard, while changed and composer go to restartComposable.
 */
fun showBankrollCard(changed: Int, currentBankroll: Long, tTotalNet: Long, currency: String, composer: androidx.compose.runtime.Composer) =
    app.poker.ui2.restartComposable(changed, composer) { showBankrollCard(currentBankroll, tTotalNet, currency) }
