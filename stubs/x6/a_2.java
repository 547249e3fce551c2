package x6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** Stand-in under the shrunk name x6.a_2 (androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner). */
public final class a_2 {
    /** The composition local, for provides. */
    public static final Local a = new Local();

    private a_2() {
    }

    /** LocalViewModelStoreOwner.current. */
    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }

    /** The composition local behind LocalViewModelStoreOwner. */
    public static final class Local {
        private Local() {
        }

        /** LocalViewModelStoreOwner provides owner. */
        public ProvidedValue<ViewModelStoreOwner> a(ViewModelStoreOwner owner) {
            return LocalViewModelStoreOwner.INSTANCE.provides(owner);
        }
    }
}
