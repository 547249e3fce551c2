/*
 * Declares an empty sealed marker; its implementations must share this module and package.
 */
package app.sessiontracker2

sealed interface SessionTrackerMarker
