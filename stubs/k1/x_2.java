package k1;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** Stand-in under the shrunk name k1.x_2 (androidx.compose.foundation.lazy.LazyListStateKt). */
public final class x_2 {
    private x_2() {
    }

    /** rememberLazyListState(initialFirstVisibleItemIndex), the scroll offset left at 0. */
    public static LazyListState a(int initialFirstVisibleItemIndex, Composer composer, int defaults) {
        return LazyListStateKt.rememberLazyListState(initialFirstVisibleItemIndex, 0, composer, 0, defaults);
    }
}
