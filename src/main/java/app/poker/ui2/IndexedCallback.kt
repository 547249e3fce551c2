/*
 * Hands callers that expect a function of composer and changed flags one of two composables around
 * a single callback, chosen by kind when invoked. Both constructors only store kind and action.
 * Kind 2 draws a close button that runs the action; every other kind shows LockedSetupNotice with
 * it.
 */
package app.poker.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.preflop.chart.PreflopChartComposablesKt
import app.theme.AppColors
import m2.k_2

/**
 * Composable lambdas around one callback, chosen by kind; written from their callers. Kind 2: the
 * preflop chart top bar's close button; kind 3: LockedSetupNotice's restart.
 */
class IndexedCallback : Function2<Composer, Int, Unit> {
    private val kind: Int
    private val action: Function0<*>

    constructor(kind: Int, action: Function0<*>) {
        this.kind = kind
        this.action = action
    }

    constructor(action: Function0<*>, changed: Int, kind: Int) {
        this.kind = kind
        this.action = action
    }

    /**
     * Kind 2 builds its content and calls it at once with the given composer and changed 0; the
     * changed value handed to invoke goes to neither branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            2 -> {
                val content: @Composable () -> Unit = { CloseButton(action) }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> PreflopChartComposablesKt.LockedSetupNotice(action, composer, k_2.G(1))
        }
    }
}

@Composable
private fun CloseButton(onClose: Function0<*>) {
    // A 40dp box around a 22dp icon makes the tap target larger than the glyph; the icon has no
    // content description.
    Box(Modifier.size(40.dp).clickable { onClose() }, contentAlignment = Alignment.Center) {
        Icon(Icons.Filled.Close, null, Modifier.size(22.dp), tint = AppColors.textPrimary)
    }
}
