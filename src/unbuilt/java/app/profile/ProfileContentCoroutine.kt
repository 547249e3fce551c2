/*
 * Subscribes a handler built around the MainViewModel to one of the edit-profile view model's two
 * flows. Collect suspends until that flow completes or the calling coroutine is cancelled.
 */
package app.profile

import app.main.MainViewModel
import app.tournament.ui.PresenterEventHandler

// Even branches collect the event flow, odd branches the effect flow.
suspend fun ProfileContentCoroutine(
  owner: EditProfileViewModel,
  request: MainViewModel,
  branch: Int
) {
  when (branch) {
    // Branches 0 to 5 wrap the request in PresenterEventHandler, passing 24 plus the branch
    // number.
    0 -> owner.eventFlow.collect(PresenterEventHandler(request, 24))
    1 -> owner.effectFlow.collect(PresenterEventHandler(request, 25))
    2 -> owner.eventFlow.collect(PresenterEventHandler(request, 26))
    3 -> owner.effectFlow.collect(PresenterEventHandler(request, 27))
    4 -> owner.eventFlow.collect(PresenterEventHandler(request, 28))
    5 -> owner.effectFlow.collect(PresenterEventHandler(request, 29))
    6 -> owner.eventFlow.collect(ProfileInputAction(request, 0))
    7 -> owner.effectFlow.collect(ProfileInputAction(request, 1))
    8 -> owner.eventFlow.collect(ProfileInputAction(request, 2))
    9 -> owner.effectFlow.collect(ProfileInputAction(request, 3))
    10 -> owner.eventFlow.collect(ProfileInputAction(request, 4))
    11 -> owner.effectFlow.collect(ProfileInputAction(request, 5))
    // Branch 12 passes index 6. Any other value, including negatives and numbers above 12, falls
    // through to effectFlow with index 7.
    12 -> owner.eventFlow.collect(ProfileInputAction(request, 6))
    else -> owner.effectFlow.collect(ProfileInputAction(request, 7))
  }
}
