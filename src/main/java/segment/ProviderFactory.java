/*
 * Wraps a DependencyProvider for one binding index in hk.b.a and returns the result. The private
 * constructor keeps this a static-only helper.
 */
package segment;

import app.di.AppComponent;
import app.di.DependencyProvider;

/** Builds the component's scoped provider for one binding index: DependencyProvider under DoubleCheck. */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static hk.c_2 create(AppComponent component, int index) {
        return hk.b.a(new DependencyProvider(component, index));
    }
}
