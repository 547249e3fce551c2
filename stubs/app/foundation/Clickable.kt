package app.foundation

import androidx.compose.ui.Modifier

/** Stand-in for the readable name Clickable: foundation's Modifier.clickable (c1.s_2.m) as the lowered code calls it. */
object Clickable {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<Unit>, mask: Int): Modifier =
        c1.s_2.m(modifier, enabled, onClickLabel, onClick, mask)
}
