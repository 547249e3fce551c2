/*
 * Provides the auth screens' loading overlay, error dialog and two country pickers. LoadingOverlay
 * and CountryPicker pass their arguments straight through to the app.ui.profile versions.
 * ErrorDialog shows a message with a single OK button. CountryCodePicker lists every country
 * full-screen and reports the tapped row's calling code and country code. It does not close itself
 * on selection, so the caller decides in onSelect whether to dismiss.
 */
package app.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.zalnemex.pokerx.data.model.CountryResult

// The auth screens' overlay, dialog and pickers, in the shortest form their callers imply (the
// overlay and the country picker hand on to pieces .14's LoadingOverlay and .10's CountryPickerSheet, built in
// app/ui/profile WelroBexComposables.kt; the calling-code picker follows piece .9).

@Composable
fun LoadingOverlay(message: String? = null, modifier: Modifier = Modifier) = app.ui.profile.LoadingOverlay(message, modifier)

@Composable
fun ErrorDialog(message: String?, onDismiss: () -> Unit) {
    // Tapping OK and dismissing outside the dialog both call onDismiss, so the caller handles a
    // single path. A null message is shown as empty text.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        text = { Text(message ?: "") }
    )
}

@Composable
fun CountryCodePicker(
    countries: List<CountryResult>,
    selectedCode: Int,
    selectedId: String,
    onSelect: (Int, String) -> Unit,
    onDismiss: () -> Unit
) {
    // While this picker is composed, system back is intercepted and only calls onDismiss.
    BackHandler { onDismiss() }
    LazyColumn(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        // The highlight compares countryCode with selectedId. If two countries share calling code
        // 1, only the one whose id matches is drawn in the accent colour. Padding is applied after
        // clickable, so the tap area includes the padding.
        items(countries) { country ->
            Text(
                text = "${country.name} +${country.phoneCallingCode}",
                color = if (country.countryCode == selectedId) AppColors.accent else AppColors.textPrimary,
                modifier = Modifier.fillMaxWidth()
                    .clickable { onSelect(country.phoneCallingCode, country.countryCode) }
                    .padding(horizontal = 20.dp, vertical = 12.dp)
            )
        }
    }
}

@Composable
fun CountryPicker(
    countries: List<CountryResult>,
    selected: String,
    onSelect: (CountryResult) -> Unit,
    onDismiss: () -> Unit
) = app.ui.profile.CountryPickerSheet(countries, selected, onSelect, onDismiss)
