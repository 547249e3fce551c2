package app.measure;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for the lowered name app.measure.SizeModifiers: compose-ui's Modifier.onSizeChanged. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static Modifier onSized(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }
}
