// Stand-ins for the navigation-compose names the nav graph builder calls under other names:
// ComposableRoute is ComposeNavigatorDestinationBuilder (what `composable<T>` builds) and
// NavRegistry is ComposeNavigator.
package app.render

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.reflect.KClass
import kotlin.reflect.KType

typealias NavRegistry = ComposeNavigator

/**
 * ComposeNavigatorDestinationBuilder(navigator, route, typeMap, content); content is a composable
 * lambda instance (u2.c_2), handed on unchecked: an `as` to a function type checks the arity, which
 * reads as 2 for a composable lambda of any arity.
 */
fun ComposableRoute(navigator: ComposeNavigator, route: KClass<*>, typeMap: Map<KType, NavType<*>>, content: Any) =
    ComposeNavigatorDestinationBuilder(navigator, route, typeMap, unchecked<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content))

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T
