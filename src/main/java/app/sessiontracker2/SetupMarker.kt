/*
 * Declares an empty internal interface that only its own module can see.
 */
package app.sessiontracker2

internal interface SetupMarker
