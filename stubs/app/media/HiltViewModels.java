package app.media;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Stand-in for the name the screens give hilt-navigation-compose's createHiltViewModelFactory. */
public final class HiltViewModels {
    private HiltViewModels() {
    }

    /** createHiltViewModelFactory(owner): the Hilt factory of the owner's view models. */
    public static ViewModelProvider.Factory currentScope(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    /** The same factory as the tournament event details hold it (factory.ViewModelFactory). */
    public static factory.ViewModelFactory createFactory(ViewModelStoreOwner owner, Composer composer) {
        return new factory.ViewModelFactory(currentScope(owner, composer));
    }

    /** The same factory as the Koin scope the settings screens hold it in. */
    public static koin.KoinScope rememberScope(ViewModelStoreOwner owner, Composer composer) {
        return new koin.KoinScope(currentScope(owner, composer));
    }
}
