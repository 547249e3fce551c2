package app.tasks

import app.poker.ui2.PokerAiHandsViewModel
import app.profile.ProfileFollowViewModel

// The name CoroutineTask's list-end loads (cases 13 and 15) call; the view models hold the load
// under another name: the next page, or with a refresh / reset the first one again.

fun ProfileFollowViewModel.load(refresh: Boolean) = loadMore(refresh)

fun PokerAiHandsViewModel.load(resetList: Boolean) = refresh(resetList)
