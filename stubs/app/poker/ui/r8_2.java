package app.poker.ui;

/** Stand-in under the shrunk name app.poker.ui.r8_2 (androidx.compose.material3.TextKt): Text as b(..). */
public final class r8_2 extends TextKt {
    private r8_2() {
    }
}
