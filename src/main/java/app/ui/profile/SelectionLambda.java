/*
 * Captures the arguments of a FullScreenMediaPager call, so it can be composed again with the same
 * items, selected index, expanded state and dismiss callback. The mode switch has two branches,
 * and both make the same call.
 */
package app.ui.profile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SelectionLambda implements Function2 {
    public final int mode;
    public final List items;
    /**
     * Fixed at construction; a later change in the caller reaches this lambda only through a newly
     * built instance.
     */
    public final int selectedIndex;
    public final boolean expanded;
    public final Function0 onDismiss;
    public final int changedFlags;

    public SelectionLambda(List items, int selectedIndex, boolean expanded, Function0 onDismiss, int changedFlags, int mode) {
        this.mode = mode;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Bit 0 of the stored changedFlags is set before m2.k_2.G; for example, 4
                    // becomes 5, and an odd value is unchanged.
                    int flags = m2.k_2.G(this.changedFlags | 1);
                    WelroBexComposables.FullScreenMediaPager(this.items, this.selectedIndex, this.expanded, this.onDismiss, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = m2.k_2.G(this.changedFlags | 1);
                    WelroBexComposables.FullScreenMediaPager(this.items, this.selectedIndex, this.expanded, this.onDismiss, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
