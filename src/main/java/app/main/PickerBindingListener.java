/*
 * Copies each NumberPicker change into a Compose MutableState. The new value is written unchanged,
 * boxed to Integer, and the old value is ignored.
 */
package app.main;

import android.widget.NumberPicker;

import androidx.compose.runtime.MutableState;

public final class PickerBindingListener implements NumberPicker.OnValueChangeListener {
    public final MutableState target;

    public PickerBindingListener(MutableState signal) {
        this.target = signal;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        this.target.setValue(newVal);
    }
}
