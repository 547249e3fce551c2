/*
 * Compares two objects by a mode fixed at construction, with target holding whatever that mode
 * needs: kind 0 calls the stored two-argument callback and unboxes its numeric result, kind 1
 * ranks SurfaceEntry values by the output class in their config, and kind 3 ranks by a scorer with
 * the higher score first. Each branch casts target and both arguments without checks, so a kind
 * paired with the wrong target fails with ClassCastException.
 */
package app.sessionstats;

import android.media.MediaCodec;

import app.callbacks.ScreenRenderer;
import app.screens.ScreenLambdas;
import app.util.order.ComparableUtils;
import media.PreviewOutput;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Chooses an ordering by kind; the target holds the callback, scorer or key functions that the
 * chosen kind uses.
 */
public final class ValueComparator implements Comparator {
    public final int kind;
    public final Object target;

    public ValueComparator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compareNullable;
        switch (this.kind) {
            case 0:
                return ((Number) ((ScreenRenderer) this.target).invoke(obj, obj2)).intValue();
            case 1:
                com.google.android.gms.internal.play_billing.a_2 billing = (com.google.android.gms.internal.play_billing.a_2) this.target;
                support.SurfaceEntry first = (support.SurfaceEntry) obj;
                support.SurfaceEntry second = (support.SurfaceEntry) obj2;
                // Calling getClass on a null target throws NullPointerException before either
                // entry is read.
                billing.getClass();
                // media codec outputs rank highest, preview outputs lowest
                Class firstClass = first.config.outputClass;
                Class secondClass = second.config.outputClass;
                // The outputs rank MediaCodec as 2, other classes as 1 and PreviewOutput as 0,
                // giving an ascending order from preview to codec.
                return (firstClass == MediaCodec.class ? 2 : firstClass == PreviewOutput.class ? 0 : 1) - (secondClass == MediaCodec.class ? 2 : secondClass == PreviewOutput.class ? 0 : 1);
            case 3:
                scoring.Scorer scorer = (scoring.Scorer) this.target;
                // Arguments are swapped so higher scores sort first; very large score gaps can
                // overflow.
                compareNullable = scorer.score(obj2) - scorer.score(obj);
                break;
        }
        return compareNullable;
    }
}
