package app.poker.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnemex.pokerx.R
import app.poker.ui2.AnalysisState
import app.theme.AppColors

// Rounded pill with an icon and a label that runs the click handler
@Composable
private fun drawLabeledIcon(
    imageVector: ImageVector,
    label: String,
    modifier: Modifier,
    onClick: () -> Unit,
) = Row(
    modifier
        .clip(RoundedCornerShape(20.dp))
        .background(color = AppColors.pillBackground)
        .clickable { onClick() }
        .padding(horizontal = 16.dp, vertical = 10.dp),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
) {
    // The icon has no content description, so only the label next to it is read out.
    Icon(
        imageVector = imageVector,
        contentDescription = null,
        tint = AppColors.content,
        modifier = Modifier.size(14.dp),
    )

    // This keeps the 14.dp icon 6.dp away from the label, with the pair centred in the pill.
    Spacer(Modifier.width(6.dp))

    Text(
        text = label,
        color = AppColors.content,
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
    )
}
// Top bar of the screen; the action opens a confirmation dialog
@Composable
private fun showExpandableSection(
    state: AnalysisState,
    expanded: Boolean,
    onToggle: () -> Unit,
) {
    // Whether the dialog is showing is held here and not in `expanded`. Because `remember` keeps
    // it, it resets to false whenever this composable leaves composition and comes back.
    val showExpandable = remember { mutableStateOf(false) }

    TopBar(
        title = { },
        navigationIcon = {
            IconButton(onClick = { onToggle() }) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = { showExpandable.value = true }, enabled = expanded) {
                Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
            }
        },
    )

    if (showExpandable.value) {
        // Every way out closes the dialog: dismissing, the close icon, or confirming. Only
        // confirming also calls `onToggle`, the same callback the back arrow uses.
        AlertDialog(
            onDismissRequest = { showExpandable.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showExpandable.value = false
                    onToggle()
                }) {
                    Text(text = state.data)
                }
            },
            dismissButton = {
                TextButton(onClick = { showExpandable.value = false }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            },
            title = { },
            text = { },
            containerColor = AppColors.dialogBackground,
        )
    }
}
// Chip-styled title above a centered subtitle
@Composable
private fun showTitledText(title: String, subtitle: String) = Column(
    verticalArrangement = Arrangement.spacedBy(6.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // `RoundedCornerShape(50)` is a percentage, so the corner radius is half the chip's height and
    // the ends come out fully round whatever the text length.
    Text(
        text = title,
        color = AppColors.content,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(AppColors.chipBackground)
            .padding(horizontal = 12.dp, vertical = 5.dp),
    )

    Text(
        text = subtitle,
        color = AppColors.content,
        fontSize = 13.sp,
        textAlign = TextAlign.Center,
    )
}

// Bold title above a smaller muted subtitle
@Composable
private fun showLabeledRow(
    title: String,
    subtitle: String,
    modifier: Modifier,
) = Column(
    modifier,
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Text(
        text = title,
        color = AppColors.accent,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
    )

    Text(
        text = subtitle,
        color = AppColors.contentMuted,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
    )
}
// Empty PokerAI state with info, learn more, and analyze buttons
@Composable
private fun showEmptyPokerAiState(
    onLearnMore: () -> Unit,
    onAnalyze: () -> Unit,
) = Column(
    Modifier
        .fillMaxSize()
        .navigationBarsPadding()
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 12.dp, vertical = 15.dp)
        .padding(top = 30.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // The column's padding comes after `verticalScroll`, so it pads the scrolled content rather
    // than the viewport. The 30.dp top offset scrolls away with everything else.
    Box(
        modifier = Modifier
            .size(54.dp)
            .clip(CircleShape)
            .background(Color(0xFF716264)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = null,
            tint = AppColors.content,
            modifier = Modifier.size(22.dp),
        )
    }

    Text(
        text = stringResource(R.string.PokerAI_DescriptionEmptyTitle),
        color = AppColors.content,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
    )

    Text(
        text = stringResource(R.string.PokerAI_DescriptionEmptySubtitle),
        color = AppColors.contentSecondary,
        fontSize = 15.sp,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(horizontal = 30.dp),
    )

    // The 4.dp top padding plus the 16.dp column spacing puts the buttons 20.dp below the
    // subtitle.
    Row(
        modifier = Modifier.padding(top = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The modifiers run in the order clip, background, clickable, then padding. Because
        // clickable comes before padding, the padding is part of the touch target, so the whole
        // pill responds to taps. The click ripple is also cut to the rounded shape. The pill in
        // `drawLabeledIcon` uses the same order for the same reason.
        Text(
            text = stringResource(R.string.PokerAI_ButtonLearnMore),
            color = AppColors.accent,
            fontSize = 14.5.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(AppColors.content)
                .clickable { onLearnMore() }
                .padding(horizontal = 16.dp, vertical = 10.dp),
        )

        Text(
            text = stringResource(R.string.PokerAI_ButtonAnalyzeHand),
            color = AppColors.content,
            fontSize = 14.5.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(AppColors.accent)
                .clickable { onAnalyze() }
                .padding(horizontal = 16.dp, vertical = 10.dp),
        )
    }

    // The 24.dp top padding adds to the column's 16.dp spacing, leaving a 40.dp gap above the
    // divider.
    showDivider(
        modifier = Modifier
            .padding(top = 24.dp),
    )
}

/**
 * `fillMaxWidth` is applied to the caller's modifier, so the divider always spans the full width
 * even when the caller passes only padding.
 */
@Composable
private fun showDivider(modifier: Modifier) = BoxWithConstraints(modifier.fillMaxWidth()) {
    HorizontalDivider(color = AppColors.content)
}
// Round floating icon button with a shadow
@Composable
private fun showClickableIcon(
    onClick: () -> Unit,
    modifier: Modifier,
) = Box(
    modifier
        .size(56.dp)
        .shadow(8.dp, CircleShape)
        .clip(CircleShape)
        .background(AppColors.accent)
        .clickable { onClick() },
    contentAlignment = Alignment.Center,
) {
    // The 22.dp icon leaves 17.dp on each side inside the 56.dp circle. The shadow comes before
    // the clip so it is drawn outside the clipped circle and stays visible.
    Icon(
        imageVector = Icons.Default.Add,
        contentDescription = null,
        tint = AppColors.content,
        modifier = Modifier.size(22.dp),
    )
}
