package koin;

import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for the readable name koin.KoinScope, which the screens written for Koin hold their view-model factory as; on
 * Hilt it is the factory hilt-navigation-compose creates (HiltViewModels.hiltViewModel).
 */
public final class KoinScope {
    public final ViewModelProvider.Factory factory;

    public KoinScope(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }
}
