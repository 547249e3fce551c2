package app.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import com.zalnemex.pokerx.data.model.CountryResult

// The auth screens' overlay, dialog and pickers, in the shortest form their callers imply (the
// overlay and pickers follow app/ui/profile WelroBexComposables pieces .14, .9 and .10).

@Composable
fun LoadingOverlay(message: String? = null, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.75f)),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
            if (!message.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = message,
                    modifier = Modifier.widthIn(max = 280.dp),
                    color = AppColors.TextPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
fun ErrorDialog(message: String?, onDismiss: () -> Unit) {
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
    BackHandler { onDismiss() }
    LazyColumn(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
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
) {
    BackHandler { onDismiss() }
    LazyColumn(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        items(countries) { country ->
            Text(
                text = country.name,
                color = if (country.countryCode == selected) AppColors.accent else AppColors.textPrimary,
                modifier = Modifier.fillMaxWidth()
                    .clickable { onSelect(country) }
                    .padding(horizontal = 20.dp, vertical = 12.dp)
            )
        }
    }
}
