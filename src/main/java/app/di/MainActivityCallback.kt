/*
 * Supplies the activity's view-model factory, store or creation extras as a no-argument function,
 * picked by switchId, so one class serves all three.
 */
package app.di

import com.zalnemex.pokerx.MainActivity
import kotlin.jvm.internal.Lambda

class MainActivityCallback(
    val activity: MainActivity,
    val switchId: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Any switchId other than 0 or 1 returns the creation extras.
     */
    override fun invoke(): Any? = when (switchId) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
