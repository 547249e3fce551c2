/*
 * Wraps one TournamentResult as a TournamentStyles value whose equality, hashing and text all
 * delegate to that result.
 */
package app.tournament.ui

import com.zalnemex.pokerx.data.model.TournamentResult

class ByTournamentResult(
    public final val tournament: TournamentResult
) : TournamentStyles() {
    public override fun toString(): String {
        return "ByTournamentResult(tournament=" + tournament + ")"
    }

    public override fun hashCode(): Int {
        // Matches equals, which compares only the wrapped result, so equal wrappers hash alike.
        return tournament.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ByTournamentResult) {
            return false
        }
        return tournament == other.tournament
    }
}
