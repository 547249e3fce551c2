/*
 * Returns lifecycle-viewmodel-compose's current view model store owner.
 */
package app.viewmodel;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/** Stand-in for the readable name app.viewmodel.LocalViewModelStoreOwner: lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current. */
public final class LocalViewModelStoreOwner {
    private LocalViewModelStoreOwner() {
    }

    public static ViewModelStoreOwner getCurrent(Composer composer) {
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
