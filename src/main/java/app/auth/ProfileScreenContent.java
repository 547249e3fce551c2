/*
 * Groups several profile-screen callbacks that share one MutableState, selected by index. Index 5
 * sets up an Android NumberPicker for hours 0 to 23 with HoursFormatter and binds value changes to
 * the state through PickerBindingListener. Indices 6 and 7 are composables that show the block
 * alert's title and message, each formatting in the value w1_2.j builds from "@" and the state's
 * string. Any other index throws IllegalStateException.
 */
package app.auth;

import android.content.Context;
import android.widget.NumberPicker;

import app.welrobex.ui.WelroBexComposables;
import app.main.HoursFormatter;
import app.main.PickerBindingListener;
import app.main.UpdateDialogKt;
import app.poker.ui2.HandDetailsKt;
import app.settings.InfoScreensKt;
import app.settings.MutableStateLambda;
import app.theme.AppColors;
import app.ui.profile.StateSetterAction;

import com.zalnemex.pokerx.R;

import d0.w1_2;


import app.poker.ui.b4;
import app.poker.ui.q6_2;
import app.poker.ui.r8_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import app.ui.i6_2;
import androidx.compose.runtime.Composer;

/**
 * Each index is a separate composable or callback that reads or writes the one shared flag.
 * The built half: cases 5 (an hours picker), 6 and 7 (the block dialog's title and message); the
 * others wait in src/unbuilt/java/app/auth/ProfileScreenContent.java.
 */
public final class ProfileScreenContent implements Function2 {
    public final int index;
    /**
     * Read as a String by indices 6 and 7. Index 5 passes it to PickerBindingListener without
     * reading it here.
     */
    public final MutableState flag;

    public ProfileScreenContent(MutableState mutableState, int i) {
        this.index = i;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
        Object empty = m2.p_2.a;
        MutableState flag = this.flag;
        switch (index) {
            case 5:
                {
                    Context context = (Context) obj;
                    NumberPicker picker = (NumberPicker) obj2;
                    context.getClass();
                    picker.getClass();
                    // The range 0 to 23 gives 24 entries, and HoursFormatter builds each displayed
                    // label using the Context.
                    picker.setMinValue(0);
                    picker.setMaxValue(23);
                    picker.setFormatter(new HoursFormatter(context));
                    // The listener receives the same state that indices 6 and 7 read.
                    picker.setOnValueChangedListener(new PickerBindingListener(flag));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // This is the Compose skip check on the change bits. When it fails,
                    // skipToGroupEnd keeps the last emitted title.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The state is cast to String on each run, so a non-String value throws
                        // ClassCastException here.
                        r8_2.b(i6_2.b(R.string.Profile_AlertTitleBlock,
                                new Object[]{w1_2.j("@", (String) flag.getValue())}, composer), null, 0L, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The message resource receives the same w1_2.j("@", name) value twice, as
                        // two separate format arguments.
                        r8_2.b(i6_2.b(R.string.Profile_AlertMessageBlock,
                                new Object[]{w1_2.j("@", (String) flag.getValue()), w1_2.j("@", (String) flag.getValue())},
                                composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Only indices 5, 6 and 7 are handled, so any other value, including 0, ends here.
                throw new IllegalStateException("ProfileScreenContent kind " + index + " waits in src/unbuilt");
        }
    }
}
