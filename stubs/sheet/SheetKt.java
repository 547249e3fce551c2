package sheet;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the readable name sheet.SheetKt: material3's pull-to-refresh box (PullToRefreshBox and its remembered
 * state), under the names the tournament list calls.
 */
public final class SheetKt {
    private SheetKt() {
    }

    /** rememberPullToRefreshState(), held as a SheetState remembered beside it. */
    public static SheetState rememberSheetState(Composer composer) {
        PullToRefreshState state = PullToRefreshKt.rememberPullToRefreshState(composer, 0);
        Object holder = composer.rememberedValue();
        if (!(holder instanceof SheetState) || ((SheetState) holder).state != state) {
            holder = new SheetState(state);
            composer.updateRememberedValue(holder);
        }
        return (SheetState) holder;
    }

    /** PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content). */
    public static void Sheet(boolean isRefreshing, Function0 onRefresh, Modifier modifier, SheetState state,
            Alignment contentAlignment, Function3 indicator, Function3 content, Composer composer, int changed) {
        // The caller's changed flags are dropped and 0 is passed, so PullToRefreshBox compares
        // every argument itself instead of relying on them.
        PullToRefreshKt.PullToRefreshBox(isRefreshing, onRefresh, modifier, state.state,
                contentAlignment == null ? Alignment.Companion.getTopStart() : contentAlignment, indicator, content, composer, 0, 0);
    }
}
