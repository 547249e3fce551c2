package sheet;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;

/** Stand-in for the readable name sheet.SheetState: material3's PullToRefreshState. */
public final class SheetState {
    public final PullToRefreshState state;

    public SheetState(PullToRefreshState state) {
        this.state = state;
    }
}
