package material;

import androidx.compose.material3.SheetState;

/** Stand-in for the readable name material.ButtonElevation: material3's modal bottom sheet state. */
public final class ButtonElevation {
    public final SheetState state;

    public ButtonElevation(SheetState state) {
        this.state = state;
    }
}
