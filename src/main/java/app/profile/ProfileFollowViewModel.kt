/*
 * Holds the follower and following lists of one profile, each with its own offset, id set, and
 * loading, loaded and has-more flags, exposed read-only as flows and as plain fields for the
 * screen. loadMore checks the selected tab's flags, may reset that tab, sets its loading flag and
 * launches a FollowListLoader that fills the list and clears the flag. Construction loads the
 * first page of the starting tab and starts the loader's event listener. updateFollowState edits
 * entries in place, and errors reach the UI through a buffered channel.
 */
package app.profile

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileFollowViewModel(
  val context: Context,
  savedStateHandle: SavedStateHandle,
  val api: ApiService
) : ViewModel() {
  var followingsOffset: Int = 0
  var followersOffset: Int = 0
  /**
   * Route arguments; a missing value becomes an empty string rather than null.
   */
  val userId: String = savedStateHandle.get<String>("userID") ?: ""
  val pokerXId: String = savedStateHandle.get<String>("pokerXID") ?: ""
  /**
   * An absent saved tab reads as followers, and a value fromValue does not recognise falls back to
   * Followers.
   */
  val selectedTab: MutableStateFlow<FollowTab> = MutableStateFlow(
    FollowTab.fromValue(savedStateHandle.get<String>("selectedTab") ?: "followers") ?: FollowTab.Followers
  )
  val selectedTabFlow: StateFlow<FollowTab> = selectedTab
  val followers: MutableStateFlow<List<UserResult>> = MutableStateFlow(emptyList())
  val followersFlow: StateFlow<List<UserResult>> = followers
  val followings: MutableStateFlow<List<UserResult>> = MutableStateFlow(emptyList())
  val followingsFlow: StateFlow<List<UserResult>> = followings
  val loadingFollowers: MutableStateFlow<Boolean> = MutableStateFlow(false)
  val loadingFollowersFlow: StateFlow<Boolean> = loadingFollowers
  val loadingFollowings: MutableStateFlow<Boolean> = MutableStateFlow(false)
  val loadingFollowingsFlow: StateFlow<Boolean> = loadingFollowings
  val followersLoaded: MutableStateFlow<Boolean> = MutableStateFlow(false)
  val followersLoadedFlow: StateFlow<Boolean> = followersLoaded
  val followingsLoaded: MutableStateFlow<Boolean> = MutableStateFlow(false)
  val followingsLoadedFlow: StateFlow<Boolean> = followingsLoaded
  val followersHasMore: MutableStateFlow<Boolean> = MutableStateFlow(true)
  val followersHasMoreFlow: StateFlow<Boolean> = followersHasMore
  val followingsHasMore: MutableStateFlow<Boolean> = MutableStateFlow(true)
  val followingsHasMoreFlow: StateFlow<Boolean> = followingsHasMore
  val errors: Channel<String> = Channel(Channel.BUFFERED)
  val errorsFlow: Flow<String> = errors.receiveAsFlow()
  /**
   * One page size serves both tabs, as the request limit and as the step each offset advances by.
   */
  val pageSize: Int = 20
  /**
   * Insertion-ordered id sets shadow the two lists: loaders use them to drop repeats, and
   * updateFollowState uses them to skip lists that lack the user.
   */
  val followerIds: LinkedHashSet<String> = LinkedHashSet()
  val followingIds: LinkedHashSet<String> = LinkedHashSet()

  init {
    // Only the tab selected at construction loads here; the other waits for switchTab.
    this.loadMore(true)
    viewModelScope.launch {
      FollowListLoader(this@ProfileFollowViewModel, 0).run()
    }
  }

  fun loadMore(refresh: Boolean) {
    when (selectedTab.value) {
      FollowTab.Followers -> {
        // A request already in flight for this tab makes the call a no-op, refresh or not.
        if (loadingFollowers.value) {
          return
        }
        // Paging stops once a page reported no more results, while a refresh always goes ahead.
        if (!refresh && !followersHasMore.value) {
          return
        }
        if (refresh) {
          followersOffset = 0
          followers.value = emptyList()
          followerIds.clear()
          followersHasMore.value = true
          followersLoaded.value = false
        }
        // The flag is set before launching, so a second call that arrives before the loader runs
        // returns at the guard above.
        loadingFollowers.value = true
        viewModelScope.launch {
          FollowListLoader(this@ProfileFollowViewModel, 1).run()
        }
      }

      FollowTab.Followings -> {
        if (loadingFollowings.value) {
          return
        }
        if (!refresh && !followingsHasMore.value) {
          return
        }
        if (refresh) {
          followingsOffset = 0
          followings.value = emptyList()
          followingIds.clear()
          followingsHasMore.value = true
          followingsLoaded.value = false
        }
        loadingFollowings.value = true
        viewModelScope.launch {
          FollowListLoader(this@ProfileFollowViewModel, 2).run()
        }
      }
    }
  }

  /**
   * Updates isFollowing (the viewer follows the user) for the user in whichever lists contain it; ids in neither list are
   * ignored.
   */
  fun updateFollowState(userId: String, isFollowed: Boolean) {
    if (followerIds.contains(userId)) {
      followers.update { list ->
        list.map { user ->
          if (user.userId == userId) user.copy(isFollowing = isFollowed) else user
        }
      }
    }

    if (followingIds.contains(userId)) {
      followings.update { list ->
        list.map { user ->
          if (user.userId == userId) user.copy(isFollowing = isFollowed) else user
        }
      }
    }
  }

  // -- The names the profile follow screen (ProfileScreenKt) reads as fields --
  @JvmField val selectedTabState = selectedTab
  @JvmField val followersState = followers
  @JvmField val followingsState = followings
  @JvmField val followersLoadedState = followersLoaded
  @JvmField val followingsLoadedState = followingsLoaded
  @JvmField val followersHasMoreState = followersHasMore
  @JvmField val followingsHasMoreState = followingsHasMore
  @JvmField val loadingFollowersState = loadingFollowers
  @JvmField val loadingFollowingsState = loadingFollowings

  // -- The follows screen (showProfileContent): its title and tab switch --
  /** The title: the user's PokerX ID from the route. */
  val header: String get() = pokerXId

  /** Shows [tab]; a tab not loaded yet loads its first page. */
  fun switchTab(tab: FollowTab) {
    selectedTab.value = tab
    // A tab counts as loaded while its first request is still running, so switching back and forth
    // does not start duplicate refreshes; the tab is set first because loadMore picks the list
    // from selectedTab.
    val loaded = if (tab == FollowTab.Followers) followersLoaded.value || loadingFollowers.value else followingsLoaded.value || loadingFollowings.value
    if (!loaded) loadMore(true)
  }
}
