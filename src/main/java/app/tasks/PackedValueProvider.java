/*
 * Exposes a value packed into a single long through getPackedValue.
 */
package app.tasks;

public interface PackedValueProvider {

    public abstract long getPackedValue();
}
