/*
 * Draws a full-width 50 dp header bar holding the navigation slot, the bold white title and the
 * action slot, in that order.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

/**
 * The title bar the Kotlin screens call MessageRow (title, navigation slot, actions), written from
 * those calls in the shape of MessageRow.showMessageRow: a 50-high full-width bar.
 */
@Composable
fun MessageRow(title: String, navigationIcon: @Composable () -> Unit = {}, actions: @Composable RowScope.() -> Unit = {}) {
    // The background comes before the padding, so the header colour fills the 4 dp edges too.
    Row(
        Modifier.fillMaxWidth().height(50.dp).background(AppColors.HeaderBackgroundColor).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        navigationIcon()
        // weight(1f) gives the title all the width the two slots leave, which pushes the actions
        // to the end edge; an empty default slot takes no space.
        Text(title, Modifier.weight(1f).padding(horizontal = 8.dp), color = AppColors.WhiteColor, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        actions()
    }
}
