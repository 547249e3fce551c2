package app.welvaro

import kotlinx.serialization.Serializable

/**
 * Entries are matched by name when serialized, so renaming a constant breaks previously stored
 * values.
 */
@Serializable
enum class MediaType
