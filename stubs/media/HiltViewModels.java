package media;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import koin.KoinScope;

/** Stand-in for the readable name media.HiltViewModels: hilt-navigation-compose's createHiltViewModelFactory. */
public final class HiltViewModels {
    private HiltViewModels() {
    }

    public static KoinScope hiltViewModel(ViewModelStoreOwner owner, Composer composer) {
        return new KoinScope(HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0));
    }
}
