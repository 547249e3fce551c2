package app.welvaro

/**
 * An event posted to EventStreams when the user opens the app from a notification.
 */
interface NotificationTapEvent
