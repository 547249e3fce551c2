package app.poker.ui;

import material.ButtonElevation;

/** Stand-in under the shrunk name app.poker.ui.i7_2: material3's modal bottom sheet state (held as material.ButtonElevation). */
public final class i7_2 {
    public final ButtonElevation state;

    public i7_2(ButtonElevation state) {
        this.state = state;
    }
}
