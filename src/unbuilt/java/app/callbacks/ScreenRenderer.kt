/*
 * Dispatches one composable call on a fixed integer to one of many small jobs: reading values out
 * of state holders, ordering two live session events, halving and rounding offsets, forwarding
 * intrinsic size queries, picking item ids, and drawing texts, icons, header rows or whole
 * screens. Both arguments are untyped and cast inside each branch, so a caller must pass the types
 * that branch expects or the cast throws ClassCastException. Branches that draw UI give back Unit,
 * and the rest give back a value such as an Int, a List or an id.
 */
package app.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.SessionTrackerSessionLiveEventModel
import com.zalnemex.pokerx.data.model.TournamentEventResult
import com.zalnemex.pokerx.data.model.TournamentResult
import app.tournament.ui.TournamentDetails
import app.tournament.ui.TournamentFilterScreen
import app.main.PublishPostScreen
import app.format.FormatUtil
import app.icons.sessionIcon
import app.icons.tournamentIcon
import app.layout.InsetSource
import app.measure.SizeMeasurable
import app.poker.ui.PanelState
import app.poker.ui.ScoreCardModel
import app.poker.ui.SwipeHolder
import app.poker.ui.TimeHolder
import app.text.TextWeights
import app.theme.AppColors
import kotlin.math.roundToInt

/** Groups small callbacks and composable pieces; [kind] selects which one runs. */
internal class ScreenRenderer(private val kind: Int) {

    /**
     * The variant argument is dropped, so two instances built with the same kind behave the same
     * whatever variant was given.
     */
    constructor(variant: Int, kind: Int) : this(kind)

    /**
     * Marked composable, so every branch, including those that only compute a value, can be called
     * only from within composition.
     */
    @Composable
    fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (kind) {
            // Only the second argument is read; the first is ignored here and in most other id and
            // state branches.
            0 -> {
                val holder = p2 as ScreenHolder
                holder.valueState.readInt()
            }
            // Works as a comparator: a lower sortOrder comes first, and the date only breaks ties.
            // For example, orders 2 and 5 give a negative result whatever the dates are.
            1 -> {
                val a = p1 as SessionTrackerSessionLiveEventModel
                val b = p2 as SessionTrackerSessionLiveEventModel
                if (a.sortOrder != b.sortOrder) {
                    a.sortOrder.compareTo(b.sortOrder)
                } else {
                    val da = FormatUtil.parseDate(a.date)
                    val db = FormatUtil.parseDate(b.date)
                    // If either date fails to parse, the two events count as equal rather than
                    // throwing.
                    if (da != null && db != null) da.compareTo(db) else 0
                }
            }
            2 -> {
                Text(
                    text = androidx.compose.ui.res.stringResource(R.string.Auth_DialogGoogleAccountRequiredTitle)
                )
            }
            3 -> {
                Text(
                    text = androidx.compose.ui.res.stringResource(R.string.Auth_DialogGoogleAccountRequiredMessage)
                )
            }
            // Halves an integer size and rounds ties upward: 7 becomes 3.5, which rounds to 4,
            // while -7 gives -3.
            4 -> (p1 as Int).let { (it / 2.0f).roundToInt() }
            // Gives a horizontal offset that depends on direction. In Ltr the factor is 1 + -1 =
            // 0, so the result is always 0. In any other direction it is 1 + 1 = 2, so 2 × (9 /
            // 2.0) gives back 9.
            5 -> (p1 as Int).let {
                ((1 + if (p2 as LayoutDirection != LayoutDirection.Ltr) -1.0f * -1 else -1.0f) * (it / 2.0f)).roundToInt()
            }
            6 -> (p1 as InsetSource).verticalInset(p2 as Density)
            7 -> {
                // Packs five values into a list in a fixed order, and list equality compares them
                // element by element.
                val m = p2 as ScoreCardModel
                arrayOf(m.primaryValue(), m.currentEntry.value.baseValue, m.range.first, m.range.last, m.mode()).toList()
            }
            8 -> (p2 as PanelState).dragState.settledValue.value
            // Branches 9 to 12 pass the given extent straight to the matching intrinsic
            // measurement.
            9 -> (p1 as SizeMeasurable).measureMinWidth(p2 as Int)
            10 -> (p1 as SizeMeasurable).measureMaxWidth(p2 as Int)
            11 -> (p1 as SizeMeasurable).measureMinHeight(p2 as Int)
            12 -> (p1 as SizeMeasurable).measureMaxHeight(p2 as Int)
            13 -> (p2 as SwipeHolder).anchorState.currentValue.value
            14 -> {
                // Two state reads plus the flag are returned together as one three-element list.
                val v = p2 as TimeHolder
                arrayOf(v.leadingState.readInt(), v.trailingState.readInt(), v.flag).toList()
            }
            // Header row with a 20 dp icon 6 dp from the title; the icon has no content
            // description, so only the title text is announced.
            15 -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = tournamentIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = AppColors.foreground
                    )
                    Text(
                        text = androidx.compose.ui.res.stringResource(R.string.Tournaments_Title),
                        color = AppColors.foreground,
                        fontSize = 17.sp,
                        fontWeight = TextWeights.title
                    )
                }
            }
            // Branches 16 and 20 return the same field, the tournament result's id.
            16 -> (p2 as TournamentResult).id
            17 -> {
                TournamentDetails()
            }
            18 -> (p2 as TournamentEventResult).id
            19 -> {
                TournamentFilterScreen()
            }
            20 -> (p2 as TournamentResult).id
            21 -> {
                Text(
                    text = androidx.compose.ui.res.stringResource(R.string.AppUpdate_DialogTitle)
                )
            }
            22 -> {
                Text(
                    text = androidx.compose.ui.res.stringResource(R.string.PublishPost_UnsavedChangesTitle),
                    color = AppColors.foreground
                )
            }
            23 -> {
                Text(
                    text = androidx.compose.ui.res.stringResource(R.string.PublishPost_UnsavedChangesMessages),
                    color = AppColors.foreground
                )
            }
            // Sheet header with a 17 dp icon and a tighter 5 dp gap than the tournaments header.
            24 -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = sessionIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(17.dp),
                        tint = AppColors.foreground
                    )
                    Text(
                        text = androidx.compose.ui.res.stringResource(R.string.PublishPost_SheetTitleAttachSession),
                        color = AppColors.foreground,
                        fontSize = 17.sp,
                        fontWeight = TextWeights.sheetTitle
                    )
                }
            }
            25 -> {
                Icon(
                    imageVector = Icons.Filled.PhotoLibrary,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.foreground
                )
            }
            26 -> {
                Text(
                    text = androidx.compose.ui.res.stringResource(R.string.PublishPost_ButtonGIF),
                    color = AppColors.foreground,
                    fontSize = 16.sp,
                    fontWeight = TextWeights.button
                )
            }
            27 -> {
                // Draws from a drawable resource through a painter rather than from an image
                // vector.
                val painter = androidx.compose.ui.res.painterResource(R.drawable.ic_spade)
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = AppColors.foreground
                )
            }
            28 -> {
                Icon(
                    imageVector = sessionIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = AppColors.foreground
                )
            }
            else -> {
                // Any kind not matched above, including negative values, shows the publish post
                // screen.
                PublishPostScreen()
            }
        }
}
