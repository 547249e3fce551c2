/*
 * Shows an amount as bold text with one decimal and a BB suffix, in the modifier it is given.
 */
@file:JvmName("ChipStackUi")

package app.poker.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppColors

/** A seat's chips in big blinds (DoubleValueInvoker restarts it; in no file), in the plainest form. */
@Composable
fun chipStackAmount(amount: Double, modifier: Modifier) {
    // 12.0 reads "12.0 BB", and the default locale may print the decimal mark as a comma.
    Text("%.1f BB".format(amount), modifier, color = AppColors.content, fontWeight = FontWeight.Bold)
}
