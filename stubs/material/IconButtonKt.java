package material;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the readable name material.IconButtonKt: material3's ModalBottomSheet and its remembered state, under
 * the names the tournament list calls (the arguments in ModalBottomSheet's order).
 */
public final class IconButtonKt {
    private IconButtonKt() {
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded), held as a ButtonElevation remembered beside it. */
    public static ButtonElevation rememberButtonElevation(int changed, int defaults, Composer composer, boolean skipPartiallyExpanded) {
        SheetState state = ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, null, composer, 0, 2);
        Object holder = composer.rememberedValue();
        if (!(holder instanceof ButtonElevation) || ((ButtonElevation) holder).state != state) {
            holder = new ButtonElevation(state);
            composer.updateRememberedValue(holder);
        }
        return (ButtonElevation) holder;
    }

    /** ModalBottomSheet(onDismissRequest, sheetState, containerColor, dragHandle, content); the rest at its defaults. */
    public static void IconButton(Function0 onDismissRequest, Modifier modifier, ButtonElevation sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Object shape, long containerColor, long contentColor, float tonalElevation,
            long scrimColor, Function2 dragHandle, Object contentWindowInsets, Object properties, Function3 content,
            Composer composer, int changed, int changed1, int defaults) {
        // Modifier, shape, colours other than the container, elevation, insets, properties and the
        // $changed flags are dropped; ModalBottomSheet gets its defaults for them.
        ModalSheetKt.ModalSheet(onDismissRequest, sheetState.state, containerColor, dragHandle, content, composer, 0);
    }
}
