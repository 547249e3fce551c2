/*
 * Builds the hand-replay screen in Jetpack Compose from state held by WelroBexViewModel2: a table
 * view, playback controls, one column per street listing replayed actions with running totals and
 * pots, and a notes area with an editing sheet. welroBexContent is the entry point; it hands the
 * hand result and the recorder view model to WelroBexViewModel2, starts its preparation, and then
 * shows a loader, an error screen or the details depending on the ready flag and error message.
 * Most pieces collect StateFlows with collectAsState so they recompose on change. Street columns
 * instead read the replay index, recorded actions and board through .value inside remember blocks
 * keyed on the current action index. Taps go back to the view model as calls such as nextAction,
 * startReplay, saveNotes or deleteHand.
 */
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
import chips.formatChips
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import components.AppTopBar
import components.NotesTextField
import welrobex.WelroBexViewModel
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
import widgets.CardPickerPanel
import widgets.CardRichText
import widgets.LoadingOverlay


/**
 * Lays the four street columns side by side in one row, each taking an equal share of the width
 * through weight(1f); a 3 dp gap follows every column but the river, so the last column sits flush
 * with the row's end.
 */
@Composable
fun streetsSection(viewModel: WelroBexViewModel2) {
  Row(
      modifier = Modifier.fillMaxWidth().background(ScreenBackground),
      verticalAlignment = Alignment.Top,
  ) {
    // Showdown has no column of its own; its players are listed under the river column.
    val streets =
        listOf(
            WelroBexStreet.PREFLOP,
            WelroBexStreet.FLOP,
            WelroBexStreet.TURN,
            WelroBexStreet.RIVER,
        )

    // Every column gets the same view model; only the street argument selects its actions, board
    // cards and pot.
    streets.forEach { street ->
      streetSection(
          viewModel,
          street,
          Modifier.weight(1f).padding(end = if (street == WelroBexStreet.RIVER) 0.dp else 3.dp),
      )
    }
  }
}

/**
 * Draws one action row of a street column: hero rows are right-aligned inside a tinted rounded
 * chip, other rows are left-aligned with a circular seat badge holding the position name. For
 * money actions the amount is rebuilt from the actions list passed in, so that list must be the
 * same one the column displays.
 */
@Composable
fun actionItem(
    viewModel: WelroBexViewModel2,
    action: WelroBexAction,
    actions: List<WelroBexAction>
) {
  val context = LocalContext.current
  val players by viewModel.players.collectAsState()
  // Players are matched by position; if none matches, the action is drawn as a non-hero row.
  val isHero = players.firstOrNull { it.position == action.position }?.isHero ?: false

  // Bets and raises show the player's total for the street up to this action.
  val amount =
      if (action.amount > 0) {
        // An action with a zero or negative amount shows no chip figure; otherwise blinds and
        // straddles show their own amount, folds and checks are forced to 0 so the figure is
        // hidden, and the five money types get the street total computed below.
        when (action.action) {
          WelroBexActionType.SMALL_BLIND,
          WelroBexActionType.BIG_BLIND,
          WelroBexActionType.STRADDLE -> action.amount
          WelroBexActionType.FOLD,
          WelroBexActionType.CHECK -> 0
          WelroBexActionType.CALL,
          WelroBexActionType.BET,
          WelroBexActionType.RAISE,
          WelroBexActionType.ALLIN_CALL,
          WelroBexActionType.ALLIN_RAISE -> {
            // Starts as the action's own amount, the fallback shown if the action is not found in
            // the list below.
            var total = action.amount
            // handResult is read through .value, so a change to it alone does not recompose this
            // row; when it is null, preflop seeding is skipped and every total starts from zero.
            val handResult = viewModel.handResult.value
            // Running per-position totals for the street, seeded with forced posts preflop so a
            // raise shows the full amount put in, not only the increment.
            val totals = LinkedHashMap<WelroBexPosition, Int>()
            // Example: BB posts 2, raises by 6 more preflop; the seeded 2 plus 6 gives a displayed
            // total of 8.
            if (action.street == WelroBexStreet.PREFLOP && handResult != null) {
              for (player in viewModel.handPlayers.value) {
                when (player.position) {
                  WelroBexPosition.SB -> totals[WelroBexPosition.SB] = handResult.smallBlind
                  WelroBexPosition.BB -> totals[WelroBexPosition.BB] = handResult.bigBlind
                  WelroBexPosition.UTG -> {
                    val straddle = handResult.straddle
                    if (straddle != null && straddle > 0) {
                      // A missing or zero straddle leaves UTG unseeded, so its preflop total
                      // starts from 0.
                      totals[WelroBexPosition.UTG] = straddle
                    }
                  }
                  else -> {}
                }
              }
            }
            // Walks the list in order and stops at this action, so later actions by the same
            // player are never added to its total.
            for (other in actions) {
              val type = other.action
              // Blind and straddle entries are skipped because their amounts are already seeded
              // above; adding them again would count them twice.
              if (type != WelroBexActionType.SMALL_BLIND &&
                  type != WelroBexActionType.BIG_BLIND &&
                  type != WelroBexActionType.STRADDLE) {
                val position = other.position
                // A position with no seeded post and no earlier money action on this street starts
                // at 0.
                val previous = totals[position] ?: 0
                // Folds and checks leave the total unchanged but still reach the id check, so the
                // loop can end on them.
                when (other.action) {
                  WelroBexActionType.CALL,
                  WelroBexActionType.BET,
                  WelroBexActionType.RAISE,
                  WelroBexActionType.ALLIN_CALL,
                  WelroBexActionType.ALLIN_RAISE -> totals[position] = previous + other.amount
                  else -> {}
                }
                // Actions are matched by id, so the ids in the passed list must be unique within
                // the street.
                if (other.id == action.id) {
                  // Example: on the flop a player bets 10, is raised, then raises 30 more; for the
                  // second action the running entry is 10 + 30 = 40, which becomes the shown
                  // total.
                  val streetTotal = totals[position]
                  if (streetTotal != null) {
                    total = streetTotal
                  }
                  break
                }
              }
            }
            total
          }
        }
      } else {
        0
      }

  Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
    // Hero rows are pushed to the right by a leading spacer, all other rows to the left by a
    // trailing one.
    if (isHero) {
      Spacer(Modifier.weight(1f))
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      if (!isHero) {
        Box(
            modifier = Modifier.size(25.dp).clip(CircleShape).background(SeatColor),
            contentAlignment = Alignment.Center,
        ) {
          // A position name containing '+' is broken before the '+', so the part from '+' on wraps
          // onto a second line inside the 25 dp badge.
          Text(
              text = action.position.displayName.replace("+", "\n+"),
              color = TextPrimary,
              fontSize = 9.sp,
              fontWeight = FontWeight.Medium,
              textAlign = TextAlign.Center,
          )
        }
      }
      // The label and amount are built once as a lambda, so the same content can be wrapped in the
      // hero chip or placed bare.
      val content: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
          Text(text = action.action.label(context), color = TextPrimary, fontSize = 12.sp)
          if (amount > 0) {
            Text(
                text = formatChips(amount),
                color = if (isHero) TextPrimary else Accent,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
          }
        }
      }
      if (isHero) {
        // The hero chip uses the accent color at half opacity, which is why the hero amount is
        // drawn in TextPrimary rather than Accent.
        Box(
            modifier =
                Modifier.clip(RoundedCornerShape(6.dp))
                    .background(Accent.copy(alpha = 0.5f))
                    .padding(horizontal = 8.dp, vertical = 4.dp)
        ) {
          content()
        }
      } else {
        content()
      }
    }
    if (!isHero) {
      Spacer(Modifier.weight(1f))
    }
  }
}

/**
 * Renders one street column: a header with the street name and, when allowed, a pot figure, then a
 * divider, the board cards dealt on that street, the action rows, and on the river the showdown
 * list. Actions, end-of-street pot, dealt state and cards are each derived in a remember block
 * keyed on street and currentActionIndex. The other view-model values these blocks read through
 * .value do not trigger recomputation by themselves.
 */
@Composable
fun streetSection(
    viewModel: WelroBexViewModel2,
    street: WelroBexStreet,
    modifier: Modifier,
) {
  // Collecting these values makes the column recompose as replay state changes; currentActionIndex
  // also keys the remember blocks below.
  val currentActionIndex by viewModel.currentActionIndex.collectAsState()
  val currentStreet by viewModel.currentStreet.collectAsState()
  val currentPot by viewModel.currentPot.collectAsState()
  val isShowdownVisible by viewModel.isShowdownVisible.collectAsState()
  val showdownPlayers by viewModel.showdownPlayers.collectAsState()

  // Actions of this street up to the replay position; preflop starts with the posted blinds.
  val actions: List<WelroBexAction> =
      remember(street, currentActionIndex) {
        // With no hand result the column has no actions and shows the empty-actions message.
        val handResult = viewModel.handResult.value
        if (handResult == null) {
          emptyList()
        } else {
          // Example: an index of 4 over 10 recorded actions keeps the first 5, and an index of 12
          // is capped at all 10.
          val lastIndex = viewModel.recordedActionIndex.value
          val recorded = viewModel.recordedActions.value
          // Only recorded actions up to the recorded index are visible; a negative index means
          // nothing has been replayed yet.
          val visible =
              if (lastIndex >= 0) recorded.take(min(lastIndex + 1, recorded.size)) else emptyList()
          // streetsSection passes only preflop to river, so actions tagged as showdown are listed
          // in none of the columns it builds.
          val streetActions = visible.filter { it.street == street }
          // Blind rows are added only once some preflop action is visible, so the column stays
          // empty before the first step.
          if (street == WelroBexStreet.PREFLOP && streetActions.isNotEmpty()) {
            // Blind rows are rebuilt from the hand result on each recomputation rather than taken
            // from the recorded actions, so they always carry the configured blind and straddle
            // amounts.
            val blinds = ArrayList<WelroBexAction>()
            // The player's list index is used as the id of each synthetic blind row.
            viewModel.handPlayers.value.forEachIndexed { index, player ->
              var amount = 0
              var type: WelroBexActionType? = null
              // Matched on the display name rather than the enum, so renaming a display name stops
              // its blind from being listed.
              when (player.position.displayName) {
                "SB" -> {
                  type = WelroBexActionType.SMALL_BLIND
                  amount = handResult.smallBlind
                }
                "BB" -> {
                  type = WelroBexActionType.BIG_BLIND
                  amount = handResult.bigBlind
                }
                "UTG" -> {
                  val straddle = handResult.straddle
                  // A straddle of null or zero adds no row.
                  if (straddle != null && straddle > 0) {
                    type = WelroBexActionType.STRADDLE
                    amount = straddle
                  }
                }
              }
              // Positions other than SB, BB and UTG, and UTG without a straddle, leave type null
              // and add no row.
              if (type != null) {
                blinds.add(
                    WelroBexAction(
                        index, player.position, type, amount, WelroBexStreet.PREFLOP, false, null))
              }
            }
            // A fold is only listed for players that posted a blind or also acted otherwise.
            val shown =
                streetActions.filter { action ->
                  action.action != WelroBexActionType.FOLD ||
                      blinds.any { it.position == action.position } ||
                      streetActions.any {
                        // Example: a player whose position posts no blind and who only folded is
                        // dropped, while the SB, which posted, keeps its fold row.
                        it.position == action.position && it.action != WelroBexActionType.FOLD
                      }
                }
            // Posted blinds always come first, ahead of the recorded actions.
            blinds + shown
          } else {
            // Flop, turn and river show their visible recorded actions unchanged, folds included.
            streetActions
          }
        }
      }

  // Pot at the end of this street, without bets that nobody called.
  val streetPot: Int =
      remember(currentActionIndex, street) {
        // Without a hand result the pot is 0, which also keeps the pot figure hidden.
        val handResult = viewModel.handResult.value
        if (handResult == null) {
          0
        } else {
          val straddle = handResult.straddle
          val bigBlind = handResult.bigBlind
          val smallBlind = handResult.smallBlind
          // The pot starts with every forced post, including the straddle when present, even one
          // of zero.
          var pot = smallBlind + bigBlind + (straddle ?: 0)
          // Seats are identified by their index in handPlayers, and action.seatIndex below indexes
          // these arrays directly.
          val players = viewModel.handPlayers.value
          val size = players.size
          // Per-seat bets for the current street, indexed like the player list; seat indexes from
          // actions must use the same order.
          val bets = IntArray(size)
          val folded = BooleanArray(size)
          // Seeding the forced posts as preflop bets lets the uncalled calculation treat them like
          // any other bet on that street.
          players.forEachIndexed { index, player ->
            when (player.position) {
              WelroBexPosition.SB -> bets[index] = smallBlind
              WelroBexPosition.BB -> bets[index] = bigBlind
              // Unlike the lists above, a zero straddle is still written as the UTG bet here.
              WelroBexPosition.UTG -> if (straddle != null) bets[index] = straddle
              else -> {}
            }
          }
          // Every street up to and including this one counts, so a later column's pot includes
          // earlier streets.
          val streets =
              when (street) {
                WelroBexStreet.PREFLOP -> listOf(WelroBexStreet.PREFLOP)
                WelroBexStreet.FLOP -> listOf(WelroBexStreet.PREFLOP, WelroBexStreet.FLOP)
                WelroBexStreet.TURN ->
                    listOf(WelroBexStreet.PREFLOP, WelroBexStreet.FLOP, WelroBexStreet.TURN)
                WelroBexStreet.RIVER ->
                    listOf(
                        WelroBexStreet.PREFLOP,
                        WelroBexStreet.FLOP,
                        WelroBexStreet.TURN,
                        WelroBexStreet.RIVER,
                    )
                WelroBexStreet.SHOWDOWN ->
                    listOf(
                        WelroBexStreet.PREFLOP,
                        WelroBexStreet.FLOP,
                        WelroBexStreet.TURN,
                        WelroBexStreet.RIVER,
                        WelroBexStreet.SHOWDOWN,
                    )
              }
          val lastIndex = viewModel.recordedActionIndex.value
          val recorded = viewModel.recordedActions.value
          val visible =
              if (lastIndex >= 0) recorded.take(min(lastIndex + 1, recorded.size)) else emptyList()
          var previousStreet = WelroBexStreet.PREFLOP
          // Example with SB 1, BB 2 and no straddle in the flop column: the pot starts at 3, a
          // preflop call of 2 makes it 5, the first flop action subtracts the preflop uncalled
          // amount and clears the bets, and a flop bet of 4 then adds 4.
          for (action in visible) {
            val actionStreet = action.street
            // Actions on streets after this column are skipped, so they neither add to the pot nor
            // count as a change of street.
            if (streets.contains(actionStreet)) {
              // On each change of street the bet not called on the street just ended is taken back
              // out of the pot and the per-seat bets start again at zero.
              if (actionStreet != previousStreet) {
                // toList passes copies of the bets and folded flags as they stood at the end of
                // the previous street, before the reset below.
                pot -= WelroBexViewModel2.uncalledAmount(bets.toList(), folded.toList())
                for (i in 0 until size) {
                  bets[i] = 0
                }
                previousStreet = actionStreet
              }
              val seat = action.seatIndex
              // Seat indexes at or beyond the player count are ignored.
              if (seat < size) {
                when (action.action) {
                  // Folded flags are never cleared, so a seat that folded on an earlier street
                  // still counts as folded in later uncalled calculations.
                  WelroBexActionType.FOLD -> folded[seat] = true
                  WelroBexActionType.CALL,
                  WelroBexActionType.BET,
                  WelroBexActionType.RAISE,
                  WelroBexActionType.ALLIN_CALL,
                  WelroBexActionType.ALLIN_RAISE -> {
                    // Each money action adds its own amount to both the seat's street bet and the
                    // pot, so recorded amounts are treated as increments, not totals.
                    val added = action.amount
                    bets[seat] = bets[seat] + added
                    pot += added
                  }
                  else -> {}
                }
              }
            }
          }
          // The same return of uncalled chips is applied to the last street counted.
          pot - WelroBexViewModel2.uncalledAmount(bets.toList(), folded.toList())
        }
      }

  // The flop needs all three of the first board slots filled, while turn and river each check only
  // their own slot.
  val isBoardDealt: Boolean =
      remember(currentActionIndex, street) {
        // Nothing counts as dealt before the first replay step; preflop and showdown count as
        // dealt once replay starts.
        if (viewModel.recordedActionIndex.value >= 0) {
          val board = viewModel.boardCards.value
          when (street) {
            WelroBexStreet.PREFLOP -> true
            WelroBexStreet.FLOP ->
                board.getOrNull(0) != null && board.getOrNull(1) != null && board.getOrNull(2) != null
            WelroBexStreet.TURN -> board.getOrNull(3) != null
            WelroBexStreet.RIVER -> board.getOrNull(4) != null
            WelroBexStreet.SHOWDOWN -> true
          }
        } else {
          false
        }
      }

  // Null board slots are dropped, so a partly dealt flop lists only its dealt cards, while its pot
  // stays hidden until all three are present.
  val streetCards: List<String> =
      remember(street, currentActionIndex) {
        val board = viewModel.boardCards.value
        when (street) {
          WelroBexStreet.FLOP ->
              listOfNotNull(board.getOrNull(0), board.getOrNull(1), board.getOrNull(2))
          WelroBexStreet.TURN -> listOfNotNull(board.getOrNull(3))
          WelroBexStreet.RIVER -> listOfNotNull(board.getOrNull(4))
          else -> emptyList()
        }
      }

  // The column of the street being replayed shows the live pot; other columns show the pot
  // computed at their street's end.
  val displayedPot = if (currentStreet == street) currentPot else streetPot
  // A street whose board cards are not yet dealt, or whose pot is zero, shows no pot.
  val showPot = isBoardDealt && displayedPot > 0

  Column(
      modifier =
          modifier
              .clip(RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp))
              .background(SurfaceColor)
              .padding(horizontal = 6.dp, vertical = 10.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
          text = street.label(LocalContext.current),
          color = Accent,
          fontSize = 15.sp,
          fontWeight = FontWeight.SemiBold,
      )
      if (showPot) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
          Icon(
              imageVector = ImageVector.vectorResource(R.drawable.ic_chip_stack),
              contentDescription = null,
              modifier = Modifier.size(11.dp),
              tint = TextPrimary,
          )
          Text(
              text = formatChips(displayedPot),
              color = TextPrimary,
              fontSize = 12.sp,
              fontWeight = FontWeight.Medium,
          )
        }
      }
    }
    Box(Modifier.fillMaxWidth().height(1.dp).background(PanelColor))
    // Only flop, turn and river draw a card row; streetCards is empty for the other streets
    // anyway.
    if (street == WelroBexStreet.FLOP ||
        street == WelroBexStreet.TURN ||
        street == WelroBexStreet.RIVER) {
      if (streetCards.isNotEmpty()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(3.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top,
        ) {
          // Example: a width of 18 gives a height of 1.3 × 18 = 23.4.
          streetCards.forEach { card ->
            val cardWidth = 18f
            // Cards keep the same 1 : 1.3 width-to-height ratio used for all card images here.
            cardImage(card, cardWidth, 1.3f * cardWidth, 2f)
          }
        }
      }
    }
    if (actions.isEmpty()) {
      Text(
          text = stringResource(R.string.WelroBexHandDetails_DescNoActions),
          modifier = Modifier.fillMaxWidth(),
          color = TextMuted,
          fontSize = 13.sp,
          textAlign = TextAlign.Center,
      )
    } else {
      Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Each row gets the full column list so it can sum its player's amounts from the rows
        // before it.
        actions.forEach { action -> actionItem(viewModel, action, actions) }
      }
    }
    // The showdown list is attached to the river column because there is no showdown column.
    if (street == WelroBexStreet.RIVER && isShowdownVisible && showdownPlayers.isNotEmpty()) {
      showdownSection(showdownPlayers)
    }
  }
}

/**
 * Collects the table state and passes it to tableLayout, together with the width and height of the
 * 320 dp band as plain dp numbers taken from BoxWithConstraints.
 */
@Composable
fun tableSection(viewModel: WelroBexViewModel2) {
  val players by viewModel.players.collectAsState()
  val visibleBoardCards by viewModel.visibleBoardCards.collectAsState()
  val currentPot by viewModel.currentPot.collectAsState()
  val activePlayer by viewModel.activePlayer.collectAsState()
  val currentActionIndex by viewModel.currentActionIndex.collectAsState()
  val actions by viewModel.actions.collectAsState()
  val isAtEnd by viewModel.isAtEnd.collectAsState()
  // getOrNull yields null when the replay index lies outside the action list, for example -1
  // before the first step.
  val currentAction = actions.getOrNull(currentActionIndex)
  // indexOfFirst yields -1 when no player is marked as hero.
  val heroIndex = players.indexOfFirst { it.isHero }
  val playerCount = players.size

  BoxWithConstraints(
      modifier = Modifier.fillMaxWidth().height(320.dp).background(SurfaceColor),
  ) {
    tableLayout(
        maxWidth.value,
        maxHeight.value,
        players,
        visibleBoardCards,
        currentPot,
        activePlayer,
        currentAction,
        isAtEnd,
        heroIndex,
        playerCount,
    )
  }
}

/**
 * Shows a progress bar and counter only when replay is possible, then a row of step-back,
 * play/pause and step-forward buttons, then a row with reset and jump-to-end. Each button is
 * dimmed to 40% opacity through graphicsLayer and made unclickable by the matching enabled flag
 * from the view model.
 */
@Composable
fun playbackControls(viewModel: WelroBexViewModel2) {
  val canReplay by viewModel.canReplay.collectAsState()
  val canStepForward by viewModel.canStepForward.collectAsState()
  val canStepBack by viewModel.canStepBack.collectAsState()
  val isPlaying by viewModel.isPlaying.collectAsState()
  val isAtStart by viewModel.isAtStart.collectAsState()
  val isAtEnd by viewModel.isAtEnd.collectAsState()
  val currentActionIndex by viewModel.currentActionIndex.collectAsState()
  val actions by viewModel.actions.collectAsState()

  Column(
      modifier = Modifier.fillMaxWidth().background(PanelColor).padding(vertical = 20.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    if (canReplay) {
      Column(
          modifier = Modifier.padding(horizontal = 20.dp),
          verticalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        // Progress counts the current action as done, and the divisor is at least 1 so an empty
        // list gives zero rather than a division by zero.
        val progress = max(0, currentActionIndex + 1).toFloat() / max(1, actions.size)
        // Example: index 2 with 10 actions gives 3 / 10 = 0.3, so the accent bar fills 30% of the
        // track; index -1 gives 0.
        Box(
            modifier =
                Modifier.fillMaxWidth()
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(SurfaceColor)
        ) {
          Box(
              modifier =
                  Modifier.fillMaxWidth(progress)
                      .height(4.dp)
                      .clip(RoundedCornerShape(2.dp))
                      .background(Accent)
          )
        }
        // The counter is one-based, so before the first step it reads 0 / n.
        Text(
            text = "${currentActionIndex + 1} / ${actions.size}",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = TextSecondary,
            fontSize = 13.sp,
        )
      }
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      Box(
          modifier =
              Modifier.size(44.dp)
                  .clip(RoundedCornerShape(8.dp))
                  .graphicsLayer { alpha = if (canStepBack) 1f else 0.4f }
                  .background(SurfaceColor)
                  .clickable(enabled = canStepBack) { viewModel.previousAction() },
          contentAlignment = Alignment.Center,
      ) {
        Icon(
            imageVector = Icons.Filled.SkipPrevious,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = TextPrimary,
        )
      }
      // The main button takes all width left between the two 44 dp step buttons through
      // weight(1f).
      Row(
          modifier =
              Modifier.weight(1f)
                  .height(48.dp)
                  .clip(RoundedCornerShape(10.dp))
                  .graphicsLayer { alpha = if (canReplay) 1f else 0.4f }
                  .background(Accent)
                  .clickable(enabled = canReplay) {
                    // Tapping pauses a running replay and otherwise starts one, based on the
                    // isPlaying value from the last composition.
                    if (isPlaying) viewModel.pauseReplay() else viewModel.startReplay()
                  },
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically,
      ) {
        Icon(
            imageVector = if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = TextPrimary,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text =
                stringResource(
                    if (isPlaying) R.string.WelroBexHandDetails_ButtonPause
                    else R.string.WelroBexHandDetails_ButtonPlay),
            color = TextPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
      }
      Box(
          modifier =
              Modifier.size(44.dp)
                  .clip(RoundedCornerShape(8.dp))
                  .graphicsLayer { alpha = if (canStepForward) 1f else 0.4f }
                  .background(SurfaceColor)
                  .clickable(enabled = canStepForward) { viewModel.nextAction() },
          contentAlignment = Alignment.Center,
      ) {
        Icon(
            imageVector = Icons.Filled.SkipNext,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = TextPrimary,
        )
      }
    }
    // The reset and jump row is hidden when the replay is both at its start and end.
    if (!(isAtStart && isAtEnd)) {
      Row(
          modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
          horizontalArrangement = Arrangement.spacedBy(12.dp),
          verticalAlignment = Alignment.Top,
      ) {
        // Each of the two buttons appears only away from its own end; when one is hidden, the
        // other fills the whole row through weight(1f).
        if (!isAtStart) {
          iconButton(
              Icons.Filled.Refresh,
              stringResource(R.string.WelroBexHandDetails_ButtonReset),
              Modifier.weight(1f),
          ) {
            viewModel.resetReplay()
          }
        }
        if (!isAtEnd) {
          iconButton(
              Icons.Filled.FastForward,
              stringResource(R.string.WelroBexHandDetails_ButtonEnd),
              Modifier.weight(1f),
          ) {
            viewModel.jumpToEnd()
          }
        }
      }
    }
  }
}

/**
 * Draws the top bar with the title, a back arrow and, when visible is true, a delete icon, and
 * owns the delete confirmation dialog. The back arrow calls onConfirm directly, while dismissing
 * or cancelling the dialog only closes it.
 */
@Composable
fun confirmDialog(
    viewModel: WelroBexViewModel2,
    visible: Boolean,
    onConfirm: () -> Unit,
) {
  // Only the saved state shows the delete button; delete also runs the back callback after asking
  // the view model to delete.
  var showDeleteDialog by remember { mutableStateOf(false) }

  AppTopBar(
      title = {
        Text(
            text = stringResource(R.string.WelroBexHandDetails_Title),
            color = TextPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
      },
      navigationIcon = {
        IconButton(onClick = onConfirm) {
          Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = TextPrimary)
        }
      },
      actions = {
        if (visible) {
          IconButton(onClick = { showDeleteDialog = true }) {
            Icon(Icons.Filled.Delete, contentDescription = null, tint = TextPrimary)
          }
        }
      },
  )

  // The dialog flag is held with remember only, so it is local to this composable and lost once it
  // leaves composition.
  if (showDeleteDialog) {
    AlertDialog(
        onDismissRequest = { showDeleteDialog = false },
        confirmButton = {
          TextButton(
              onClick = {
                showDeleteDialog = false
                viewModel.deleteHand()
                onConfirm()
              }) {
                Text(
                    text = stringResource(R.string.WelroBexHandDetails_ButtonDelete),
                    color = FoldColor,
                )
              }
        },
        dismissButton = {
          TextButton(onClick = { showDeleteDialog = false }) {
            Text(
                text = stringResource(R.string.WelroBexHandDetails_ButtonCancel),
                color = TextPrimary,
            )
          }
        },
        title = {
          Text(
              text = stringResource(R.string.WelroBexHandDetails_DeleteTitle),
              color = TextPrimary,
          )
        },
        text = {
          Text(
              text = stringResource(R.string.WelroBexHandDetails_DeleteMessage),
              color = TextSecondary,
          )
        },
        containerColor = SheetBackground,
    )
  }
}

/**
 * Assembles the loaded details screen: the top bar, then a scrolling column with table, controls
 * and street columns, plus the notes block once the hand is saved. The notes sheet sits below the
 * scroll area, and a loading overlay is drawn over everything.
 */
@Composable
fun handDetailsContent(
    viewModel: WelroBexViewModel2,
    onBack: () -> Unit,
) {
  val isHandSaved by viewModel.isHandSaved.collectAsState()
  val isLoading by viewModel.isLoading.collectAsState()
  val loadingMessage by viewModel.loadingMessage.collectAsState()
  val isNotesSheetOpen by viewModel.isNotesSheetOpen.collectAsState()

  // Leaving this screen stops a running replay.
  DisposableEffect(Unit) { onDispose { viewModel.stopReplay() } }

  Box(modifier = Modifier.fillMaxSize().background(ScreenBackground)) {
    Column(modifier = Modifier.fillMaxSize()) {
      confirmDialog(viewModel, isHandSaved, onBack)
      // The scroll area takes the height left above the notes sheet; navigation bar padding is
      // applied here only while the sheet is closed, because the sheet applies its own navigation
      // bar and keyboard insets.
      Column(
          modifier =
              Modifier.weight(1f)
                  .then(if (!isNotesSheetOpen) Modifier.navigationBarsPadding() else Modifier)
                  .verticalScroll(rememberScrollState())
      ) {
        tableSection(viewModel)
        playbackControls(viewModel)
        streetsSection(viewModel)
        if (isHandSaved) {
          notesBlock(viewModel)
        }
      }
      if (isNotesSheetOpen) {
        notesSection(viewModel)
      }
    }
    // Declared last in the Box, the overlay is drawn above all the screen content.
    if (isLoading) {
      LoadingOverlay(loadingMessage)
    }
  }
}

/**
 * Full-screen background with a centered LoadingOverlay, shown until the view model reports ready.
 */
@Composable
fun loadingIndicator() {
  Box(
      modifier = Modifier.fillMaxSize().background(ScreenBackground),
      contentAlignment = Alignment.Center,
  ) {
    LoadingOverlay()
  }
}

/**
 * Passes the hand result and the recorder view model into WelroBexViewModel2 and starts
 * preparation with the current context. Each call sits in a LaunchedEffect keyed on Unit, so it
 * runs once when this enters composition and not on recomposition.
 */
@Composable
fun welroBexContent(
    viewModel: WelroBexViewModel,
    onBack: () -> Unit,
    handResult: WelroBexHandResult,
    viewModel2: WelroBexViewModel2,
) {
  val context = LocalContext.current
  // The hand result is set first, then the recorder bound, then preparation runs, each once.
  LaunchedEffect(Unit) { viewModel2.setHandResult(handResult) }
  LaunchedEffect(Unit) { viewModel2.bindRecorder(viewModel) }
  LaunchedEffect(Unit) { viewModel2.prepare(context) }

  val isReadyFlag by viewModel2.isReadyFlag.collectAsState()
  val errorMessage by viewModel2.errorMessage.collectAsState()

  when {
    // Loading wins over an error; an error is only shown once the ready flag is set.
    !isReadyFlag -> loadingIndicator()
    // errorMessage is a delegated property, which Kotlin cannot smart-cast after the null check;
    // the elvis fallback only satisfies the type.
    errorMessage != null -> messageScreen(message = errorMessage ?: "", onBack)
    else -> handDetailsContent(viewModel2, onBack)
  }
}

/**
 * Bottom sheet for editing notes: a text field bound to the view model's note text and cursor
 * location, a button toggling the card picker, a save button, and a close icon in the top-right
 * corner. Text and cursor changes go straight back through setNotesText and
 * setNotesCursorLocation, and a card chosen in the picker goes to insertCard.
 */
@Composable
fun notesSection(viewModel: WelroBexViewModel2) {
  val noteText by viewModel.noteText.collectAsState()
  val notesCursorLocation by viewModel.notesCursorLocation.collectAsState()
  val isCardPickerVisible by viewModel.isCardPickerVisible.collectAsState()
  val focusRequester = remember { FocusRequester() }
  val keyboardController = LocalSoftwareKeyboardController.current

  // The notes field takes focus as soon as the sheet opens.
  LaunchedEffect(Unit) { focusRequester.requestFocus() }
  // The card picker replaces the soft keyboard while it is open.
  LaunchedEffect(isCardPickerVisible) {
    if (isCardPickerVisible) {
      keyboardController?.hide()
    } else {
      // If the sheet opens with the picker closed, this branch also runs on the first composition,
      // so the field gets focus and the keyboard is shown.
      focusRequester.requestFocus()
      keyboardController?.show()
    }
  }

  // imePadding lifts the sheet above the soft keyboard while it is shown.
  Column(modifier = Modifier.fillMaxWidth().imePadding().navigationBarsPadding()) {
    Box(
        modifier =
            Modifier.fillMaxWidth()
                .background(SheetBackground)
                .padding(horizontal = 15.dp, vertical = 15.dp)
    ) {
      Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(10.dp),
          verticalAlignment = Alignment.Bottom,
      ) {
        Box(
            modifier =
                Modifier.weight(1f)
                    .height(130.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(InputBackground)
                    .padding(10.dp)
        ) {
          NotesTextField(
              value = noteText,
              onValueChange = viewModel::setNotesText,
              fontSize = 16.sp,
              placeholder = stringResource(R.string.WelroBexHandDetails_NotesSheetPlaceholder),
              placeholderColor = TextSecondary,
              textColor = TextPrimary,
              cursorLocation = notesCursorLocation,
              onCursorLocationChange = viewModel::setNotesCursorLocation,
              focusRequester = focusRequester,
              modifier = Modifier.fillMaxSize(),
          )
        }
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
          Box(
              modifier =
                  Modifier.size(36.dp)
                      .clip(CircleShape)
                      .background(SurfaceColor)
                      .clickable { viewModel.toggleCardPicker() },
              contentAlignment = Alignment.Center,
          ) {
            Icon(
                painter = painterResource(R.drawable.ic_spade),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = TextPrimary,
            )
          }
          // Notes made only of whitespace cannot be saved.
          val canSave = noteText.trim().length > 0
          Box(
              modifier =
                  Modifier.size(36.dp)
                      .clip(CircleShape)
                      .background(if (canSave) Accent else TextMuted)
                      .clickable(enabled = canSave) { viewModel.saveNotes() },
              contentAlignment = Alignment.Center,
          ) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = TextPrimary,
            )
          }
        }
      }
      // Aligned TopEnd in the padded Box, the close icon sits over the top corner of the input
      // row.
      Icon(
          imageVector = Icons.Filled.Close,
          contentDescription = null,
          modifier =
              Modifier.align(Alignment.TopEnd).size(14.dp).clickable { viewModel.closeNotesSheet() },
          tint = TextSecondary,
      )
    }
    // The picker opens beneath the input row, separated from it by a 1 dp line.
    if (isCardPickerVisible) {
      Box(Modifier.fillMaxWidth().height(1.dp).background(SurfaceColor))
      CardPickerPanel(
          onDismiss = { viewModel.closeCardPicker() },
          onCardSelected = { viewModel.insertCard(it) },
      )
    }
  }
}

/**
 * Shown under the street columns once the hand is saved: a header with an add or edit pill that
 * opens the notes sheet, then the saved notes from the hand result, or a placeholder when there
 * are none.
 */
@Composable
fun notesBlock(viewModel: WelroBexViewModel2) {
  val handResult by viewModel.handResultFlow.collectAsState()
  // A missing hand result is treated the same as empty notes.
  val notes = handResult?.notes ?: ""

  Column(
      modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Row(
          modifier = Modifier.weight(1f),
          horizontalArrangement = Arrangement.spacedBy(6.dp),
          verticalAlignment = Alignment.CenterVertically,
      ) {
        Box(
            modifier =
                Modifier.width(4.dp).height(16.dp).clip(RoundedCornerShape(2.dp)).background(Accent)
        )
        Text(
            text = stringResource(R.string.WelroBexHandDetails_LabelNotes),
            color = TextPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
      }
      Row(
          modifier =
              Modifier.clip(RoundedCornerShape(20.dp))
                  .background(Accent)
                  .clickable { viewModel.openNotesSheet() }
                  .padding(horizontal = 12.dp, vertical = 7.dp),
          horizontalArrangement = Arrangement.spacedBy(4.dp),
          verticalAlignment = Alignment.CenterVertically,
      ) {
        Icon(
            imageVector = if (notes.isEmpty()) Icons.Filled.Add else Icons.Filled.Edit,
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            tint = TextPrimary,
        )
        Text(
            text =
                if (notes.isEmpty()) stringResource(R.string.WelroBexHandDetails_ButtonAddNotes)
                else stringResource(R.string.WelroBexHandDetails_ButtonEditNotes),
            color = TextPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
      }
    }

    // Notes made only of whitespace still count as non-empty here, so they are drawn with
    // CardRichText rather than the placeholder.
    if (notes.isNotEmpty()) {
      Box(
          modifier =
              Modifier.fillMaxWidth()
                  .clip(RoundedCornerShape(8.dp))
                  .background(PanelColor)
                  .padding(10.dp)
      ) {
        CardRichText(
            notes, null, false, 16.sp, FontWeight.Normal, TextPrimary, 32.sp, null, 4.sp, null, null)
      }
    } else {
      Text(
          text = stringResource(R.string.WelroBexHandDetails_DescNoNotes),
          modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
          color = TextMuted,
          fontSize = 15.sp,
          textAlign = TextAlign.Center,
      )
    }
  }
}
