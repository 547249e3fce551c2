package runtime;

import androidx.compose.runtime.State;

/** Stand-in for the readable name runtime.ObservableState: the Compose State that collectAsState hands back, as the lowered code holds it. */
public final class ObservableState implements State {
    private final State state;

    public ObservableState(State state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObservableState && ((ObservableState) other).state == state;
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
