package app.poker.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import kotlin.math.cos
import kotlin.math.sin
import app.main.MainViewModel
import table.PlayerAction
import app.session.model.PokerAIPlayer
import app.theme.AppColors.BackgroundColor
import app.theme.AppColors.TableBorderColor
import app.theme.AppColors.TableColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PokerAiHandsScreen(
  mainViewModel: MainViewModel,
  handId: String? = null,
  viewModel: PokerAiHandsViewModel = hiltViewModel(),
) {
  val context = LocalContext.current
  val hands by viewModel.hands.collectAsState()
  val selectedIds by viewModel.selectedIds.collectAsState()
  val isLoaded by viewModel.isLoaded.collectAsState()
  val selectionMode by viewModel.selectionMode.collectAsState()
  val hideBottomBar by viewModel.hideBottomBar.collectAsState()
  val showSettings by viewModel.showSettings.collectAsState()
  val showDetails by viewModel.showDetails.collectAsState()
  val showAnalyze by viewModel.showAnalyze.collectAsState()
  val selectedHand by viewModel.selectedHand.collectAsState()

  // новый ключ для экрана анализа при каждом открытии
  var analyzeKey by remember { mutableIntStateOf(0) }

  // Each time the analyze sheet opens the key goes up, so the hiltViewModel below is created under
  // a new key and starts fresh instead of reusing the last one.
  LaunchedEffect(showAnalyze) {
    if (showAnalyze) analyzeKey++
  }
  LaunchedEffect(Unit) {}
  LaunchedEffect(Unit) {
    viewModel.observe(mainViewModel)
  }
  LaunchedEffect(Unit) {
    viewModel.loadHands(context)
  }
  // The bottom bar flag is inverted here: the view model says hide and the main view model wants
  // visible.
  LaunchedEffect(hideBottomBar) {
    mainViewModel.setBottomBarVisible(!hideBottomBar)
  }
  // Keyed on handId, so a new id reopens the matching hand; null is passed to openHand as well.
  LaunchedEffect(handId) {
    viewModel.openHand(handId)
  }

  Box(modifier = Modifier.fillMaxSize().background(BackgroundColor)) {
    Column(modifier = Modifier.fillMaxSize()) {
      showConfirmDialog(
        onConfirm = { mainViewModel.navigateBack() },
        onDismiss = { viewModel.openSettings() },
      )
      LearnMoreBanner(onClick = { viewModel.openLearnMore() })

      // The empty state is shown only once loading has finished; before that an empty list is
      // drawn, so the empty state does not flash.
      if (hands.isEmpty() && isLoaded) {
        showEmptyPokerAiState(
          onRetry = { viewModel.refresh() },
          onBack = { viewModel.dismissEmptyState() },
        )
      } else {
        LazyColumn(
          modifier = Modifier.weight(1f).navigationBarsPadding(),
          contentPadding = PaddingValues(start = 12.dp, top = 15.dp, end = 12.dp, bottom = 15.dp),
          verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
          items(hands) { hand ->
            HandListItem(hand, selectionMode, selectedIds, viewModel)
          }
        }
      }
    }

    showClickableIcon(
      onClick = { viewModel.openAnalyze() },
      modifier = Modifier
        .align(Alignment.BottomEnd)
        .navigationBarsPadding()
        .padding(end = 20.dp, bottom = 20.dp),
    )

    val result: PokerAIHandResult? = selectedHand
    if (result != null && showDetails) {
      renderHandResult(
        viewModel = mainViewModel,
        onBack = { viewModel.closeDetails() },
        result = result,
        screen = hiltViewModel<PokerAiViewModel>(key = "poker_ai_details_${result.id}"),
      )
    }

    if (showAnalyze) {
      AnalyzeHandSheet(
        mainViewModel,
        { viewModel.closeAnalyze() },
        hiltViewModel<AnalyzeHandViewModel>(key = "poker_ai_analyze_$analyzeKey"),
      )
    }
  }

  // Settings sheet sits outside the Box so it is drawn over the whole screen; dismissing it calls
  // closeSettings.
  if (showSettings) {
    ModalBottomSheet(
      onDismissRequest = { viewModel.closeSettings() },
      sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
      containerColor = BackgroundColor,
    ) {
      SettingsSheetContent(viewModel)
    }
  }
}

@Composable
fun PokerTable(
  width: Dp,
  height: Dp,
  players: List<PokerAIPlayer>,
  boardCards: List<String>,
  heroPlayer: PokerAIPlayer?,
  lastAction: PlayerAction?,
  isSelected: Boolean,
  isActive: Boolean,
  heroSeat: Int,
  seatCount: Int) {
  Box(modifier = Modifier.fillMaxSize()) {
    val w: Dp = width
    val h: Dp = height

    // стол — овал
    Box(
      modifier = Modifier
        .align(Alignment.Center)
        .width(w * 0.85f)
        .height(0.65f * h)
        .clip(CircleShape)
        .background(TableColor)
        .border(9.dp, TableBorderColor, CircleShape)
    )
    Image(
      painterResource(R.drawable.logo),
      null,
      Modifier
        .align(Alignment.Center)
        .offset(y = (-45).dp)
        .height(20.dp)
        .alpha(0.3f),
      contentScale = ContentScale.FillHeight,
    )

    // зона борда (карты по порядку 0..4)
    Row(Modifier.align(Alignment.Center), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
      // Always five slots; getOrNull gives null for streets not dealt yet, so a short or empty
      // boardCards never throws.
      repeat(5) { i: Int ->
        showTitle(text = boardCards.getOrNull(i), changed = i)
      }
    }

    // рендер каждого игрока по окружности
    players.forEachIndexed { idx, p ->
      // координаты места
      val (pxSeat, pySeat) = if (heroSeat < 0 || seatCount == 0)
        Pair(0.dp, 0.dp)
      else {
        val nSeats = seatCount
        val i = idx
        val hero = heroSeat
        val rx = w * 0.42f  // радиус по X (место игрока)
        val ry = h * 0.35f  // радиус по Y
        // Seat slot is counted clockwise from the hero: (i - hero + nSeats) % nSeats puts the hero
        // at slot 0, and adding PI/2 puts slot 0 at the bottom centre, since y grows downward.
        // Example: 6 seats, hero 2, idx 4 gives slot 2, angle 2*PI/6*2 + PI/2 ≈ 3.67 rad.
        val angle = 2.0 * Math.PI / nSeats * ((i - hero + nSeats) % nSeats) + Math.PI / 2
        val x = rx * cos(angle).toFloat()
        val y = ry * sin(angle).toFloat()

        Pair(x, y)
      }
      // координаты бейджа действия (цветного)
      val (pxBadge, pyBadge) = if (heroSeat < 0 || seatCount == 0)
        Pair(0.dp, 0.dp)
      else {
        val nSeats = seatCount
        val i = idx
        val hero = heroSeat
        val rxBadge = w * 0.30f
        var ryBadge = h * 0.25f
        val offsetAngle = 2.0 * Math.PI / nSeats * ((i - hero + nSeats) % nSeats) + Math.PI / 2
        // The raw angle runs from PI/2 up to just under 2.5*PI, so it is reduced into [0, 2*PI)
        // before the range checks below; the cos and sin further down still take the unreduced
        // angle, which gives the same result.
        val angle = offsetAngle % (2.0 * Math.PI)
        var extraOffset = 0f

        // сверху и снизу стола бейдж ближе к центру и со сдвигом
        when {
          // Between PI/4 and 3*PI/4 is the bottom of the table, where the hero sits; the badge is
          // pulled in vertically and lifted 10dp toward the centre.
          angle > Math.PI / 4 && angle < 3 * Math.PI / 4 -> {
            ryBadge = h * 0.2f
            extraOffset = -10f
          }
          // Between 5*PI/4 and 7*PI/4 is the top of the table; the badge is pulled in and pushed
          // 10dp down toward the centre. Angles exactly on a boundary keep the default radius.
          angle > 5 * Math.PI / 4 && angle < 7 * Math.PI / 4 -> {
            ryBadge = h * 0.2f
            extraOffset = 10f
          }
          else -> {}
        }

        val xBadge = rxBadge * cos(offsetAngle).toFloat()
        val yBadge = ryBadge * sin(offsetAngle).toFloat() + extraOffset.dp
        Pair(xBadge, yBadge)
      }

      // When heroPlayer is null this compares null with p.id, so it is false unless p.id is itself
      // null.
      val isHeroPlayer = heroPlayer?.id == p.id

      // аватар/строка
      renderPlayerRow(
        player = p,
        isHero = isHeroPlayer,
        isSelected = isSelected,
        isActive = isActive,
        modifier = Modifier.align(Alignment.Center).offset(x = pxSeat, y = pySeat)
      )

      // бейдж действия
      ActionDetails(
        player = p,
        action = if (lastAction != null && lastAction.playerIndex == idx) lastAction.action else null,
        modifier = Modifier.align(Alignment.Center).offset(x = pxBadge, y = pyBadge)
      )
    }

  }
}
