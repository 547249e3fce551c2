/*
 * Seeds loggedIn from the saved preference, then mirrors the preferences flow into it for as long
 * as the view model's scope lives.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AuthenticationManager
import kotlinx.coroutines.launch
import app.database.loggedIn
import androidx.compose.runtime.MutableState

class SessionViewModel(
  val sessionStore: AuthenticationManager
) : ViewModel() {
  // Seeded from the stored login flag
  val loggedIn: MutableState<Any?> = m2.k_2.w(
    sessionStore.preferences.prefs.getBoolean("is_user_logged_in", false)
  )

  init {
    viewModelScope.launch() {
      sessionStore.preferences.loggedIn.collect {
        loggedIn.value = it
        // Each false emission also runs logout and writes false back to the store.
        if (!it) {
          sessionStore.logout()
          sessionStore.updateLoggedIn(false)
        }
      }
    }
  }
}
