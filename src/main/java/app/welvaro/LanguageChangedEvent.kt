package app.welvaro

/**
 * Posted on EventStreams.sharedEventFlow once the app language changed (MainViewModel.onLanguageChanged,
 * which the language settings screen calls); MainActivity recreates itself on it so its locale is
 * applied (effects.ActivityLaunchEffect).
 */
object LanguageChangedEvent
