package notifications

import app.welvaro.NotificationTapEvent

/**
 * Tap event for an activity notification; it carries no data.
 */
object ActivityNotificationTapped : NotificationTapEvent
