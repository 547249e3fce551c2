package app.ui.profile

import android.content.Context
import android.content.res.Resources
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.BackNavigationButton
import app.ui.components.NavigationTopBar
import app.ui.SearchIcon
import app.ui.components.SearchTextField
import app.welvaro.WelroBexHandCardSetting
import app.ui.icons.BoardIcon
import app.ui.icons.NotesIcon
import app.theme.AppColors
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.CountryResult
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import java.util.Locale

// Five board slots; a missing or blank card shows an empty slot.
@Composable
fun renderCardRow(result: WelroBexHandResult) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Always five slots regardless of how many board cards exist; getOrNull avoids an
            // index error when the board list is shorter.
            for (index in 0 until 5) {
                val board: String? = result.board.getOrNull(index)
                if (!board.isNullOrEmpty()) {
                    renderCard(board, IconSize.MEDIUM)
                } else {
                    renderEmptyCard()
                }
            }
        }
    }

@Composable
fun renderResultContent(
        result: WelroBexHandResult,
        setting: WelroBexHandCardSetting,
        onFirst: (WelroBexHandResult) -> Unit,
        onSecond: (WelroBexHandResult) -> Unit
    ) {
        // Empty means no other cards remain once the hand's own key is removed; the divider and
        // board row both depend on it.
        val empty: Boolean = withoutHandKey(result).isEmpty()
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (!empty) {
                HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
            }
            // The card row is drawn only when withoutHandKey(result) has entries, while the toggle
            // row is always shown and aligned separately, so it stays in place when the board is
            // hidden.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = a3.d_2.d) {
                if (!empty) {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = a3.d_2.w) {
                        renderCardRow(result = result)
                    }
                }
                val onFirstClick = {
                    onFirst(result)
                }
                val onSecondClick = {
                    onSecond(result)
                }
                drawToggleRow(
                    onFirstClick = onFirstClick,
                    onSecondClick = onSecondClick,
                    modifier = Modifier.align(a3.d_2.X)
                )
            }
            // The notes block, with its own divider, appears only for non-empty notes.
            if (result.notes.length > 0) {
                HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = NotesIcon,
                        contentDescription = null,
                        modifier = Modifier.size(setting.fontSize.value.dp),
                        tint = AppColors.accent
                    )
                    val notes: String = result.notes
                    val fontSize = setting.fontSize
                    // Line height is twice the font size; for a 14sp setting that gives 28sp
                    // lines.
                    AppText(
                        notes,
                        null,
                        false,
                        fontSize,
                        o4.j_2.i,
                        AppColors.bodyText,
                        fontSize * 2f,
                        null,
                        2.sp,
                        1,
                        null,
                        Modifier.weight(1f, fill = true)
                    )
                }
            }
        }
    }

@Composable
fun renderEmptyCard() {
        val size = IconSize.MEDIUM
        // Matches the MEDIUM card's size and corner radius so empty slots line up with real cards
        // in the board row.
        Box(
            modifier = Modifier
                .size(size.width, size.height)
                .clip(RoundedCornerShape(size.cornerRadius))
                .background(AppColors.emptyCardBackground)
                .border(0.5.dp, AppColors.primaryContent.copy(alpha = 0.3f), RoundedCornerShape(size.cornerRadius))
        )
    }

@Composable
fun renderCard(cardName: String, size: IconSize) {
        val context: Context = LocalContext.current
        // Drawables are named "card_" plus the lower-case card name; 0 when there is none.
        val resId: Int = remember(cardName) {
            val resources: Resources = context.resources
            // Locale.ROOT keeps the lower-casing independent of the device language, so "I"
            // becomes "i" even under a Turkish locale.
            resources.getIdentifier("card_" + cardName.lowercase(Locale.ROOT), "drawable", context.packageName)
        }
        // An unknown card name draws nothing at all, not even an empty slot, so the row can be
        // shorter than expected.
        if (resId != 0) {
            val painter: Painter = painterResource(id = resId)
            Image(
                painter = painter,
                contentDescription = cardName,
                modifier = Modifier.size(size.width, size.height).clip(RoundedCornerShape(size.cornerRadius)),
                contentScale = x3.h_2.a
            )
        }
    }

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun renderHandDetails(result: WelroBexHandResult) {
        // Opponents' cards are the result's card map without the hand's own key; when none remain
        // the board is shown instead.
        val cards = withoutHandKey(result)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // The hand's own cards are always drawn large, whether or not opponents are
                // present.
                for (card in result.handCards) {
                    renderCard(cardName = card, size = IconSize.LARGE)
                }
            }
            if (!cards.isEmpty()) {
                VersusLabel(modifier = i1.d_2.C(Modifier, 10f, 0).padding(top = 10.dp))
                FlowRow(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    // All opponents' cards are flattened into one wrapping flow in map iteration
                    // order, with no separator between players.
                    cards.values.forEach { playerCards ->
                        playerCards.forEach { card -> renderCard(cardName = card, size = IconSize.SMALL) }
                    }
                }
            } else {
                Icon(
                    imageVector = BoardIcon,
                    contentDescription = null,
                    modifier = Modifier.padding(top = 10.dp).size(12.dp),
                    tint = AppColors.bodyText.copy(alpha = 0.5f)
                )
                renderCardRow(result = result)
                // Takes the remaining width so the board row stays left-aligned, matching the
                // weighted FlowRow branch.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
