package app.ui.composables;

import kotlin.Unit;

public final class TitleRowLambda implements wk.n_2 {

    @Override
    public final Object invoke(Object textArg, Object composerArg, Object changedArg) {
        String str = (String) textArg;
        m2.u_2 composer = (m2.u_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        str.getClass();
        if ((intValue & 6) == 0) {
            intValue = (composer.g(str) ? 4 : 2) | intValue;
        }
        if (composer.U(intValue & 1, (intValue & 19) != 18)) {
            // Two empty replace groups; nothing is emitted for the text
            composer.c0(1643297092);
            composer.q(false);
            composer.c0(849471883);
            composer.q(false);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
