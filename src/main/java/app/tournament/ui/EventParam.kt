package app.tournament.ui

/**
 * One selected tournaments filter, the element of TournamentListViewModel.selectedFiltersFlow; written
 * from that caller, which reads no member of it.
 */
class EventParam
