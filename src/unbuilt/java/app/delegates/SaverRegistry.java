/*
 * StateRegistry that forwards each operation to the StateRegistryImpl it wraps. canSave, toMap,
 * restore and registerProvider all return the delegate's results unchanged, so callers see exactly
 * the delegate's behavior.
 */
package app.delegates;

import app.saveable.RegistryEntry;
import app.saveable.StateRegistry;
import app.saveable.StateRegistryImpl;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SaverRegistry implements StateRegistry {
    public final StateRegistryImpl delegate;
    public final WelroBexViewModel fallback;

    public SaverRegistry(StateRegistryImpl delegate, WelroBexViewModel fallback) {
        this.delegate = delegate;
        this.fallback = fallback;
    }

    @Override
    public final boolean canSave(Object value) {
        // Whether a value can be saved is decided entirely by the delegate.
        return delegate.canSave(value);
    }

    @Override
    public final Map toMap() {
        return delegate.toMap();
    }

    @Override
    public final Object restore(String str) {
        return delegate.restore(str);
    }

    @Override
    public final RegistryEntry registerProvider(String str, Function0 function0) {
        // Registration, and the entry it returns, belong to the delegate.
        return delegate.registerProvider(str, function0);
    }
}
