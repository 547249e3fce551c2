package com.zalnemex.pokerx.data.model

data class SessionTrackerTournamentModel(
    val id: String,
    val userId: String,
    val name: String,
    val createdAt: String,
    val updatedAt: String,
) {
    /**
     * The empty companion object exists so extension functions can be declared on the companion,
     * such as factories defined elsewhere.
     */
    companion object
}
