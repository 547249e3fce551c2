/*
 * Holds a video URL as an EventSource with value equality.
 */
package app.ui.profile

data class Video(val url: String) : EventSource()
