package app.poker.ui;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Stand-in for the lowered names app.poker.ui.ButtonKt: material3's rememberModalBottomSheetState and ModalBottomSheet. */
public final class ButtonKt {
    private ButtonKt() {
    }

    public static SheetState rememberPressState(int changed, int defaults, Composer composer, boolean skipPartiallyExpanded) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, null, composer, changed & 0xe, defaults & 2);
    }

    /** ModalBottomSheet(onDismissRequest, sheetState, containerColor, content); the other slots keep their defaults. */
    public static void Button(Function0 onDismiss, Modifier modifier, SheetState state, float maxWidth, boolean gestures, Object shape,
            long containerColor, long contentColor, float elevation, long scrimColor, Object dragHandle, Object insets, Object properties,
            Function3 content, Composer composer, int changed, int changed1, int defaults) {
        // Only onDismiss, the state, containerColor and content reach the sheet; the other
        // arguments are ignored, unlike material3's ModalBottomSheet, which applies them all.
        PreflopUiBridge.bottomSheet(onDismiss, state, containerColor, (androidx.compose.runtime.internal.ComposableLambda) content, composer, 0);
    }
}
