package app.media;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Stand-in under the shrunk name app.media.zd_2, the Koin scope of the screens written for Koin: on Hilt, hilt-navigation-compose's createHiltViewModelFactory. */
public final class zd_2 {
    private zd_2() {
    }

    public static ViewModelProvider.Factory a(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
