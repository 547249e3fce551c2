/*
 * Formats a NumberPicker value by substituting the integer into the DateTime_Hours string resource
 * of the held Context.
 */
package app.main;

import android.content.Context;
import android.widget.NumberPicker;

import com.zalnemex.pokerx.R;

public final class HoursFormatter implements NumberPicker.Formatter {
    public final Context context;

    public HoursFormatter(Context context) {
        this.context = context;
    }

    @Override
    public final String format(int hour) {
        return this.context.getString(R.string.DateTime_Hours, hour);
    }
}
