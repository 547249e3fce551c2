/*
 * When the activity's context becomes available, it sets the activity's injected flag once and
 * casts the provideValue() result to DialController; that throws if the result is null or of
 * another type.
 */
package app.di;

import com.zalnemex.pokerx.MainActivity;

public final class OnStartCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final MainActivity activity;

    public OnStartCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        MainActivity activity = this.activity;
        // The flag is checked and set before the cast, so a second callback skips it.
        if (!activity.injected) {
            activity.injected = true;
            ((DialController) activity.provideValue()).getClass();
        }
    }
}
