/*
 * Bundles the arguments of an OTP help item so the item can be re-invoked later as a plain
 * Function2 of Composer and boxed int. The shown constructor fixes kind to 0 and stores the image
 * vector, three strings, two booleans, a mask and a close callback. invoke casts the generic
 * Object fields back to their real types, derives fresh flags from mask2 and calls
 * AuthScreensKt.OtpHelpItem with the stored values.
 */
package app.auth;


import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import app.main.MainViewModel;

import app.sessiontracker2.SessionTrackerScreens;
import app.sessiontracker2.SessionTrackerViewModel4;
import app.sessiontracker2.SessionTrackerViewModel6;


import app.actions.k_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 for four composables; the Object fields hold different types per kind and are cast
 * back on invocation, so a mismatched constructor argument fails with ClassCastException.
 * The built half: kind 0, the restart of the OTP help item (AuthScreensKt.OtpHelpItem); the other
 * constructor and kinds wait in src/unbuilt/java/app/auth/SessionTrackerLambda.java.
 */
public final class SessionTrackerLambda implements Function2 {
    /**
     * OR-ed with 1 before it goes to k_2.G, so its lowest bit is always set in what is passed.
     */
    public final int mask2;
    public final Object owner;
    public final Object model;
    public final int kind;
    public final boolean flagA;
    public final boolean flagB;
    public final Object onSelect;
    public final Object state;
    public final Function0 onClose;
    /**
     * Passed unchanged to OtpHelpItem, unlike mask2, which is altered first.
     */
    public final int mask;

    /**
     * The field names do not match what this constructor stores: owner holds the icon, model the
     * title, onSelect the subtitle and state the description.
     */
    public SessionTrackerLambda(androidx.compose.ui.graphics.vector.ImageVector imageVector, String title, String subtitle, String description, boolean flagA, boolean flagB, int mask, Function0 onClose, int mask2) {
        this.kind = 0;
        this.owner = imageVector;
        this.model = title;
        this.onSelect = subtitle;
        this.state = description;
        this.flagA = flagA;
        this.flagB = flagB;
        this.mask = mask;
        this.onClose = onClose;
        this.mask2 = mask2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.graphics.vector.ImageVector imageVector = (androidx.compose.ui.graphics.vector.ImageVector) this.owner;
                String title = (String) this.model;
                String subtitle = (String) this.onSelect;
                String description = (String) this.state;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // For example, mask2 = 4 becomes 4 | 1 = 5, while mask2 = 1 stays 1, before k_2.G
                // is applied.
                int changedFlags = k_2.G((this.mask2 | 1));
                AuthScreensKt.OtpHelpItem(imageVector, title, subtitle, description, this.flagA, this.flagB, this.mask, this.onClose, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 0 throws IllegalStateException with the kind in the message,
                // instead of rendering nothing.
                throw new IllegalStateException("SessionTrackerLambda kind " + this.kind + " waits in src/unbuilt");
        }
    }
}
