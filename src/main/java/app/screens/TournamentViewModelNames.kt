package app.screens

/**
 * The names ViewModelCoroutineTask's tournament kinds cast their owner to: the details view model (8, its messages)
 * and the list view model behind the map (10, the map's token).
 */
typealias DetailsViewModel = app.tournament.ui.TournamentDetailsViewModel
typealias MapViewModel = app.tournament.ui.TournamentListViewModel
