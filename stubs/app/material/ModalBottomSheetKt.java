/*
 * f wraps what IconButtonKt.rememberButtonElevation returns in a SheetState; a hands that state
 * field and every other argument, in order, to IconButtonKt.IconButton.
 */
package app.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import material.IconButtonKt;

/** Stand-in for the readable name app.material.ModalBottomSheetKt: material3's ModalBottomSheet and its remembered state. */
public final class ModalBottomSheetKt {
    private ModalBottomSheetKt() {
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded). */
    public static SheetState f(int changed, int defaults, Composer composer, boolean skipPartiallyExpanded) {
        return new SheetState(IconButtonKt.rememberButtonElevation(changed, defaults, composer, skipPartiallyExpanded));
    }

    /** ModalBottomSheet, in its argument order. */
    public static void a(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Object shape, long containerColor, long contentColor, float tonalElevation,
            long scrimColor, Function2 dragHandle, Object contentWindowInsets, Object properties, Function3 content,
            Composer composer, int changed, int changed1, int defaults) {
        IconButtonKt.IconButton(onDismissRequest, modifier, sheetState.state, sheetMaxWidth, sheetGesturesEnabled, shape,
                containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content,
                composer, changed, changed1, defaults);
    }
}
