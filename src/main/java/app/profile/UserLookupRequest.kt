package app.profile

import com.zalnemex.pokerx.data.network.ApiService

// mode 0 checks the block state, anything else fetches the user
class UserLookupRequest {
  val mode: Int
  val service: UserProfileViewModel
  val username: String

  constructor(service: UserProfileViewModel, username: String, mode: Int) {
    this.mode = mode
    this.service = service
    this.username = username
  }

  /** The form ProfileLoadCoroutine calls, with the lowered code's continuation slot. */
  constructor(service: UserProfileViewModel, username: String, continuation: Any?, mode: Int) : this(service, username, mode)

  /**
   * Returns the raw ApiService result; the caller must know which call was made from the mode.
   */
  suspend fun run(): Any? {
    val api: ApiService = service.apiService
    return if (mode == 0) api.checkBlock(username) else api.getUser(username)
  }
}
