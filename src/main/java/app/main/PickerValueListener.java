/*
 * Maps each NumberPicker position to a list entry and stores that entry in a Compose MutableState.
 */
package app.main;

import android.widget.NumberPicker;

import java.util.List;

import androidx.compose.runtime.MutableState;

public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final List values;
    public final MutableState target;

    public PickerValueListener(List hours, MutableState signal) {
        this.values = hours;
        this.target = signal;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // newVal is used as a list index, so the picker range must stay within 0..size-1. For
        // example, with values [8, 9, 10], position 2 stores 10.
        Integer value = ((Number) this.values.get(newVal)).intValue();
        this.target.setValue(value);
    }
}
