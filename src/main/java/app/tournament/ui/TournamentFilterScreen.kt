/*
 * Builds the tournament filter form with Jetpack Compose: chip rows for distance and status,
 * buttons that open country and tour pickers, and reset and apply actions. TournamentFilterScreen
 * reads every selection from the view model's StateFlows and sends every tap back to it. The
 * smaller composables below keep no state of their own and only draw what they are given. Filters
 * load once on first composition, and a visible picker takes over the screen. Applying calls
 * applyFilters before the caller's onApply, so the caller sees the filters already committed.
 */
package app.tournament.ui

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
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.picker.CountryPickerDialog
import app.picker.TourPickerDialog
import app.theme.AppColors.BackgroundColor
import app.theme.AppColors.CardColor
import app.theme.AppColors.DividerColor
import app.theme.AppColors.InputBackgroundColor
import app.theme.AppColors.MainGreenColor
import app.theme.AppColors.PrimaryBlue
import app.theme.AppColors.WhiteColor
import app.ui.MessageRow
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.constants.TournamentDistanceFilter
import com.zalnemex.pokerx.constants.TournamentStatusFilter
import app.media.wf_2
import androidx.hilt.navigation.compose.hiltViewModel as koinViewModel

/**
 * Horizontal inset for the scrolling form; as a top-level public val it is visible to the rest of
 * the module.
 */
val FilterScreenPadding = 15.dp

@Composable
fun TournamentFilterScreen(
    onBack: () -> Unit,
    onApply: () -> Unit,
    viewModel: TournamentListViewModel2 = koinViewModel()
) {
    // Each collectAsState subscribes for as long as this screen stays composed, and any emission
    // recomposes it. events also drives the country button label and feeds the country picker.
    val events by viewModel.events.collectAsState()
    val tours by viewModel.tours.collectAsState()
    val selectedDistance by viewModel.selectedDistance.collectAsState()
    val selectedLifecycleStatus by viewModel.selectedStatus.collectAsState()
    val selectedCountry by viewModel.searchQuery.collectAsState()
    val selectedTour by viewModel.selectedTour.collectAsState()
    val isCountryPickerVisible by viewModel.countryPickerVisible.collectAsState()
    val isTourPickerVisible by viewModel.tourPickerVisible.collectAsState()

    // Keyed on Unit, so loadFilters runs when the screen enters composition, not on each
    // recomposition; it runs again only after the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        viewModel.loadFilters()
    }

    // An open picker replaces the filter form until it is dismissed.
    if (isCountryPickerVisible) {
        CountryPickerDialog(
            events,
            selectedCountry,
            { viewModel.selectCountry(it) },
            { viewModel.hideCountryPicker() }
        )
        return
    }

    // The country check runs first, so if both visibility flags were true only the country picker
    // would show.
    if (isTourPickerVisible) {
        TourPickerDialog(
            tours,
            selectedTour,
            { viewModel.selectTour(it) },
            { viewModel.hideTourPicker() }
        )
        return
    }

    // Shared by the top-bar check icon and the bottom apply button, so both commit through
    // applyFilters before onApply runs; in the reverse order, the caller would act before the
    // filters were applied.
    val onApplyClick: () -> Unit = {
        viewModel.applyFilters()
        onApply()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundColor)
    ) {

        MessageRow(
            stringResource(R.string.TournamentsFilters_Title),
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = WhiteColor)
                }
            },
            actions = {
                IconButton(onClick = onApplyClick) {
                    Icon(Icons.Filled.Check, contentDescription = null, tint = WhiteColor)
                }
            }
        )

        // fillMaxSize with verticalScroll lets the form scroll within the space left below the
        // title row. navigationBarsPadding keeps the last buttons above the system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = FilterScreenPadding, vertical = 15.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {

            filterSectionLabel(stringResource(R.string.TournamentsFilters_LabelByDistance))

            distanceFilterSection(selectedDistance, viewModel::setSelectedDistance)

            sectionDivider()

            filterSectionLabel(stringResource(R.string.TournamentsFilters_LabelByStatus))

            statusFilterSection(selectedLifecycleStatus, viewModel::setSelectedStatus)

            sectionDivider()

            filterSectionLabel(stringResource(R.string.TournamentsFilters_LabelByCountry))

            // Shows the countryName of the first event whose countryCode equals the selected code.
            // When nothing is selected or no loaded event matches, the button falls back to the
            // generic select label. For example, a code with no matching event still reads as the
            // select label.
            filterValueButton(
                text = events.find { it.countryCode == selectedCountry }?.countryName
                    ?: stringResource(R.string.TournamentsFilters_ButtonSelect),
                onClick = { viewModel.showCountryPicker() }
            )

            sectionDivider()

            filterSectionLabel(stringResource(R.string.TournamentsFilters_LabelByTour))

            // Prefers the tour's short name, then its full name, then the select label: a tour
            // whose shortName is null but whose name is set shows that name.
            filterValueButton(
                text = selectedTour?.shortName
                    ?: selectedTour?.name
                    ?: stringResource(R.string.TournamentsFilters_ButtonSelect),
                onClick = { viewModel.showTourPicker() }
            )

            // Reset sits left of apply, separated by a 12 dp spacer, and the pair is centred
            // horizontally.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // Reset only calls the view model and, unlike apply, does not call onApply, so
                // this screen stays up and shows the cleared selections once the flows emit.
                filterActionButton(
                    text = stringResource(R.string.TournamentsFilters_ButtonResetFilters),
                    containerColor = WhiteColor,
                    contentColor = PrimaryBlue,
                    onClick = { viewModel.resetFilters() }
                )

                Spacer(Modifier.width(12.dp))

                filterActionButton(
                    text = stringResource(R.string.TournamentsFilters_ButtonApplyFilters),
                    containerColor = MainGreenColor,
                    contentColor = WhiteColor,
                    onClick = onApplyClick
                )
            }
        }
    }
}

/**
 * Renders one chip per TournamentDistanceFilter entry in declaration order and wraps to new lines
 * as width runs out. A chip is highlighted only when it equals selectedDistance, so a null
 * selection highlights none. Tapping always reports the tapped entry, even one already selected,
 * so any toggling off is up to the callback.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun distanceFilterSection(
    selectedDistance: TournamentDistanceFilter?,
    onDistanceSelected: (TournamentDistanceFilter) -> Unit
) {
    val context = LocalContext.current

    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        TournamentDistanceFilter.entries.forEach { distance ->
            filterCard(
                text = context.getString(distance.titleRes),
                isSelected = distance == selectedDistance,
                onClick = { onDistanceSelected(distance) }
            )
        }
    }
}


/**
 * Uses the same layout and selection rules as the distance section, applied to
 * TournamentStatusFilter entries.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun statusFilterSection(
    selectedStatus: TournamentStatusFilter?,
    onStatusSelected: (TournamentStatusFilter) -> Unit
) {
    val context = LocalContext.current

    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        TournamentStatusFilter.entries.forEach { status ->
            filterCard(
                text = context.getString(status.titleRes),
                isSelected = status == selectedStatus,
                onClick = { onStatusSelected(status) }
            )
        }
    }
}

@Composable
fun filterSectionLabel(text: String) {
    Text(
        text = text,
        color = WhiteColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * A pill-shaped chip, green when selected and card-coloured otherwise, with a faint white outline
 * at 6% alpha. The clip comes before background and clickable, so both the fill and the touch
 * ripple stay inside the rounded shape. Padding comes last and sits inside the clickable area, so
 * the whole pill is tappable. maxLines = 1 keeps every chip to a single line within the FlowRow.
 */
@Composable
fun filterCard(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(if (isSelected) MainGreenColor else CardColor)
            .border(1.dp, Color.White.copy(alpha = 0.06f), RoundedCornerShape(20.dp))
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 7.dp)
    ) {
        Text(
            text = text,
            color = WhiteColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
    }
}

@Composable
@JvmName("filterActionButton")
fun filterActionButton(
    text: String,
    containerColor: Color,
    contentColor: Color,
    onClick: () -> Unit
) {
    // The 40 dp minimum height lets the button grow for larger text. Its corner radius is larger
    // than half that height, so the ends are fully rounded. As in filterCard, the clip precedes
    // background and clickable, so the ripple follows the pill shape.
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = 40.dp)
            .clip(RoundedCornerShape(99.dp))
            .background(containerColor)
            .clickable { onClick() }
            .padding(horizontal = 24.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = contentColor,
            fontSize = 16.sp
        )
    }
}

/**
 * Placed between sections; the parent Column's 18 dp spacing applies on both sides of it.
 */
@Composable
fun sectionDivider() = HorizontalDivider(
    thickness = 1.dp,
    color = DividerColor
)

/**
 * A full-width, fixed 40 dp row used for the country and tour selections; tapping anywhere on it
 * runs onClick.
 */
@Composable
fun filterValueButton(
    text: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(InputBackgroundColor)
            .clickable { onClick() }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text only the width left after the trailing icon is measured, so a
        // long country or tour name never pushes the icon out of the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = WhiteColor,
            fontSize = 15.sp
        )
        Icon(wf_2.b(), contentDescription = null, tint = WhiteColor)
    }
}

/** The name the filter screen's restart lambda (ActionRowContent) calls it by, with the composer in hand. */
fun filterScreen(onBack: () -> Unit, onApply: () -> Unit, viewModel: TournamentListViewModel2,
    composer: androidx.compose.runtime.Composer, changed: Int) =
    app.provider.compose(composer) { TournamentFilterScreen(onBack, onApply, viewModel) }
