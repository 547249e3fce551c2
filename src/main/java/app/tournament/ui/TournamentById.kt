/*
 * Identifies a tournament style by ID: equals and hashCode use only tournamentId, so instances
 * with equal IDs match as map or set keys.
 */
package app.tournament.ui

class TournamentById(val tournamentId: String) : TournamentStyles() {

    override fun toString(): String {
        return "ByID(tournamentID=$tournamentId)"
    }

    override fun hashCode(): Int {
        return tournamentId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentById) return false
        if (tournamentId != other.tournamentId) return false
        return true
    }
}
