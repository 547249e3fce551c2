/*
 * A three-argument Compose callback for a text value that records whether the text changed but
 * emits only two empty groups.
 */
package app.ui.composables;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class TitleRowLambda implements kotlin.jvm.functions.Function3 {

    @Override
    public final Object invoke(Object textArg, Object composerArg, Object changedArg) {
        String str = (String) textArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        str.getClass();
        // When the caller left the mask-6 bits clear, the text is compared with its previous
        // value: 4 means changed, 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue = (composer.changed(str) ? 4 : 2) | intValue;
        }
        // A result of 18 from (intValue & 19) means unchanged and skippable; for example 18 skips
        // to the group end, while 20 runs the body.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Two empty replace groups; nothing is emitted for the text
            composer.startReplaceGroup(1643297092);
            composer.endReplaceGroup();
            composer.startReplaceGroup(849471883);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
