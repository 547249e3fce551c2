/*
 * Coroutine context element exposing a weight, keyed by the shared AlignmentCompanion.KEY.
 */
package app.graphics;

import kotlin.coroutines.CoroutineContext;

public interface PointerInputBlock extends CoroutineContext.Element {
    @Override
    default kotlin.coroutines.f_2 getKey() {
        return AlignmentCompanion.KEY;
    }

    float weight();
}
