// Stand-ins for the navigation names the nav graph builder calls under other names:
// RouteGraphBuilder is NavGraphBuilder, DeepLinkUri(pattern) is NavDeepLink(pattern), and the
// members below hand on to the real ones (provider, getNavigator, deepLink, destination).
package app.support

import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

typealias RouteGraphBuilder = NavGraphBuilder
typealias DeepLinkUri = NavDeepLink

val NavGraphBuilder.navigatorProvider: NavigatorProvider get() = provider
fun <T : Navigator<*>> NavigatorProvider.navigatorFor(navigatorClass: Class<T>): T = getNavigator(navigatorClass)
fun NavDestinationBuilder<*>.addDeepLink(deepLink: NavDeepLink) = deepLink(deepLink)
fun NavGraphBuilder.addRoute(destination: NavDestinationBuilder<*>) = destination(destination)

/** The back stack entry a destination's content gets. */
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
