/*
 * Key pairing a tournament id with an event id; equality, hashing and text are all built from both
 * fields.
 */
package app.tournament.ui

class ByIdAndEventId(
    public final val tournamentId: String,
    public final val eventId: String
) : TournamentStyles() {
    public override fun toString(): String {
        return "ByIDAndEventID(tournamentID=" + tournamentId + ", eventID=" + eventId + ")"
    }

    public override fun hashCode(): Int {
        // Ids hashing to 2 and 5 give 2*31+5 = 67.
        return tournamentId.hashCode() * 31 + eventId.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ByIdAndEventId) {
            return false
        }
        if (tournamentId != other.tournamentId) {
            return false
        }
        // Equal only when both ids match.
        return eventId == other.eventId
    }
}
