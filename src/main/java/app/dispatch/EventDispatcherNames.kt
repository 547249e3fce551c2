package app.dispatch

import app.profile.EditProfileViewModel

/** EventKindEventHandler2 kind 17 reloads the edit page's fields as `loadProfile`; the view model's load from the cached user is `loadUserResult`. */
internal fun EditProfileViewModel.loadProfile() = loadUserResult()
