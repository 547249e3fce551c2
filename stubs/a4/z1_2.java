package a4;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectionModeKt;

/** Stand-in under the shrunk name a4.z1_2 (androidx.compose.ui.platform.CompositionLocalsKt): the composition locals. */
public final class z1_2 {
    /** LocalDensity. */
    public static final ProvidableCompositionLocal h = CompositionLocalsKt.getLocalDensity();
    /** LocalFocusManager. */
    public static final ProvidableCompositionLocal i = CompositionLocalsKt.getLocalFocusManager();
    /** LocalSoftwareKeyboardController. */
    public static final ProvidableCompositionLocal p = CompositionLocalsKt.getLocalSoftwareKeyboardController();
    /** LocalViewConfiguration. */
    public static final ProvidableCompositionLocal s = CompositionLocalsKt.getLocalViewConfiguration();
    /** LocalWindowInfo. */
    public static final ProvidableCompositionLocal t = CompositionLocalsKt.getLocalWindowInfo();
    /** LocalInspectionMode. */
    public static final ProvidableCompositionLocal w = InspectionModeKt.getLocalInspectionMode();

    private z1_2() {
    }
}
