// The hand details screen's built half: the table, seats, cards, badges, showdown and icon buttons. Its
// other functions (the streets, actions, playback, notes and the screen itself, on another version of
// the hand's view model) wait in the file of the same path under src/unbuilt/java.
@file:JvmName("HandDetailsKt")

package app.welrobex.ui

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.QuestionMark
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import components.AppTopBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.format.FormatUtil.formatCount as formatChips
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import app.session.model.WelroBexAction
import app.session.model.WelroBexPlayer
import handtypes.BoardCard
import handtypes.WelroBexActionType
import handtypes.WelroBexPosition
import handtypes.WelroBexStreet
import java.util.Locale
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import app.theme.AppColors.Accent
import app.theme.AppColors.ActiveBorder
import app.theme.AppColors.CardSlotColor
import app.theme.AppColors.FoldColor
import app.theme.AppColors.InputBackground
import app.theme.AppColors.PanelColor
import app.theme.AppColors.ScreenBackground
import app.theme.AppColors.SeatColor
import app.theme.AppColors.SheetBackground
import app.theme.AppColors.SurfaceColor
import app.theme.AppColors.TableBorder
import app.theme.AppColors.TableFelt
import app.theme.AppColors.TextMuted
import app.theme.AppColors.TextPrimary
import app.theme.AppColors.TextSecondary

// Action types whose name is shown next to the bet amount at the seat.
val labeledBetActions =
    setOf(
        WelroBexActionType.CALL,
        WelroBexActionType.BET,
        WelroBexActionType.RAISE,
        WelroBexActionType.ALLIN_CALL,
        WelroBexActionType.ALLIN_RAISE,
    )

/**
 * Draws a hand replay table and its parts with Jetpack Compose. tableLayout places a felt table, a
 * row of five board-card slots and the pot, and for each player a seat and a bet badge on two
 * ellipses, turned so the hero's seat sits at the bottom. Each seat shows its position, a dealer
 * marker, two hole cards and the stack. Card faces come from cardImage, which finds a drawable
 * named after the card string, and emptyCardSlot stands in for unseen or folded cards.
 * showdownSection gives each player's cards a row, and the button helpers and messageScreen supply
 * shared controls and a screen with only a way back.
 */
@Composable
fun playerSeat(
    player: WelroBexPlayer,
    isActive: Boolean,
    showCards: Boolean,
    isHeadsUp: Boolean,
    modifier: Modifier,
) {
  // The offset below moves the cards without changing the inner Box's measured size. The Box
  // measures as the 45 dp circle, so its 12 dp bottom padding sets the gap between the circle and
  // the stack label.
  Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
    Box(modifier = Modifier.padding(bottom = 12.dp), contentAlignment = Alignment.Center) {
      val isHero = player.isHero
      val position = player.position
      // The active border is drawn after the clip, so it follows the circle rather than a square.
      Box(
          modifier =
              Modifier.size(45.dp)
                  .clip(CircleShape)
                  .background(if (isHero) Accent else SeatColor)
                  .then(
                      if (isActive) Modifier.border(3.dp, ActiveBorder, CircleShape) else Modifier),
          contentAlignment = Alignment.Center,
      ) {
        Text(
            text = position.displayName,
            color = TextPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
      }
      // Heads-up the small blind holds the button.
      if (position == WelroBexPosition.BTN || (isHeadsUp && position == WelroBexPosition.SB)) {
        // At an offset of 18 dp right and up, the 12 dp marker's centre lies about 25 dp from the
        // 22.5 dp-radius circle's centre, so the marker straddles the upper-right rim.
        Box(
            modifier =
                Modifier.offset(18.dp, (-18).dp).size(12.dp).clip(CircleShape).background(Color.White),
            contentAlignment = Alignment.Center,
        ) {
          Text(
              text = stringResource(R.string.WelroBexHandDetails_LabelDealer),
              color = Color.Black,
              fontSize = 8.sp,
              fontWeight = FontWeight.Bold,
          )
        }
      }
      Row(
          modifier = Modifier.offset(y = 24.dp),
          horizontalArrangement = Arrangement.spacedBy(2.dp),
          verticalAlignment = Alignment.Top,
      ) {
        // There are always two slots; getOrNull gives null for a missing card, which holeCards
        // draws as an empty slot.
        for (i in 0 until 2) {
          holeCards(player.cards.getOrNull(i), player.isHero, player.hasFolded, showCards)
        }
      }
    }
    Text(
        text = formatChips(player.stack),
        modifier =
            Modifier.clip(RoundedCornerShape(8.dp))
                .background(Color.Black.copy(alpha = 0.5f))
                .padding(horizontal = 6.dp, vertical = 2.dp),
        color = TextPrimary,
        fontSize = 10.sp,
    )
  }
}

/**
 * width and height are plain numbers used as dp. A player's index in players is also the seat
 * number matched against currentAction.seatIndex, and heroIndex points into the same list.
 */
@Composable
fun tableLayout(
    width: Float,
    height: Float,
    players: List<WelroBexPlayer>,
    boardCards: List<String?>,
    pot: Int,
    activePlayer: WelroBexPlayer?,
    currentAction: WelroBexAction?,
    showCards: Boolean,
    heroIndex: Int,
    playerCount: Int,
) {
  Box(modifier = Modifier.fillMaxSize()) {
    // CircleShape on a box that isn't square rounds the ends fully, giving a pill 0.85 of the
    // width by 0.65 of the height. Seats use half-axes of 0.42 width and 0.35 height, so they sit
    // on or just past the rim.
    Box(
        modifier =
            Modifier.align(Alignment.Center)
                .width((width * 0.85f).dp)
                .height((0.65f * height).dp)
                .clip(CircleShape)
                .background(TableFelt)
                .border(9.dp, TableBorder, CircleShape)
    )
    Image(
        painter = painterResource(R.drawable.logo),
        contentDescription = null,
        modifier = Modifier.align(Alignment.Center).offset(y = (-45).dp).height(20.dp).alpha(0.3f),
        contentScale = ContentScale.Fit,
    )
    // There are always five slots, and a board card that isn't dealt yet arrives as null, which
    // draws a dashed outline.
    Row(
        modifier = Modifier.align(Alignment.Center),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
      for (i in 0 until 5) {
        positionBadge(boardCards.getOrNull(i), i)
      }
    }
    players.forEachIndexed { index, player ->
      // Seats go round the ellipse, starting with the hero at the bottom.
      val seatOffset =
          if (heroIndex >= 0 && playerCount != 0) {
            // Example with 6 players and heroIndex 2: the hero's step is 0, giving angle π/2 and
            // offset (0, 0.35·height), bottom centre because Compose's y grows downward. Player 3
            // is one step round at about 150°, below and to the left, so seats run clockwise on
            // screen. Player 5 is three steps round at 3π/2, top centre.
            val angle =
                2 * PI / playerCount * ((index - heroIndex + playerCount) % playerCount) + PI / 2
            Pair(
                (0.42f * width * cos(angle).toFloat()).dp,
                (0.35f * height * sin(angle).toFloat()).dp,
            )
          } else {
            // Without a hero index or a player count, every seat and badge stacks at the table
            // centre.
            Pair(0.dp, 0.dp)
          }
      // Bet badges sit on a smaller ellipse, pushed off the board row at top and bottom.
      val badgeOffset =
          if (heroIndex >= 0 && playerCount != 0) {
            val angle =
                2 * PI / playerCount * ((index - heroIndex + playerCount) % playerCount) + PI / 2
            // angle runs from π/2 up to just under 5π/2, so the remainder folds the last stretch
            // back into the range 0 to π/2 before the quadrant tests.
            val normalized = angle % (2 * PI)
            val radiusX = width * 0.3f
            var radiusY = 0.25f * height
            var shiftY = 0f
            // Below the centre (π/4 to 3π/4) the vertical radius drops to 0.2·height and the badge
            // moves 10 up. Above it (5π/4 to 7π/4) the radius drops the same way and the badge
            // moves 10 down. Side seats keep 0.25·height. Example: for the hero with height 600,
            // the seat is at y 210 and the badge at 0.2·600 − 10 = 110.
            if (normalized > PI / 4 && normalized < 3 * PI / 4) {
              radiusY = height * 0.2f
              shiftY = -10f
            } else if (normalized > 5 * PI / 4 && normalized < 7 * PI / 4) {
              radiusY = height * 0.2f
              shiftY = 10f
            }
            Pair(
                (radiusX * cos(angle).toFloat()).dp,
                (radiusY * sin(angle).toFloat() + shiftY).dp,
            )
          } else {
            Pair(0.dp, 0.dp)
          }
      // A seat is active only when ids match, so a null activePlayer leaves every seat inactive.
      // Heads-up means exactly two players counted.
      playerSeat(
          player,
          activePlayer?.id == player.id,
          showCards,
          playerCount == 2,
          Modifier.align(Alignment.Center).offset(seatOffset.first, seatOffset.second),
      )
      // Only the player whose list index equals the current action's seat gets that action type.
      // All others get null and show at most their bet amount.
      playerBadges(
          player,
          if (currentAction != null && currentAction.seatIndex == index) currentAction.action else null,
          Modifier.align(Alignment.Center).offset(badgeOffset.first, badgeOffset.second),
      )
    }
    // The pot readout is pinned to the top-right corner and shows the pot in the same formatting
    // as stacks and bets.
    Row(
        modifier =
            Modifier.align(Alignment.TopEnd)
                .padding(top = 10.dp, end = 10.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Black.copy(alpha = 0.7f))
                .padding(horizontal = 10.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      Icon(
          imageVector = ImageVector.vectorResource(R.drawable.ic_chip_stack),
          contentDescription = null,
          modifier = Modifier.size(13.dp),
          tint = Accent,
      )
      Text(
          text = formatChips(pot),
          color = TextPrimary,
          fontSize = 14.5.sp,
          fontWeight = FontWeight.SemiBold,
      )
    }
  }
}

/**
 * The Box stacks its children at the centre, so a check or fold pill is drawn over any bet badge
 * the same player has.
 */
@Composable
fun playerBadges(
    player: WelroBexPlayer,
    lastAction: WelroBexActionType?,
    modifier: Modifier,
) {
  val bet = player.bet
  val context = LocalContext.current
  Box(modifier = modifier, contentAlignment = Alignment.Center) {
    // A bet of zero or less shows no chip badge.
    if (bet > 0) {
      Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_chip_stack),
            contentDescription = null,
            modifier = Modifier.size(14.5.dp),
            tint = Accent,
        )
        Row(
            modifier =
                Modifier.clip(RoundedCornerShape(4.dp))
                    .background(Color.Black.copy(alpha = 0.8f))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            verticalAlignment = Alignment.Top,
        ) {
          // contains accepts null, and the separate null test lets Kotlin smart-cast lastAction
          // for the label call.
          if (labeledBetActions.contains(lastAction) && lastAction != null) {
            Text(
                text = lastAction.label(context),
                color = TextPrimary,
                fontSize = 8.sp,
                fontWeight = FontWeight.SemiBold,
            )
          }
          Text(
              text = formatChips(bet),
              color = TextPrimary,
              fontSize = 9.sp,
              fontWeight = FontWeight.SemiBold,
          )
        }
      }
    }
    // The check and fold pills depend only on the action type, not on the bet.
    if (lastAction == WelroBexActionType.CHECK) {
      Text(
          text = stringResource(R.string.WelroBexHandDetails_LabelCheck),
          modifier =
              Modifier.clip(RoundedCornerShape(4.dp))
                  .background(Accent.copy(alpha = 0.9f))
                  .padding(horizontal = 6.dp, vertical = 3.dp),
          color = TextPrimary,
          fontSize = 10.sp,
          fontWeight = FontWeight.SemiBold,
      )
    }
    if (lastAction == WelroBexActionType.FOLD) {
      Text(
          text = stringResource(R.string.WelroBexHandDetails_LabelFold),
          modifier =
              Modifier.clip(RoundedCornerShape(4.dp))
                  .background(FoldColor.copy(alpha = 0.9f))
                  .padding(horizontal = 6.dp, vertical = 3.dp),
          color = TextPrimary,
          fontSize = 10.sp,
          fontWeight = FontWeight.SemiBold,
      )
    }
  }
}

/**
 * A hole card slot is 20 by 26 dp with 2 dp corners, and the folded, revealed and hidden cases
 * choose between a face and an empty slot.
 */
@Composable
fun holeCards(
    card: String?,
    isHero: Boolean,
    hasFolded: Boolean,
    showCards: Boolean,
) {
  val width = 20f
  val height = 1.3f * width
  val radius = 2f
  // The hero's cards always count as visible. Another player's card counts only when showCards is
  // set and the string is a real card, not null or the "HIDDEN" marker.
  val isVisible = isHero || (showCards && card != null && card != "HIDDEN")
  // This test comes first, so showCards never reveals a folded opponent; the slot is dimmed to
  // 0.35 instead.
  if (hasFolded && !isHero) {
    emptyCardSlot(width, height, radius, 0.35f)
  } else if (card != null && isVisible) {
    // A folded hero's cards stay face up at half opacity. A hero card of "HIDDEN" also reaches
    // cardImage, which draws it only if a drawable named after it exists.
    cardImage(card, width, height, radius, if (hasFolded) 0.5f else 1f)
  } else {
    // Covers opponents whose cards aren't shown, and any null card, as a full-opacity empty slot.
    emptyCardSlot(width, height, radius, 1f)
  }
}

/**
 * The hero's row is pushed to the right edge by a leading spacer, and other players' rows to the
 * left by a trailing one.
 */
@Composable
fun playerCards(player: WelroBexPlayer) {
  Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
    val isHero = player.isHero
    if (isHero) {
      Spacer(Modifier.weight(1f))
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      Box(
          modifier =
              Modifier.size(25.dp).clip(CircleShape).background(if (isHero) Accent else SeatColor),
          contentAlignment = Alignment.Center,
      ) {
        // A "+" in the position name starts a new line so the name fits in the 25 dp circle.
        Text(
            text = player.position.displayName.replace("+", "\n+"),
            color = TextPrimary,
            fontSize = 9.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
      }
      Row(
          horizontalArrangement = Arrangement.spacedBy(2.dp),
          verticalAlignment = Alignment.Top,
      ) {
        for (i in 0 until 2) {
          val card = player.cards.getOrNull(i)
          // Faces are 16 by 20.8 dp. A null card draws nothing, so the row just gets shorter.
          // "HIDDEN" draws a dim box with a question mark.
          if (card != null && card != "HIDDEN") {
            val cardWidth = 16f
            cardImage(card, cardWidth, cardWidth * 1.3f, 2f)
          } else if (card == "HIDDEN") {
            val cardWidth = 16f
            Box(
                modifier =
                    Modifier.size(cardWidth.dp, (cardWidth * 1.3f).dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(TextMuted.copy(alpha = 0.3f)),
                contentAlignment = Alignment.Center,
            ) {
              Icon(
                  imageVector = Icons.Filled.QuestionMark,
                  contentDescription = null,
                  modifier = Modifier.size(6.dp),
                  tint = TextMuted,
              )
            }
          }
        }
      }
    }
    if (!isHero) {
      Spacer(Modifier.weight(1f))
    }
  }
}

/**
 * A board slot of 30 by 39 dp with a caption from BoardCard.label for its index; tableLayout
 * passes 0 to 4.
 */
@Composable
fun positionBadge(
    card: String?,
    index: Int,
) {
  val context = LocalContext.current
  val width = 30f
  val height = 1.3f * width
  Column(
      verticalArrangement = Arrangement.spacedBy(2.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Box(
        modifier =
            Modifier.size(width.dp, height.dp)
                .then(
                    if (card == null) {
                      // An empty slot gets a 1 dp dashed outline with 6 px dashes and 6 px gaps
                      // and 4 dp corners. It is drawn behind the content, so the slot keeps its
                      // size.
                      Modifier.drawBehind {
                        drawRoundRect(
                            color = TextMuted,
                            cornerRadius = CornerRadius(4.dp.toPx()),
                            style =
                                Stroke(
                                    width = 1.dp.toPx(),
                                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(6f, 6f)),
                                ),
                        )
                      }
                    } else {
                      Modifier
                    }),
        contentAlignment = Alignment.Center,
    ) {
      if (card != null) {
        // The card fills the whole slot with 4 dp corners, matching the outline it replaces.
        cardImage(card, width, height, 4f)
      }
    }
    Text(
        text = BoardCard.label(context, index),
        color = TextPrimary.copy(alpha = 0.6f),
        fontSize = 9.sp,
    )
  }
}

@Composable
fun emptyCardSlot(width: Float, height: Float, radius: Float, alpha: Float) {
  // The clip comes first so the fill is rounded, and alpha sits before background and border, so
  // both the fill and the edge are dimmed.
  Box(
      modifier =
          Modifier.size(width.dp, height.dp)
              .clip(RoundedCornerShape(radius.dp))
              .alpha(alpha)
              .background(CardSlotColor)
              .border(0.5.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(radius.dp))
  )
}

@Composable
fun cardImage(name: String, width: Float, height: Float, radius: Float, alpha: Float = 1f) {
  // Turns a card string into a drawable id, e.g. "Ah" becomes "card_ah" in the app's own package.
  // Locale.ROOT keeps the lowercasing the same in every locale.
  val context = LocalContext.current
  // Keyed on name only, so the lookup runs again only when the card changes, not on every
  // recomposition.
  val resId = remember(name) {
    val resources: Resources = context.resources
    resources.getIdentifier(
        "card_" + name.lowercase(Locale.ROOT),
        "drawable",
        context.packageName,
    ) }

  // getIdentifier returns 0 when no drawable matches. In that case nothing is drawn and no
  // placeholder takes the space.
  if (resId != 0) {
    Image(
        painter = painterResource(resId),
        contentDescription = name,
        modifier =
            Modifier.size(width.dp, height.dp).clip(RoundedCornerShape(radius.dp)).alpha(alpha),
        contentScale = ContentScale.Crop,
    )
  }
}

/**
 * A pill-shaped button with an icon and text. The caller's modifier comes first, so any size or
 * padding it sets lies outside the clip and the click area.
 */
@Composable
fun iconButton(
    icon: ImageVector,
    label: String,
    modifier: Modifier,
    onClick: () -> Unit,
) {
  // clickable follows the clip, so the ripple stays inside the rounded shape, and the inner
  // padding is part of the touch area.
  Row(
      modifier =
          modifier
              .clip(RoundedCornerShape(20.dp))
              .background(SurfaceColor)
              .clickable { onClick() }
              .padding(horizontal = 16.dp, vertical = 10.dp),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(icon, contentDescription = null, modifier = Modifier.size(14.dp), tint = TextPrimary)
    Spacer(Modifier.width(6.dp))
    Text(text = label, color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
  }
}

/** [toolbarIconButton] under the name its restart (CommentCallbackLambda kind 22) calls it by. */
@Composable
fun iconButton(icon: ImageVector, alignment: Alignment, onClick: () -> Unit) = toolbarIconButton(icon, alignment, onClick)

/**
 * A 35 dp touch target holding a 20 dp icon, placed inside the box by alignment.
 */
@Composable
fun toolbarIconButton(
    icon: ImageVector,
    alignment: Alignment,
    onClick: () -> Unit,
) {
  Box(
      modifier = Modifier.size(35.dp).clickable { onClick() },
      contentAlignment = alignment,
  ) {
    Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = TextPrimary)
  }
}

/**
 * A divider, a centred heading and one playerCards row for each player, in the given order. The
 * caller chooses which players appear.
 */
@Composable
fun showdownSection(players: List<WelroBexPlayer>) {
  Column(
      modifier = Modifier.padding(top = 8.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    // A 1 dp line in the panel colour separates the showdown from what is above it.
    Box(
        Modifier.fillMaxWidth()
            .height(1.dp)
            .background(PanelColor)
            .padding(vertical = 4.dp)
    )
    Text(
        text = stringResource(R.string.WelroBexHandDetails_LabelShowdown),
        modifier = Modifier.fillMaxWidth(),
        color = Accent,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
      players.forEach { player -> playerCards(player) }
    }
  }
}

/** The name LoadingStateLambda 0 calls [iconButton] by. */
@Composable
fun drawLabeledIcon(icon: ImageVector, label: String, modifier: Modifier, onClick: () -> Unit) = iconButton(icon, label, modifier, onClick)

/** SessionListContentLambda 1: a list's rows, each on the table's panel colour. */
@Composable
fun drawTableContent(items: List<*>) = Column(Modifier.fillMaxWidth().background(PanelColor).padding(8.dp)) {
  // Each item is shown through toString, so a null item appears as the text "null".
  items.forEach { Text(text = it.toString(), color = TextPrimary, fontSize = 12.sp) }
}

/**
 * A full-screen message with a question-mark icon. Both the top bar's back arrow and the outlined
 * button below call onBack.
 */
@Composable
fun messageScreen(
    message: String,
    onBack: () -> Unit,
) {
  Column(modifier = Modifier.fillMaxSize().background(ScreenBackground)) {
    AppTopBar(
        navigationIcon = {
          IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = TextPrimary)
          }
        },
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Icon(
          imageVector = Icons.Filled.QuestionMark,
          contentDescription = null,
          modifier = Modifier.size(40.dp),
          tint = TextMuted,
      )
      Text(
          text = message,
          modifier = Modifier.padding(vertical = 20.dp),
          color = TextMuted,
          fontSize = 16.sp,
      )
      Box(
          modifier =
              Modifier.clip(RoundedCornerShape(20.dp))
                  .border(1.dp, TextPrimary, RoundedCornerShape(20.dp))
                  .clickable { onBack() }
                  .padding(horizontal = 30.dp, vertical = 10.dp)
      ) {
        Text(
            text = stringResource(R.string.WelroBexHandDetails_ButtonGoBack),
            color = TextPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )
      }
    }
  }
}
