package app.poker.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnemex.pokerx.R
import components.BackButton
import components.ErrorIcon
import components.TopBar
import format.formatChips
import icons.AiIcon
import loading.LoadingView
import app.theme.AppColors.AiIconTint
import app.theme.AppColors.ChipBackground
import app.theme.AppColors.ChipIconTint
import app.theme.AppColors.HandDetailsBackground
import app.theme.AppColors.HeaderBackground
import app.theme.AppColors.PrimaryText
import app.theme.AppColors.ScreenBackground
import app.theme.AppColors.SecondaryText

@Composable
fun HandDetailsScreen(state: PokerAiViewModel, onBack: () -> Unit) {
    // Each collected state triggers recomposition when it changes, so the layout below follows the
    // view model's state.
    val dialogVisible by state.dialogVisibleState.collectAsState()
    val isLoading by state.isLoadingState.collectAsState()
    val loadingMessage by state.loadingMessageState.collectAsState()
    val isOverlayVisible by state.isOverlayVisibleState.collectAsState()
    val handResult by state.handResultState.collectAsState()
    val scenario by state.scenarioState.collectAsState()
    // remember keeps this one instance across recompositions, so HandActions sees the same object
    // each time.
    val sectionState = remember { y2.s_2() }

    // Back closes the overlay first and leaves the screen only once the overlay is hidden, so one
    // press never does both.
    BackHandler {
        if (isOverlayVisible) state.hideOverlay() else onBack()
    }
    // Keyed on Unit, so this effect is set up once per visit. Clearing on dispose means a later
    // visit starts without the previous analysis still shown.
    DisposableEffect(Unit) {
        onDispose { state.clearAnalysis() }
    }

    Box(modifier = Modifier.fillMaxSize().background(HandDetailsBackground)) {
        Column(modifier = Modifier.fillMaxSize()) {
            HandDetailsHeader(state, dialogVisible, onBack)
            // Navigation bar padding only applies while the overlay is hidden
            Column(
                modifier = Modifier
                    .weight(1f)
                    .then(if (!isOverlayVisible) Modifier.navigationBarsPadding() else Modifier)
                    .verticalScroll(rememberScrollState())
            ) {
                HandSummary(state)
                PlayerInfoRow(state)
                HandBoard(state)
                // The analysis section appears only once a result exists. While handResult is
                // null, nothing is drawn between the board and the actions.
                handResult?.let { result ->
                    ScenarioAnalysis(result, scenario, true, true) {}
                }
                HandActions(state, sectionState)
                // Notes follow the same dialogVisible flag that the header receives, so both
                // change together.
                if (dialogVisible) {
                    HandNotes(state)
                }
            }
            // The sheet comes after the weighted column, so it takes its own height and the
            // scrolling area shrinks to what is left.
            if (isOverlayVisible) {
                HandDetailsSheet(state)
            }
        }
        // Drawn last inside the Box, so the loading view covers the header, content and sheet
        // while isLoading is true.
        if (isLoading) {
            LoadingView(loadingMessage)
        }
    }
}

/**
 * Full-screen error view. Both the top bar's back button and the centred button call the same
 * onBack.
 */
@Composable
fun ErrorMessage(msg: String, onBack: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().background(ScreenBackground)) {
        TopBar {
            BackButton(onClick = onBack)
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is decorative, so it has no content description. The message text carries
            // the meaning.
            Icon(
                imageVector = ErrorIcon,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = SecondaryText
            )
            Text(
                text = msg,
                modifier = Modifier.padding(vertical = 20.dp),
                color = SecondaryText,
                fontSize = 16.sp
            )
            // The clip comes before clickable, so the touch ripple stays inside the rounded shape.
            // The border uses the same 20.dp shape so the outline matches.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .border(1.dp, PrimaryText, RoundedCornerShape(20.dp))
                    .clickable { onBack() }
                    .padding(horizontal = 30.dp, vertical = 10.dp)
            ) {
                Text(
                    text = stringResource(R.string.PokerAIHandDetails_ButtonGoBack),
                    color = PrimaryText,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

@Composable
fun PlayerInfoRow(state: PokerAiViewModel) {
    val context = LocalContext.current
    val scenario by state.scenarioState.collectAsState()
    val potAmount by state.potAmountState.collectAsState()
    // Content is centred, so the AI badge declared after the row is drawn on top of it at the
    // middle, not beside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(HeaderBackground)
            .padding(horizontal = 12.dp)
            .padding(top = 5.dp, bottom = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A Context is passed because displayName builds its text from the scenario.
            Text(
                text = scenario.displayName(context),
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(ChipBackground)
                    .padding(horizontal = 10.dp, vertical = 7.dp),
                color = PrimaryText,
                fontSize = 14.5.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The weighted spacer pushes the pot chip to the far end and keeps the scenario label
            // at the start.
            Spacer(Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Black.copy(alpha = 0.7f))
                    .padding(horizontal = 10.dp, vertical = 7.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_chip_stack),
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    tint = ChipIconTint
                )
                Text(
                    text = formatChips(potAmount),
                    color = PrimaryText,
                    fontSize = 14.5.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        // AI badge, drawn over the row in the middle
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(99.dp))
                .background(ChipBackground)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = AiIcon,
                contentDescription = null,
                modifier = Modifier.size(13.dp),
                tint = AiIconTint
            )
            Text(
                text = stringResource(R.string.PokerAIHandDetails_LabelAI),
                color = PrimaryText.copy(alpha = 0.9f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Shows the shared loading view centred on the plain screen background, with no header.
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxSize().background(ScreenBackground),
        contentAlignment = Alignment.Center
    ) {
        LoadingView()
    }
}
