package app.core

/**
 * Companion of MediaUploader; it has no members.
 */
class ChipType
