/*
 * Composable content callback whose classId picks one of two renderings. Branch 0 reads a text
 * style from the composer's current locals, wraps the padding and content in a new composable
 * lambda, and hands them with $time to j2.i_2.c. Every other classId passes the stored style and
 * content straight to j2.h1_2.b.
 */
package app.poker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ButtonKeys implements Function2 {
    public final int classId;
    public final long $time;
    /**
     * Holds PaddingValues when classId is 0 and a k4.q0_2 text style otherwise; the branch casts
     * rely on this pairing and throw ClassCastException on a mismatch.
     */
    public final Object $isSceneRoot;
    public final jk.f_2 $content;

    public ButtonKeys(long j, Object isSceneRoot, jk.f_2 content, int i) {
        this.classId = i;
        this.$time = j;
        this.$isSceneRoot = isSceneRoot;
        this.$content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // With flags 2 (low bits 10) the first argument is false, which lets the composer
                // skip to the group end; with 3 it is true and the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    k4.q0_2 textStyle = ((da_2) composer.consume(ea_2.a)).m;
                    u2.c_2 composableLambda = u2.h_2.d(417635459, new f0_2(0, (androidx.compose.foundation.layout.PaddingValues) this.$isSceneRoot, (wk.n_2) this.$content), composer);
                    j2.i_2.c(this.$time, textStyle, composableLambda, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    k4.q0_2 textStyle2 = (k4.q0_2) this.$isSceneRoot;
                    Function2 content = (Function2) this.$content;
                    j2.h1_2.b(this.$time, textStyle2, content, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
