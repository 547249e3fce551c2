/*
 * Chainable modifier interface: then() joins two modifiers into one, and folding and predicate
 * checks walk the chain.
 */
package app.graphics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier2 {
    default Modifier2 then(Modifier2 other) {
        // Appending Empty returns this unchanged, so no wrapper is created.
        if (other == ModifierCompanion.Empty) {
            return this;
        }
        return new CombinedModifier(this, other);
    }

    Object foldIn(Object initial, Function2 operation);

    boolean all(Function1 predicate);
}
