/*
 * Provides two dropdown menus that share one kind of trigger. A small round icon button sets a
 * remembered expanded flag to true, and a DropdownMenu is shown while the flag is true and resets
 * it on dismiss. Both menus pass the MutableState itself, not its value, into their item builders,
 * so an item can close the menu by writing false to it. The two differ only in the default for
 * modifier and in which item builder fills the menu.
 */
package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.TournamentResult
import app.tournament.ui.NavActionHandler
import app.welvaro.DiscoverTournamentCardSetting
import app.ui.DateFormatter
import app.format.FormatUtil
import app.common.AppIcons
import app.common.NetworkImage
import app.theme.AppColors

object WelroBexComposables {

    @Composable
    fun optionsMenu(
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        modifier: Modifier
    ) {
        // Open state is local to this menu instance and survives recomposition but not leaving the
        // composition.
        val expanded: MutableState<Boolean> = remember { mutableStateOf(false) }

        // The outer Box is the anchor for DropdownMenu, so the menu opens next to the icon instead
        // of elsewhere on screen.
        Box(modifier) {
            // clickable comes after clip and before padding, so the tap area and ripple follow the
            // circle and include the 6 by 1 dp padding. The fill is the text colour at 5 percent
            // alpha, so it follows the theme.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(AppColors.text.copy(alpha = 0.05f))
                    .clickable { expanded.value = true }
                    .padding(horizontal = 6.dp, vertical = 1.dp),
                contentAlignment = Alignment.Center
            ) {
                // contentDescription is null, so screen readers announce nothing for this trigger.
                Icon(
                    AppIcons.more,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppColors.muted
                )
            }
            // expanded.value is read here, so a write from the trigger, from the dismiss lambda or
            // from an item recomposes this menu open or closed.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                // The state holder is passed down so the items can close the menu after running an
                // action.
                optionsMenuItems(onFirstAction, onSecondAction, expanded)
            }
        }
    }

    /**
     * Same layout as optionsMenu but with a default modifier and a different item set; keep the
     * two trigger styles in step when changing either.
     */
    @Composable
    fun secondaryOptionsMenu(
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // This is a separate remembered flag, so this menu opens and closes independently of any
        // other menu on screen.
        val expanded: MutableState<Boolean> = remember { mutableStateOf(false) }

        Box(modifier) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(AppColors.text.copy(alpha = 0.05f))
                    .clickable { expanded.value = true }
                    .padding(horizontal = 6.dp, vertical = 1.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    AppIcons.more,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppColors.muted
                )
            }
            // Tapping outside or pressing back runs onDismissRequest, which writes false just as
            // in optionsMenu.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                // The expanded state is handed to the items so picking one can collapse the menu.
                secondaryOptionsMenuItems(onFirstAction, onSecondAction, expanded)
            }
        }
    }
}
