// Stand-in under the shrunk name h9.g0_2: the navigation library's NavHostController (the files cast to it and
// navigate it), pointed at the real class.
package h9

typealias g0_2 = androidx.navigation.NavHostController
