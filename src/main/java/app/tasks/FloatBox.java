/*
 * Mutable holder for one nullable Float, shared by reference.
 */
package app.tasks;

public final class FloatBox {
    public Float value;
}
