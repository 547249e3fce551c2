/*
 * Bundles the arguments of a badge composable so it can be run later as a two-argument function of
 * a Composer. The variant fixed at construction picks one of three badge composables that share
 * one parameter list. Each call sets bit 1 in the stored changed flags, passes them through
 * ComposeUpdater.updateChangedFlags, and forwards painter, size, alignment, click handler, count
 * and defaults unchanged. The second argument of invoke is ignored, and the result is always Unit.
 */
package app.tournament.ui;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.posts.PostsComposablesKt;
import app.ui2.ScreenComposablesKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposableDelegateLambda implements Function2 {

    // selects which badge composable is invoked
    public final int variant;

    public final ImageVector $painter;

    public final float $size;

    public final Alignment $alignment;

    public final Function0 $onClick;

    public final int $count;

    /**
     * Changed flags from the original call; invoke never forwards them raw, only as
     * updateChangedFlags applied to this value with bit 1 ORed in.
     */
    public final int $$changed;

    /**
     * Passed through untouched to whichever badge composable the variant selects.
     */
    public final int $$default;

    public ComposableDelegateLambda(final ImageVector imageVector, final float size, final Alignment alignment, final Function0 function0, final int count, final int changed, final int defaults, final int variant) {
        this.variant = variant;
        this.$painter = imageVector;
        this.$size = size;
        this.$alignment = alignment;
        this.$onClick = function0;
        this.$count = count;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o2) {
        // Only 0 and 1 are matched explicitly, so any other value, negatives included, renders
        // IconBadge.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) o;
                int changed = ComposeUpdater.updateChangedFlags(this.$$changed | 1);
                TournamentScreens.StatBadge(this.$painter, this.$size, this.$alignment, this.$onClick, this.$count, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                int changed = ComposeUpdater.updateChangedFlags(this.$$changed | 1);
                PostsComposablesKt.IconWithBadge(this.$painter, this.$size, this.$alignment, this.$onClick, this.$count, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                int changed = ComposeUpdater.updateChangedFlags(this.$$changed | 1);
                ScreenComposablesKt.IconBadge(this.$painter, this.$size, this.$alignment, this.$onClick, this.$count, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
