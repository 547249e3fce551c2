// Stand-in for the shrunk navigation holder `app.support.g0_2` (NavController's navigate with its
// default arguments, called as a static helper): hands each called member on to androidx.navigation.
package app.support

import androidx.navigation.NavController

object g0_2 {
    /** navigate(route) with the default options. */
    @JvmStatic fun l(navController: NavController, route: Any) = navController.navigate(route)
}
