/*
 * One server-sent event: an optional event type plus its data text.
 */
package app.api

data class SSEEvent(val eventType: String?, val data: String)
