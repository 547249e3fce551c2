/*
 * Gives four view models one shared load(Boolean) name, each passing its flag straight to that
 * view model's own loading method, so callers can treat them alike.
 */
package app.tasks

import app.poker.ui2.PokerAiHandsViewModel
import app.profile.ProfileFollowViewModel
import app.tournament.ui.TournamentListViewModel
import app.welrobex.ui.WelroBexViewModel

// The name CoroutineTask's list-end loads (cases 6, 13, 14 and 15) call; the view models hold the load
// under another name: the next page, or with a refresh / reset the first one again.

fun ProfileFollowViewModel.load(refresh: Boolean) = loadMore(refresh)

/**
 * Here the flag arrives as refresh's resetList argument.
 */
fun PokerAiHandsViewModel.load(resetList: Boolean) = refresh(resetList)

fun WelroBexViewModel.load(refresh: Boolean) = loadHands(refresh)

/** The tournament list's view model (the first commit's FilterCallbacks): its next page, or the first again. */
fun TournamentListViewModel.load(refresh: Boolean) = loadTournaments(refresh)
