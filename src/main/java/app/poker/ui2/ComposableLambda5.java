/*
 * Replays one of two image-preview calls with a captured size, choosing by kind: 0 goes to
 * ImagePreviews.PreviewImages and any other value to SessionTrackerComposables.previewImages.
 */
package app.poker.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.actions.k_2;
import androidx.compose.runtime.Composer;
import app.sessiontracker2.SessionTrackerComposables;

public final class ComposableLambda5 implements Function2 {
    public final int kind;
    public final float size;

    public ComposableLambda5(float size, int pad, int kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0:
                ((Number) o2).intValue();
                // Both branches pass the constant 1 through k_2.G rather than captured flags, so
                // every invocation hands the callee the same value.
                int i2 = k_2.G(1);
                ImagePreviews.PreviewImages(size, (Composer) o, i2);
                return Unit.INSTANCE;
            default:
                ((Number) o2).intValue();
                int i3 = k_2.G(1);
                SessionTrackerComposables.previewImages(size, (Composer) o, i3);
                return Unit.INSTANCE;
        }
    }
}
