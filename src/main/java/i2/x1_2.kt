/*
 * Holds every argument of one CardPicker.PickerContent call and makes that call again when
 * invoked, so the composer can rerun the picker on its own.
 */
package i2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.actions.ComposeUpdater
import app.ui.profile.CardPicker

/** The card picker's restart block: recomposes CardPicker.PickerContent with the same arguments. */
class x1_2(
    private val visibleSeats: List<*>, private val display: Map<*, *>, private val onSelect: Function1<*, *>,
    private val canConfirm: Boolean, private val isCardTaken: Function1<*, *>, private val onConfirm: Function0<*>,
    private val onCancel: Function0<*>, private val modifier: Modifier?, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags passed in are ignored. The saved changed value goes out through
     * ComposeUpdater.updateChangedFlags with its lowest bit set, so 6 becomes 7.
     */
    override fun invoke(composer: Composer, ignored: Int) = CardPicker.PickerContent(visibleSeats, display, onSelect, canConfirm,
        isCardTaken, onConfirm, onCancel, modifier, composer, ComposeUpdater.updateChangedFlags(changed or 1))
}
