/*
 * Composable restart callback that calls one of three s9_2 functions, chosen by classId, passing
 * the same modifier, shape, v8_2 value, default flag and updated change flags. The first
 * constructor always selects the default branch, while the second takes classId from its last
 * argument.
 */
package app.poker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SheetSurfaceLambda implements Function2 {
    public final int $$changed;
    public final boolean $$default;
    public final int classId;
    public final androidx.compose.ui.Modifier $backBehavior;
    public final v8_2 $modifier;
    public final n_2 $shape;

    public SheetSurfaceLambda(androidx.compose.ui.Modifier backBehavior, n_2 shape, v8_2 modifier, boolean z, int i) {
        this.classId = 2;
        this.$backBehavior = backBehavior;
        this.$shape = shape;
        this.$modifier = modifier;
        this.$$default = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // classId 0 calls s9_2.o, 1 calls s9_2.h, and 2 or any other value calls s9_2.c.
        switch (this.classId) {
            case 0:
                ((Integer) obj2).intValue();
                s9_2.o(m2.k_2.G(this.$$changed | 1), this.$backBehavior, this.$shape, this.$modifier, (Composer) obj, this.$$default);
                break;
            case 1:
                ((Integer) obj2).intValue();
                s9_2.h(m2.k_2.G(this.$$changed | 1), this.$backBehavior, this.$shape, this.$modifier, (Composer) obj, this.$$default);
                break;
            default:
                ((Integer) obj2).intValue();
                s9_2.c(m2.k_2.G(this.$$changed | 1), this.$backBehavior, this.$shape, this.$modifier, (Composer) obj, this.$$default);
                break;
        }
        return unit;
    }

    /**
     * The parameter order differs from the first constructor, with the shape coming before the
     * modifier here.
     */
    public SheetSurfaceLambda(n_2 shape, androidx.compose.ui.Modifier backBehavior, v8_2 modifier, boolean z, int i, int i2) {
        this.classId = i2;
        this.$shape = shape;
        this.$backBehavior = backBehavior;
        this.$modifier = modifier;
        this.$$default = z;
        this.$$changed = i;
    }
}
