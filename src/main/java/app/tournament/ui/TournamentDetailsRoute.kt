package app.tournament.ui

/** What the details screen is opened with (TournamentDetailsKt.TournamentDetailsScreen): the sources of TournamentStyles. */
interface TournamentDetailsRoute
