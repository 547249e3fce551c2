package app.database

/**
 * Companion of SecurePrefsManager; it has no members.
 */
class ChipType
