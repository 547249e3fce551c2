package material

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Stand-in for the readable name SwitchColorDefaults: material3's SwitchDefaults.colors(checkedThumbColor,
 * checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor) with the composer the lowered code holds; a colour left
 * at 0 (unspecified) keeps the default.
 */
object SwitchColorDefaults {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun colors(checkedThumb: Long, checkedTrack: Long, uncheckedThumb: Long, uncheckedTrack: Long, composer: Composer, mask: Int): SwitchColors {
        // Mask ignored: a colour takes the default only when passed as 0; unlisted colour
        // parameters keep theirs.
        val colors: @Composable () -> SwitchColors = {
            val d = SwitchDefaults.colors()
            fun pick(value: Long, default: Color) = if (value == 0L) default else Color(value.toULong())
            SwitchDefaults.colors(checkedThumbColor = pick(checkedThumb, d.checkedThumbColor), checkedTrackColor = pick(checkedTrack, d.checkedTrackColor),
                uncheckedThumbColor = pick(uncheckedThumb, d.uncheckedThumbColor), uncheckedTrackColor = pick(uncheckedTrack, d.uncheckedTrackColor))
        }
        return (colors as (Composer, Int) -> SwitchColors)(composer, 0)
    }
}
