/*
 * Three suspend helpers pass a tournament id to the view model's apiService and return its result
 * as is.
 */
package app.tournament.ui

/**
 * Nothing is caught here, so exceptions from apiService reach the caller.
 */
suspend fun fetchTournament(repository: TournamentDetailsViewModel, tournamentId: String) =
    repository.apiService.getTournament(tournamentId)

suspend fun fetchTour(repository: TournamentDetailsViewModel, tournamentId: String) =
    repository.apiService.getTour(tournamentId)

suspend fun fetchTournamentEvent(repository: TournamentDetailsViewModel, tournamentId: String) =
    repository.apiService.getTournamentEvent(tournamentId)
