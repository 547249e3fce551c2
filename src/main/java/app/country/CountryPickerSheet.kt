package app.country

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.ui.MessageRow
import app.ui.components.BackButton
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.CountryResult

/**
 * The country picker the edit country page (EditProfileCountry.kt) opens in its place (no file
 * holds it in this form; written from that call): the loaded countries, the selected one in the
 * primary colour; a tap picks one, back or the bar's back button closes it.
 */
@Composable
fun CountryPickerSheet(
    countryResults: List<CountryResult>,
    selectedCountryCode: String,
    onCountrySelected: (CountryResult) -> Unit,
    onDismiss: () -> Unit,
) {
    BackHandler { onDismiss() }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        MessageRow(stringResource(R.string.CountryPicker_NavTitle), navigationIcon = { BackButton(onDismiss) })
        LazyColumn(Modifier.fillMaxSize()) {
            items(countryResults) { country ->
                Text(country.name, Modifier.fillMaxWidth().clickable { onCountrySelected(country) }.padding(horizontal = 15.dp, vertical = 12.dp),
                    color = if (country.countryCode == selectedCountryCode) AppColors.Primary else AppColors.onSurface, fontSize = 16.sp)
            }
        }
    }
}
