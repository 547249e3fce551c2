/*
 * Holder with two final fields pairing an ActionRunner with any second value.
 */
package app.graphics;

import app.actions.ActionRunner;

public final class KeyValue {
    public final ActionRunner first;
    public final Object second;

    public KeyValue(ActionRunner first, Object second) {
        this.first = first;
        this.second = second;
    }
}
