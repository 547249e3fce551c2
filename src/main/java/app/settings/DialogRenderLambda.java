/*
 * Renders one of two settings rows when invoked with a Composer and an Integer. It forwards the
 * stored title, dismiss flag, dismiss callback, centering flag and both flag words to the row
 * chosen by classId. Every branch returns Unit.INSTANCE.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;

/**
 * One lambda class serves two settings rows, and classId chooses which one it renders. Built half:
 * the privacy switch row (the default); case 0, the notifications row.
 */
public final class DialogRenderLambda implements Function2 {
    // Selects which settings row this lambda renders.
    public final int classId;
    public final String $title;
    public final boolean $dismissible;
    public final Function1 $onDismiss;
    public final boolean $centered;
    /**
     * Flag word from the caller. Before each row call, invoke ORs in the lowest bit and passes the
     * result through ComposeUpdater.updateFlags, so 4 becomes 5 before the update.
     */
    public final int $$changed;
    /**
     * Passed to the chosen row unchanged, as its last argument.
     */
    public final int $$default;

    public DialogRenderLambda(String title, boolean dismissible, Function1 onDismiss, boolean centered, int changed, int defaults, int classId) {
        this.classId = classId;
        this.$title = title;
        this.$dismissible = dismissible;
        this.$onDismiss = onDismiss;
        this.$centered = centered;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                // The first argument must be a Composer and the second an Integer, or the casts
                // throw ClassCastException. The Integer is unboxed and its value is dropped.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String title = this.$title;
                boolean dismissible = this.$dismissible;
                Function1 onDismiss = this.$onDismiss;
                boolean centered = this.$centered;
                int changedFlags = ComposeUpdater.updateFlags(this.$$changed | 1);
                NotificationSettingsKt.SettingsToggleRow(title, dismissible, onDismiss, centered, composer, changedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            // Any classId other than 0 lands here, not just one particular value.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String title = this.$title;
                boolean dismissible = this.$dismissible;
                Function1 onDismiss = this.$onDismiss;
                boolean centered = this.$centered;
                int changedFlags = ComposeUpdater.updateFlags(this.$$changed | 1);
                PrivacySettingsKt.PrivacySwitchRow(title, dismissible, onDismiss, centered, composer, changedFlags, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
