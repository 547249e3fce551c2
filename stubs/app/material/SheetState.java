package app.material;

import material.ButtonElevation;

/** Stand-in for the readable name app.material.SheetState: material3's modal bottom sheet state (held as material.ButtonElevation). */
public final class SheetState {
    public final ButtonElevation state;

    public SheetState(ButtonElevation state) {
        this.state = state;
    }
}
