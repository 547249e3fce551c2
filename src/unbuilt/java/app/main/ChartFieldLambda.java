/*
 * Carries the arguments for one of three composable calls (a labeled input field, a media view or
 * a grouped stats section) and makes that call when a composer invokes it with the Composer and a
 * boxed number. Each constructor fixes the variant. The shared Object fields change type by
 * variant, so the casts in each invoke branch must match the parameter types of that branch's
 * constructor.
 */
package app.main;

import app.media.MediaComposables;
import app.media.model.MediaSource;
import app.sessiontracker2.SessionTrackerReportUi;
import app.sessiontracker2.SortOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ChartFieldLambda implements Function2 {
    /**
     * A SortOrder in the stats variant and a Modifier in the other two.
     */
    public final Object data;
    /**
     * Flags from the caller. Variants 1 and 2 OR in 1 before passing the value through G, so 6
     * becomes 7 and 7 stays 7. Variant 0 hands the raw value to LabeledInputField as an ordinary
     * argument.
     */
    public final int flags;
    public final Object hint;
    public final Object text;
    public final Object label;
    public final Function1 onChange;
    /**
     * A String in the stats variant, an ImageVector in the input-field variant and an x3.i_2 in
     * the media variant.
     */
    public final Object value;
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * Passed unchanged by variants 0 and 2, but through m2.k_2.G in variant 1.
     */
    public final int mask;

    public ChartFieldLambda(String text, String label, Function1 onChange, String hint, String value, SortOrder data, int flags, int mask) {
        this.variant = 2;
        this.text = text;
        this.label = label;
        this.onChange = onChange;
        this.hint = hint;
        this.value = value;
        this.data = data;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Variant 0 builds its changed value from a fixed constant rather than from flags.
                int changed = m2.k_2.G(24577);
                PublishPostScreenKt.LabeledInputField((String) this.text, (String) this.label, this.onChange, (String) this.hint, this.flags, (androidx.compose.ui.graphics.vector.ImageVector) this.value, (androidx.compose.ui.Modifier) this.data, composer, changed, this.mask);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int changed2 = m2.k_2.G(this.flags | 1);
                int maskChanged = m2.k_2.G(this.mask);
                MediaComposables.renderMedia((MediaSource) this.text, (androidx.compose.ui.Modifier) this.data, this.onChange, (Function1) this.label, (androidx.compose.ui.Alignment) this.hint, (x3.i_2) this.value, composer2, changed2, maskChanged);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                int changed3 = m2.k_2.G(this.flags | 1);
                SessionTrackerReportUi.showGroupedStats((String) this.text, (String) this.label, this.onChange, (String) this.hint, (String) this.value, (SortOrder) this.data, composer3, changed3, this.mask);
                return Unit.INSTANCE;
        }
    }

    public ChartFieldLambda(MediaSource text, androidx.compose.ui.Modifier data, Function1 onChange, Function1 label, androidx.compose.ui.Alignment hint, x3.i_2 value, int flags, int mask) {
        this.variant = 1;
        this.text = text;
        this.data = data;
        this.onChange = onChange;
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.flags = flags;
        this.mask = mask;
    }

    public ChartFieldLambda(String text, String label, Function1 onChange, String hint, int flags, androidx.compose.ui.graphics.vector.ImageVector value, androidx.compose.ui.Modifier data, int changed, int mask) {
        this.variant = 0;
        this.text = text;
        this.label = label;
        this.onChange = onChange;
        this.hint = hint;
        this.flags = flags;
        this.value = value;
        this.data = data;
        this.mask = mask;
    }
}
