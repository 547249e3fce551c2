package app.poker.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import material.IconButtonKt;

/** Stand-in under the shrunk name app.poker.ui.i5: material3's ModalBottomSheet and its remembered state (as material.IconButtonKt). */
public final class i5 {
    private i5() {
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded). */
    public static i7_2 f(int changed, int defaults, Composer composer, boolean skipPartiallyExpanded) {
        return new i7_2(IconButtonKt.rememberButtonElevation(changed, defaults, composer, skipPartiallyExpanded));
    }

    /** ModalBottomSheet, in its argument order. */
    public static void a(Function0 onDismissRequest, Modifier modifier, i7_2 sheetState, float sheetMaxWidth, boolean sheetGesturesEnabled,
            Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Function2 dragHandle,
            Object contentWindowInsets, Object properties, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        IconButtonKt.IconButton(onDismissRequest, modifier, sheetState.state, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor,
                contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, changed1, defaults);
    }
}
