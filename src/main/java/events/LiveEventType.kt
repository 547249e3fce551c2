/*
 * What goes to the server is value, never the constant's name.
 */
package events

/**
 * Kind of an event recorded during a live session; value is the event_type the server stores.
 */
enum class LiveEventType(val value: String) {
    ;
}
