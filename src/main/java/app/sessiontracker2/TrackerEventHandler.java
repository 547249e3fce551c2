/*
 * Declares an empty interface that only extends SessionTrackerMarker and adds no members of its
 * own.
 */
package app.sessiontracker2;

public interface TrackerEventHandler extends SessionTrackerMarker {}
