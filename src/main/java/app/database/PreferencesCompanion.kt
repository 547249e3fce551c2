package app.database

/**
 * Companion of PreferencesManager; it has no members.
 */
class PreferencesCompanion
