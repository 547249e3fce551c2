/*
 * Wraps createHiltViewModelFactory's factory for the owner in a ViewModelFactory.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import factory.ViewModelFactory;

/** Stand-in for the readable name compose.ViewModels: hilt-navigation-compose's createHiltViewModelFactory (hiltViewModel()). */
public final class ViewModels {
    private ViewModels() {
    }

    public static ViewModelFactory factory(ViewModelStoreOwner owner, Composer composer) {
        return new ViewModelFactory(HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0));
    }
}
