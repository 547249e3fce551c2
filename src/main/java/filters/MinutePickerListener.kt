/*
 * Connects a NumberPicker to Compose state: every change of the wheel writes the matching list
 * item, so readers of selected recompose.
 */
package filters

import android.widget.NumberPicker
import androidx.compose.runtime.MutableState

/**
 * The minute wheel's change listener (app.tasks.DispatchingLambda case 18, the wheel's update), in no file,
 * written from its call: the wheel's values index [minutes], so the picked index's minute goes into [selected].
 */
class MinutePickerListener(private val minutes: List<*>, private val selected: MutableState<Any?>) :
    NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // newVal must be a valid index into minutes. With [0, 15, 30, 45], index 2 stores 30,
        // while an index past the end throws.
        selected.value = minutes[newVal]
    }
}
