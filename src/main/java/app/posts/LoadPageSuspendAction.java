/*
 * Flow collector that scrolls the held LazyListState back to item 0 through
 * PagerController.scrollToItem each time a number is emitted. Both kind values run the same steps.
 * The emitted value is cast and unboxed but never decides the scroll target.
 */
package app.posts;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.pager.PagerController;
import androidx.compose.foundation.lazy.LazyListState;

public final class LoadPageSuspendAction
        implements FlowCollector
{
    public final LazyListState repository;
    public final int kind;

    public LoadPageSuspendAction(
            LazyListState repository,
            int kind
    ) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object emit(
            Object value,
            Continuation continuation
    ) {
        switch (this.kind) {

            // Casting to Number checks the emitted value, so a value of another type throws
            // ClassCastException before any scroll.
            case 0:

                ((Number) value)
                        .intValue();

                Object result1 =
                        PagerController.scrollToItem(
                                this.repository,
                                0,
                                continuation
                        );

                // If the scroll suspends, COROUTINE_SUSPENDED is passed up so the caller suspends
                // too; otherwise the scroll is done and Unit is returned.
                return result1 != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result1;

            // Every kind other than 0 lands here and repeats case 0 exactly.
            default:

                ((Number) value)
                        .intValue();

                Object result2 =
                        PagerController.scrollToItem(
                                this.repository,
                                0,
                                continuation
                        );

                return result2 != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result2;
        }
    }
}
