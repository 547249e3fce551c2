/*
 * Binds a one-argument action to a fixed GameType2 value, giving a zero-argument function that
 * calls the action with that value and returns Unit; both mode branches do the same.
 */
package app.sessiontracker2;

import app.welvaro.GameType2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModelActionInvoker implements Function0 {
    public final int mode;

    public final Function1 action;

    public final GameType2 model;

    /**
     * The mode is the last constructor argument, although it is the first field.
     */
    public ModelActionInvoker(Function1 function1, GameType2 gameType2, int i) {
        this.mode = i;
        this.action = function1;
        this.model = gameType2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    this.action.invoke(this.model);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.action.invoke(this.model);
                    return Unit.INSTANCE;
                }
        }
    }
}
