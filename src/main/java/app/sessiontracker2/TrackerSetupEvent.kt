package app.sessiontracker2

/** One-off event of the tracker setup screen, sent through its buffered channel. */
interface TrackerSetupEvent
