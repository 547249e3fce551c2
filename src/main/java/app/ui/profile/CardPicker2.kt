/*
 * Draws a card picker as two siblings: a grid with one row per entry in SUITS and one image per
 * rank, sized so all RANKS fit across the window, and a bottom bar with close and confirm buttons.
 * Tapping a card stores its name in remembered state, which the grid's borders and the confirm
 * button both read. Confirm passes that name to onCardSelected, and close only calls onClose.
 * Images are found at runtime by drawable name, and any card with no matching drawable is left out
 * of its row.
 */
package app.ui.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.media.oe

/**
 * Its size (13) sets both the number of cards per row and the count of gaps in the width
 * calculation.
 */
val RANKS = listOf("2","3","4","5","6","7","8","9","T","J","Q","K","A")
/**
 * Each entry becomes one row. A suit with no matching drawables still adds an empty row that takes
 * part in the column's 10dp spacing.
 */
val SUITS = listOf("s","h","d","c", "x")

@Composable
fun RenderPicker(
    onClose: () -> Unit,
    onCardSelected: (String) -> Unit,
) {
            // Null means nothing is chosen. Tapping another card replaces the choice, and tapping
            // the same card again keeps it, so there is no way to deselect.
            var selectedCard by remember { mutableStateOf<String?>(null) }

            val context = LocalContext.current

            // The window's pixel width is turned into dp with the current density, so the sizing
            // assumes the picker spans the whole window and not just its parent's width.
            val screenWidth = with(LocalDensity.current) {
                LocalWindowInfo.current.containerSize.width.toDp()
            }

            // 카드 크기 계산
            val horizontalPadding = 8.dp
            val itemSpacing = 2.dp
            // Thirteen cards leave 12 gaps of 2dp, which is 24dp.
            val totalSpacing = itemSpacing * (RANKS.size - 1)
            val availableWidth = screenWidth - (horizontalPadding * 2) - totalSpacing
            // For a 400dp window: 400 - 16 - 24 = 360, and 360 / 13 gives about 27.7dp wide and
            // about 36dp tall.
            val cardWidth = availableWidth / RANKS.size
            val cardHeight = cardWidth * 1.3f

            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(AppColors.Background, RectangleShape)
                    .padding(top = 15.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // One padded Row is drawn per suit, in SUITS order.
                for (suit in SUITS) {
                    // 절반 겹치지 않는 순수 Row 구현
                    Row(
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Cards are named rank then suit, so "T" with "d" gives "Td".
                        RANKS.forEach { rank ->
                            // 카드 이름 생성 (예: "Ah", "Td")
                            val cardName = "$rank$suit"

                            // 리소스 ID 확인
                            val resourceId = remember(cardName) {
                                // The name is lowercased and prefixed, so "Td" is looked up as
                                // "card_td". The result is 0 when no drawable has that name.
                                // Keying remember on cardName runs the lookup once per card rather
                                // than on every recomposition.
                                context.resources.getIdentifier(
                                    "card_${cardName.lowercase()}",
                                    "drawable",
                                    context.packageName
                                )
                            }

                            // A missing drawable renders nothing, so that row is simply one card
                            // shorter.
                            if (resourceId != 0) {
                                    // The border switches to the accent colour only for the card
                                    // whose name equals selectedCard.
                                    Image(
                                        painter = painterResource(resourceId),
                                        contentDescription = cardName,
                                        modifier = Modifier.size(cardWidth, cardHeight)
                                            .border(
                                                2.dp,
                                                if (selectedCard == cardName) AppColors.Accent else h3.s_2(h3.s_2.g),
                                                RectangleShape
                                            )
                                            // 카드 선택
                                            .clickable { selectedCard = cardName },
                                        contentScale = x3.h_2.b
                                    )
                            }
                        }
                    }
                }
            }

            // 하단 컨트롤바
            Row(
                modifier = Modifier.fillMaxWidth()
                    .background(AppColors.Background, RectangleShape)
                    .padding(top = 5.dp, bottom = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(15.dp, Alignment.End)
            ) {
                    // Closing neither clears nor reports the current selection.
                    Box(
                        modifier = Modifier.size(100.dp, 44.dp)
                            .clip(RoundedCornerShape(22.dp))
                            .background(AppColors.ButtonBackground, RectangleShape)
                            .clickable { onClose() },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = oe.a(),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = AppColors.IconTint
                        )
                    }

                    // ✅ 완료 버튼
                    val hasSelection = selectedCard != null
                    // The button is both greyed out and unclickable until a card is chosen.
                    Box(
                        modifier = Modifier.size(100.dp, 44.dp)
                            .clip(RoundedCornerShape(22.dp))
                            .background(
                                if (hasSelection) AppColors.Accent else AppColors.Disabled,
                                RectangleShape
                            )
                            .clickable(enabled = hasSelection) {
                                // The callback gets the two-character name, such as "Ah". It does
                                // not call onClose, so closing after a choice is up to the caller.
                                selectedCard?.let { onCardSelected(it) }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = AppColors.IconTint
                        )
                    }

            }
        }
