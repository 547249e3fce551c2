/*
 * Holds a photo URL as an EventSource with value equality.
 */
package app.ui.profile

data class Photo(val url: String) : EventSource()
