package app.provider

/** What every navigation route (the serializable destinations in ui/navigation) implements. */
interface NavigationRoute
