/*
 * Renders the page for editing the profile country, fed by three flows from EditProfileViewModel:
 * the selected code, the country list and a loading flag. When it first enters composition it asks
 * for the country list and starts route collection in both directions between the two view models.
 * It also mirrors the loading flag into the main view model's screen loading state. A local flag
 * switches between a full-screen country picker and the page itself, and choosing a country
 * updates the view model and closes the picker.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.country.CountryPickerSheet
import app.main.MainViewModel
import app.ui.MessageRow
import app.theme.AppColors
import com.zalnemex.pokerx.R

/**
 * Also exported below as contentPadding, so changing it moves that constant as well.
 */
private val ContentVerticalPadding = 40.dp

private val ContentHorizontalPadding = 15.dp

@Composable
fun EditCountryScreen(mainViewModel: MainViewModel, viewModel: EditProfileViewModel = hiltViewModel()) {
    val code by viewModel.selectedCountryCodeFlow.collectAsState()
    val countries by viewModel.countriesFlow.collectAsState()
    val isLoading by viewModel.isLoadingFlow.collectAsState()
    // Held only in composition, so it falls back to false whenever this composable leaves the
    // tree.
    var showPicker by remember { mutableStateOf(false) }

    // Each effect is keyed on Unit, so it starts once when the screen enters composition and is
    // cancelled when it leaves. Separate effects give each call its own coroutine, so one that
    // keeps suspending does not hold back the others.
    LaunchedEffect(Unit) { viewModel.execute(LoadCountries) }
    LaunchedEffect(Unit) { viewModel.collectRoutes(mainViewModel) }
    LaunchedEffect(Unit) { mainViewModel.collectRoutes(viewModel) }
    // Keyed on the flag, so the effect restarts on every flip and sends the matching event. It
    // also sends the current value on first composition, for example SetScreenLoaded when nothing
    // is loading yet.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            mainViewModel.execute(SetScreenLoading)
        } else {
            mainViewModel.execute(SetScreenLoaded)
        }
    }

    // The early return skips the whole page, so the sheet replaces the header and row rather than
    // drawing over them.
    if (showPicker) {
        CountryPickerSheet(
            countryResults = countries,
            selectedCountryCode = code,
            onCountrySelected = {
                viewModel.selectCountry(it)
                showPicker = false
            },
            onDismiss = { showPicker = false }
        )
        return
    }

    // This is null when no country has the selected code, for example while the list is still
    // empty or no code is set yet.
    val country = countries.find { it.code == code }?.name

    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.background)
    ) {
        MessageRow(
            title = stringResource(R.string.EditProfileCountry_Title),
            navigationIcon = { BackButton(mainViewModel) },
            actions = { SaveCountryButton(viewModel) }
        )
        // With imePadding the content stays above the keyboard, and verticalScroll keeps it
        // reachable when the keyboard shrinks the space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = ContentHorizontalPadding, vertical = ContentVerticalPadding)
        ) {
            // Tapping the row opens the country picker.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .clip(RoundedCornerShape(25.dp))
                    .background(AppColors.surface)
                    .clickable { showPicker = true }
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Falls back to the placeholder string whenever the lookup above gave null.
                Text(
                    text = country ?: stringResource(R.string.EditProfileCountry_Placeholder),
                    modifier = Modifier.weight(1f),
                    color = AppColors.onSurface,
                    fontSize = 16.sp
                )
                // A null contentDescription makes accessibility services skip the icon, since the
                // row's text already names the choice.
                Icon(
                    imageVector = DropdownIcon,
                    contentDescription = null,
                    tint = AppColors.onSurface
                )
            }
        }
    }
}

/** The lowered name the country page's restarts (ProfileSectionLambda cases 2 and 3) call it by. */
@Composable
fun _EditCountryScreen(mainViewModel: MainViewModel, viewModel: EditProfileViewModel) = EditCountryScreen(mainViewModel, viewModel)

/** The layout constant RouteEffectCollector reads for this page (as `EditProfileCountryKt.contentPadding`): the vertical padding of its content. */
@JvmField
val contentPadding: Float = ContentVerticalPadding.value
