/*
 * Two pickers built on one private PickerList: a full-screen column with a titled top row and a
 * back arrow, then one clickable text row per item. The country picker marks the row whose
 * countryCode equals selectedCode. The tour picker shows translatedName when present, else name,
 * and marks the row whose id matches the selection.
 */
package app.picker

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.ui.MessageRow
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.CountryResult
import com.zalnemex.pokerx.data.model.TourResult

/**
 * The tournament filter screen's pickers, written from its calls: a full-screen list that replaces
 * the form; a tap picks the row, back dismisses. The chosen row is green.
 */
@Composable
fun CountryPickerDialog(countries: List<CountryResult>, selectedCode: String, onSelect: (CountryResult) -> Unit, onDismiss: () -> Unit) =
    PickerList(stringResource(R.string.CountryPicker_NavTitle), countries, { it.name }, { it.countryCode == selectedCode }, onSelect, onDismiss)

/**
 * With selected null, a row is marked only if its own id is null.
 */
@Composable
fun TourPickerDialog(tours: List<TourResult>, selected: TourResult?, onSelect: (TourResult) -> Unit, onDismiss: () -> Unit) =
    PickerList(stringResource(R.string.TournamentsFilters_LabelByTour), tours, { it.translatedName ?: it.name }, { it.id == selected?.id }, onSelect, onDismiss)

/**
 * Generic over the row type: callers pass the label and selection rules, so the layout is shared.
 */
@Composable
private fun <T> PickerList(title: String, items: List<T>, label: (T) -> String, isSelected: (T) -> Boolean, onSelect: (T) -> Unit, onDismiss: () -> Unit) {
    // System back calls onDismiss while this is composed, the same as the arrow button.
    BackHandler(onBack = onDismiss)
    Column(Modifier.fillMaxSize().background(AppColors.BackgroundColor)) {
        MessageRow(title, navigationIcon = {
            IconButton(onClick = onDismiss) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppColors.WhiteColor) }
        })
        LazyColumn(Modifier.fillMaxSize()) {
            // A tap only calls onSelect, and closing the list is left to the caller. An empty list
            // shows just the title row.
            items(items) { item ->
                Text(
                    label(item),
                    color = if (isSelected(item)) AppColors.MainGreenColor else AppColors.WhiteColor,
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(horizontal = 15.dp, vertical = 12.dp)
                )
            }
        }
    }
}
