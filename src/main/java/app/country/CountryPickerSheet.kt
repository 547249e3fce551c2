package app.country

import androidx.compose.runtime.Composable
import com.zalnemex.pokerx.data.model.CountryResult

/**
 * The country picker the edit country page (EditProfileCountry.kt) opens in its place, under the name and parameter
 * names that page calls: the first commit's picker sheet (app/ui/profile WelroBexComposables, piece .10), with its
 * search field.
 */
@Composable
fun CountryPickerSheet(
    countryResults: List<CountryResult>,
    selectedCountryCode: String,
    onCountrySelected: (CountryResult) -> Unit,
    onDismiss: () -> Unit,
) = app.ui.profile.CountryPickerSheet(countryResults, selectedCountryCode, onCountrySelected, onDismiss)
