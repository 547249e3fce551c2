/*
 * Holds an image vector and a label so that one of two row composables can be run later as a
 * function of a Composer, with the variant chosen at construction. invoke ignores its second
 * argument and always returns Unit.
 */
package app.tournament.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.actions.ComposeUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrappedContentLambda implements Function2 {
    // 0 forwards to InfoRow, anything else to IconText
    public final int variant;
    public final ImageVector $painter;
    public final String $label;

    // the changed flags argument is not stored; invoke always passes 1
    public WrappedContentLambda(final ImageVector imageVector, final String str, final int changedFlags, final int variant) {
        this.variant = variant;
        this.$painter = imageVector;
        this.$label = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o2) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        switch (variant) {
            case 0: {
                // The flags sent to InfoRow here, and to IconText below, come only from the
                // constant 1 and never from constructor arguments, so every call sends the same
                // value.
                int changed = ComposeUpdater.updateChangedFlags(1);
                TournamentDetailsKt.InfoRow(this.$painter, this.$label, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ComposeUpdater.updateChangedFlags(1);
                TournamentEventDetails.IconText(this.$painter, this.$label, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
