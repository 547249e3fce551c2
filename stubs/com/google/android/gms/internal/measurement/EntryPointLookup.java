package com.google.android.gms.internal.measurement;

import app.provider2.ValueProvider;

import dagger.hilt.EntryPoints;

/**
 * Shrunk name of Hilt's EntryPoints.get (arguments swapped): a component manager (the app's
 * ValueProvider, Hilt's GeneratedComponentManager) is asked for its component first.
 */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static <T> T get(Class<T> entryPoint, Object component) {
        if (component instanceof ValueProvider) {
            component = ((ValueProvider) component).provideValue();
        }
        return EntryPoints.get(component, entryPoint);
    }
}
