package app.poker.ui

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Stand-in for the readable name SwitchComponent: material3's Switch(checked, onCheckedChange, modifier, enabled, colors). */
object SwitchComponent {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Switch(checked: Boolean, onCheckedChange: Function1<Boolean, Unit>?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors, composer: Composer, changed: Int) {
        // Always passes enabled = true, so a caller's false is ignored, unlike material3's Switch,
        // which then draws and acts disabled.
        val content: @Composable () -> Unit = { Switch(checked, onCheckedChange, modifier ?: Modifier, enabled = true, colors = colors) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
