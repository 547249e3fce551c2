/*
 * Bridges a platform DatePicker's change callback to a Kotlin function, passing the picked day as
 * a java.util.Date at local midnight in the default time zone.
 */
package composables;

import android.widget.DatePicker;

import java.util.Date;
import java.util.GregorianCalendar;

import kotlin.jvm.functions.Function1;

public final class DateChangeListener implements DatePicker.OnDateChangedListener {
    public final Function1 onDateChanged;

    public DateChangeListener(Function1 onDateChanged) {
        this.onDateChanged = onDateChanged;
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Both DatePicker and GregorianCalendar count months from 0, so the month passes through
        // unchanged, and the time fields stay zero.
        Date time = new GregorianCalendar(year, month, dayOfMonth).getTime();
        time.getClass();
        this.onDateChanged.invoke(time);
    }
}
