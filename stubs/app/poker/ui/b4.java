package app.poker.ui;

/** Stand-in under the shrunk name app.poker.ui.b4 (androidx.compose.material3.IconKt): Icon as b(..). */
public final class b4 extends IconKt {
    private b4() {
    }
}
