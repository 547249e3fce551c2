/*
 * Lazily obtains the componentHolder of the activity's ActivityRetainedViewModel and caches it, so
 * provideValue calls after the first return the same object.
 */
package app.di2

import androidx.lifecycle.ViewModelProvider
import app.di.SecondaryComponent
import app.factory.ActivityFactory
import app.provider2.ValueProvider
import com.zalnemex.pokerx.MainActivity

class ActivityViewModelHolder(
    val activity: MainActivity,
    val hostActivity: MainActivity,
) : ValueProvider {

    @Volatile
    private var viewModel: SecondaryComponent? = null
    private val lock = Any()

    override fun provideValue(): Any? =
        viewModel ?: synchronized(lock) {
            // Second check inside the lock: a thread that waited here reuses the value another
            // thread stored instead of querying the ViewModelProvider again.
            viewModel ?: ViewModelProvider(
                activity.viewModelStore,
                ActivityFactory(hostActivity, 1),
                activity.defaultViewModelCreationExtras
            ).get(ActivityRetainedViewModel::class)
                .componentHolder
                .also {
                    viewModel = it
                }
        }
}
