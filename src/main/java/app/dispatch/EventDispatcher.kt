package app.dispatch

import androidx.navigation.NavController
import app.provider.HomeNavigationEvent
import app.provider.NavigationEventWrapper
import app.provider.NavigationEventWrapper2
import app.provider.ScreenArgs
import com.zalnemex.pokerx.ui.navigation.AppRoute
import kotlinx.coroutines.flow.FlowCollector

// Flow collector shared by several screens: `kind` selects the handler, `target` is the object it acts on.
class EventKindEventHandler2(val target: Any, val kind: Int) : FlowCollector<Any?> {
    // The kinds that build; the others wait in src/unbuilt/java/app/dispatch/EventDispatcher.kt.
    override suspend fun emit(value: Any?) {
        when (this.kind) {
        8 -> {
            val screenArgs = value as ScreenArgs
            val navController = this.target as NavController
            // NavigationEventWrapper is tested by type because it carries a route; the other two
            // are compared as single values.
            if (screenArgs is NavigationEventWrapper) {
                navController.navigate(screenArgs.route)
            } else if (screenArgs == HomeNavigationEvent) {
                // Popping is guarded so the start destination is never removed from an otherwise
                // empty back stack.
                if (navController.previousBackStackEntry != null) {
                    navController.popBackStack()
                }
            } else if (screenArgs == NavigationEventWrapper2) {
                // Pops back to the main route and keeps it on the stack, because inclusive is
                // false.
                navController.popBackStack<AppRoute.Main>(inclusive = false)
            }
        }
        }
    }
}
