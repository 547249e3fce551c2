/*
 * Holds one tournament record's id, owning user, name and timestamps as strings, exposed to Java
 * as plain fields.
 */
package com.zalnemex.pokerx.data.model

data class SessionTrackerTournamentModel(
    @JvmField val id: String,
    @JvmField val userId: String,
    @JvmField val name: String,
    @JvmField val createdAt: String,
    @JvmField val updatedAt: String,
) {
    companion object
}
