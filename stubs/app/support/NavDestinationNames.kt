// The name the route table (provider.ActionLambda) reads a destination's arguments by: NavDestination.arguments.
package app.support

import androidx.navigation.NavArgument
import androidx.navigation.NavDestination

val NavDestination.argumentMap: Map<String, NavArgument> get() = arguments
