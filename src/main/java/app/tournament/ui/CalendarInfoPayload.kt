package app.tournament.ui

import com.zalnemex.pokerx.data.model.TournamentEventResult

/** The calendar event of TournamentDetailsViewModel: TournamentDetailsLoader stores the loaded tournament event in it. */
typealias CalendarInfoPayload = TournamentEventResult

/**
 * A pending action of the tournament details screen (TournamentDetailsViewModel.pending); written from that
 * caller, which reads no member of it.
 */
class Pending
