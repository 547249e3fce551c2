/*
 * Padding whose four sides are read from a Compose mutable state holding another PaddingValues, so
 * callers can replace the padding by writing that state. Each getter reads the state anew on every
 * call instead of caching, so a new value shows up on the next read. The state starts with an
 * all-zero AlignmentCombo.
 */
package app.poker.ui;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.State;
import app.layout.AlignmentCombo;
import androidx.compose.foundation.layout.PaddingValues;
import app.unit.LayoutDirection;

public final class DelegatingPaddingValues implements PaddingValues {
    public final State state;

    @Override // app.layout.PaddingValues
    public final float bottomPadding() {
        // The cast requires whatever is stored in the state to implement PaddingValues, otherwise
        // every getter throws ClassCastException.
        return ((PaddingValues) this.state.getValue()).bottomPadding();
    }

    @Override // app.layout.PaddingValues
    public final float leftPadding(LayoutDirection layoutDirection) {
        return ((PaddingValues) this.state.getValue()).leftPadding(layoutDirection);
    }

    @Override // app.layout.PaddingValues
    public final float topPadding() {
        return ((PaddingValues) this.state.getValue()).topPadding();
    }

    @Override // app.layout.PaddingValues
    public final float rightPadding(LayoutDirection layoutDirection) {
        return ((PaddingValues) this.state.getValue()).rightPadding(layoutDirection);
    }

    public DelegatingPaddingValues() {
        float f = 0;
        // The same zero is passed for all four sides, so the argument order of AlignmentCombo does
        // not matter for this initial value.
        this.state = ComposeUpdater.mutableStateOf(new AlignmentCombo(f, f, f, f));
    }
}
