/*
 * These are aliases only: each name is its target class, so a cast to the alias is a cast to that
 * class and fails in the same way.
 */
package app.screens

/**
 * The names ViewModelCoroutineTask's tournament kinds cast their owner to: the details view model (8, its messages),
 * the event details' view model (9, its messages, handed on to the main view model) and the list view model behind
 * the map (10, the map's token).
 */
typealias DetailsViewModel = app.tournament.ui.TournamentDetailsViewModel
typealias ListingViewModel = app.tournament.ui.TournamentEventViewModel
typealias MapViewModel = app.tournament.ui.TournamentListViewModel
