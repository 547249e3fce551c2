/*
 * Two singletons that carry no data. Collectors tell them apart with is checks, and as data
 * objects each prints as its own name.
 */
package events

/**
 * Posted on EventStreams.sharedEventFlow by the push receiver (service/PokerXPushyReceiver) when a
 * chat message or an activity push arrives.
 */
sealed interface PushNotificationEvent {
    data object ChatEvent : PushNotificationEvent

    data object ActivityEvent : PushNotificationEvent
}
