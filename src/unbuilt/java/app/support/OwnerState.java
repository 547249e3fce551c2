/*
 * Keeps the owner passed in, fixed after construction, on top of the superclass's no-argument
 * construction.
 */
package app.support;

import org.jetbrains.annotations.NotNull;

public final class OwnerState extends androidx.lifecycle.u0_2 {
    public final androidx.lifecycle.m0_2 owner;

    public OwnerState(@NotNull androidx.lifecycle.m0_2 owner) {
        super();
        this.owner = owner;
    }
}
