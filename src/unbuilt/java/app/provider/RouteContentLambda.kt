package app.provider

import app.settings.AccountSettingsScreens
import app.settings.PhoneSettingsContent
import app.settings.SubscriptionScreensKt

// The waiting half of RouteContentLambda (src/main/java/app/provider/RouteContentLambda.kt): one case
// a route, in the graph's order, each calling the screen its area folder holds, with the route's
// arguments read through toRoute. An area moves its case across once the screen builds (and mends
// the call to the screen's built form).
class RouteContentLambda {
    override fun invoke(entryScope: NavEntryScope, backStackEntry: NavBackStackEntry, composer: Composer, compositionKey: Int) {
        when (routeIndex) {
            3 -> PhoneSettingsContent.PhoneSettingsScreen(navigator, null, composer, 0)
            10 -> SubscriptionScreensKt.SubscriptionScreen(navigator, null, composer, 0)
        }
    }
}
