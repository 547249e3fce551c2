// Stand-in for the name the route tables give the navigation entry's scope: AnimatedContentScope,
// what navigation-compose hands a destination's content.
package animation

typealias NavEntryScope = androidx.compose.animation.AnimatedContentScope
