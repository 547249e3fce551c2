package app.poker.ui

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import app.theme.AppColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Stand-in layer for the lowered material3 / foundation calls of the preflop chart screen (ButtonKt.Button,
 * Checkbox.render, TextUtils2.TextWithStyle): the real ModalBottomSheet and auto-sized BasicText, the menu in place,
 * called from Java with the composer.
 */
@OptIn(ExperimentalMaterial3Api::class)
object PreflopUiBridge {
    /**
     * The sheet without a drag handle: the lowered call passes null in that slot (its defaults mask leaves the slot
     * out), where material3's default handle would wrap itself in a tooltip popup.
     */
    @JvmStatic
    @Composable
    fun bottomSheet(onDismiss: Function0<Unit>, state: SheetState, containerColor: Long, body: ComposableLambda) {
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = state,
            containerColor = Color(containerColor.toULong()), dragHandle = null) { body.invoke(this, currentComposer, 0) }
    }

    /**
     * The menu's items in a column in place while [expanded] (material3's DropdownMenu opens them in a popup window,
     * whose location polling never settles under Robolectric's paused looper); a tap outside is not watched, the items
     * close it.
     */
    @JvmStatic
    @Composable
    fun dropdown(expanded: Boolean, onDismiss: Function0<Unit>, modifier: Modifier?, body: ComposableLambda) {
        if (expanded) {
            // onDismiss is never invoked, while material3's DropdownMenu calls it on a tap outside
            // or a back press.
            Column((modifier ?: Modifier).background(AppColors.surface)) { body.invoke(this, currentComposer, 0) }
        }
    }

    @JvmStatic
    @Composable
    fun autoSizeText(text: String, modifier: Modifier?, style: TextStyle, maxLines: Int, min: Long, max: Long, step: Long) {
        BasicText(text, modifier ?: Modifier, style, maxLines = maxLines,
            autoSize = TextAutoSize.StepBased(sp(min), sp(max), sp(step)))
    }

    /** An sp size packed as Java callers hold it (the float's bits in the low half). */
    private fun sp(packed: Long): TextUnit = Float.fromBits(packed.toInt()).sp
}
