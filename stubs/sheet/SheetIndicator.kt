package sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3's PullToRefreshDefaults.Indicator for a SheetState, in [color] (its mangled name is not callable from Java). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetIndicator(state: SheetState, isRefreshing: Boolean, modifier: Modifier, color: Long) {
    PullToRefreshDefaults.Indicator(state.state, isRefreshing, modifier, color = Color(color.toULong()))
}
