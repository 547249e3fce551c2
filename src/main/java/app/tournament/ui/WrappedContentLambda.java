package app.tournament.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.actions.ComposeUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Built half of WrappedContentLambda: its else, the tournament event details' icon row (IconText); variant 0 (the
 * tournament details' InfoRow) waits in src/unbuilt with its callee.
 */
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
            default: {
                int changed = ComposeUpdater.updateChangedFlags(1);
                TournamentEventDetails.IconText(this.$painter, this.$label, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
