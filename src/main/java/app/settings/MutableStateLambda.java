package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each kind is one fixed action on the same MutableState. The built half: kinds 20 to 23, the
 * preflop chart's menus opened and closed; the other kinds wait in src/unbuilt.
 */
public final class MutableStateLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public MutableStateLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MutableStateLambda kind " + this.kind + " waits in src/unbuilt");
        }
    }
}
