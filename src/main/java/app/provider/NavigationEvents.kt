package app.provider

// The events MainViewModel sends on its navigation channel and EventDispatcher acts on.

/** Navigate to [route]. */
class NavigationEventWrapper(val route: NavigationRoute) : ScreenArgs

/** Back, unless the start destination is all that is left. */
object HomeNavigationEvent : ScreenArgs

/** Back to the main route, keeping it (EventDispatcher names it NavigationEventWrapper2). */
object ProfileNavigationEvent : ScreenArgs

/** The name EventKindEventHandler2 gives ProfileNavigationEvent. */
typealias NavigationEventWrapper2 = ProfileNavigationEvent
