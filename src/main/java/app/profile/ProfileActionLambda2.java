/*
 * Recomposition callback that redraws one of two action buttons from the label, enabled flag and
 * click handler captured at construction. switchIndex picks the target: 0 calls
 * ProfileComposablesKt.TextActionButton, and any other value calls
 * SessionTrackerScreens.SessionActionButton.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.sessiontracker2.SessionTrackerScreens;
import androidx.compose.runtime.Composer;

public final class ProfileActionLambda2 implements Function2 {
    /**
     * Set once in the constructor and never changed; only 0 is tested, so 1, 2 or -1 all take the
     * default branch.
     */
    public final int switchIndex;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;

    public ProfileActionLambda2(String label, boolean enabled, Function0 onClick, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchIndex = this.switchIndex;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (switchIndex) {
            case 0:
                {
                    // Both branches send the stored flags with bit 0 forced on, so 0b0110 becomes
                    // 0b0111 before G. The Integer argument is unboxed and then ignored.
                    int iUpdateChangedFlags = m2.k_2.G(this.changedFlags | 1);
                    ProfileComposablesKt.TextActionButton(this.label, this.enabled, this.onClick, composer, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int iUpdateChangedFlags2 = m2.k_2.G(this.changedFlags | 1);
                    SessionTrackerScreens.SessionActionButton(this.label, this.enabled, this.onClick, composer, iUpdateChangedFlags2);
                    return Unit.INSTANCE;
                }
        }
    }
}
