/*
 * One class stands in for many small lambdas. Each instance holds a receiver and a mode. invoke
 * casts the receiver and the argument to the types that mode expects, then calls a view-model
 * method or writes to one of its state fields. If the receiver or argument has the wrong type for
 * the mode, the cast throws ClassCastException. The numbered modes yield Unit, while the key-input
 * mode yields a Boolean that says whether the key was consumed.
 */
package app.chat

import android.view.KeyCharacterMap
import android.view.KeyEvent
import app.main.MainViewModel
import app.posts.PostTab
import app.posts.PostsViewModel
import app.profile.EditProfileViewModel
import app.profile.FollowListTab
import app.profile.ProfileFollowViewModel
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.UserItem
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.ui.navigation.AppRoute
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlin.concurrent.withLock

// A single callable bound to a receiver; [mode] selects which of the receiver's handlers runs.
class ViewActionHandler(
    private val receiver: Any,
    val mode: Int,
) : (Any?) -> Any {
    /**
     * The return type is Any so that one invoke can serve both the Unit actions and the key
     * handler's Boolean; the caller has to know which mode it bound to read the result.
     */
    override fun invoke(arg: Any?): Any =
        when (mode) {
            // Modes 0, 2, 11, 15, 17 and 20 are identical: each opens a UserItem through
            // MainViewModel.
            0 -> {
                (receiver as MainViewModel).openUserItem(arg as UserItem)
                Unit
            }
            // Modes 1, 12 and 21 all open a PostResult.
            1 -> {
                (receiver as MainViewModel).openPost(arg as PostResult)
                Unit
            }
            2 -> {
                (receiver as MainViewModel).openUserItem(arg as UserItem)
                Unit
            }
            3 -> {
                (receiver as CommentViewModel).selectedPost.value = arg as PostResult
                Unit
            }
            // Modes 4, 5, 8, 13, 22 and 28 all open a UserResult.
            4 -> {
                (receiver as MainViewModel).openUser(arg as UserResult)
                Unit
            }
            5 -> {
                (receiver as MainViewModel).openUser(arg as UserResult)
                Unit
            }
            // The Explore tab is assigned without any refresh, unlike modes 14 and 27.
            6 -> {
                (receiver as ExploreViewModel).selectedTab.value = arg as ExploreTab
                Unit
            }
            7 -> {
                (receiver as ExploreViewModel).searchText.value = arg as String
                Unit
            }
            8 -> {
                (receiver as MainViewModel).openUser(arg as UserResult)
                Unit
            }
            9 -> {
                (receiver as SearchViewModel).query.value = arg as String
                Unit
            }
            // Removes every copy of the entry from the search history, then saves what is left as
            // a JSON array of strings under "search_history".
            10 -> {
                val entry = arg as String
                val search = receiver as SearchViewModel
                val history = search.searchHistory
                history.update { list -> list.filter { it != entry } }
                val preferences = search.preferences
                // history.value is read after the update, so the encoded list already leaves out
                // the removed entry.
                val json = preferences.json.encodeToString(ListSerializer(String.serializer()), history.value)
                // apply() changes the in-memory preferences at once and writes to disk in the
                // background without reporting failure.
                preferences.prefs.edit().putString("search_history", json).apply()
                Unit
            }
            11 -> {
                (receiver as MainViewModel).openUserItem(arg as UserItem)
                Unit
            }
            12 -> {
                (receiver as MainViewModel).openPost(arg as PostResult)
                Unit
            }
            13 -> {
                (receiver as MainViewModel).openUser(arg as UserResult)
                Unit
            }
            // Only a real change of tab resets paging through refresh(true); tapping the tab that
            // is already selected does nothing.
            14 -> {
                val tab = arg as PostTab
                val posts = receiver as PostsViewModel
                val selectedTab = posts.selectedTab
                if (selectedTab.value != tab) {
                    selectedTab.value = tab
                    posts.refresh(true)
                }
                Unit
            }
            15 -> {
                (receiver as MainViewModel).openUserItem(arg as UserItem)
                Unit
            }
            16 -> {
                (receiver as MainViewModel).navigate(AppRoute.CommentDetailsByCommentResult(arg as PostCommentResult))
                Unit
            }
            17 -> {
                (receiver as MainViewModel).openUserItem(arg as UserItem)
                Unit
            }
            18 -> {
                (receiver as PostsViewModel).searchQuery.value = arg as String
                Unit
            }
            // The cast to Int? accepts null, and a null argument is stored as it is.
            19 -> {
                (receiver as PostsViewModel).selectedIndex.value = arg as Int?
                Unit
            }
            20 -> {
                (receiver as MainViewModel).openUserItem(arg as UserItem)
                Unit
            }
            21 -> {
                (receiver as MainViewModel).openPost(arg as PostResult)
                Unit
            }
            22 -> {
                (receiver as MainViewModel).openUser(arg as UserResult)
                Unit
            }
            23 -> {
                val tracker = receiver as p9.g_2
                val observers = tracker.d.withLock { tracker.c.values.toList() }
                val iterator = observers.iterator()
                if (iterator.hasNext()) {
                    iterator.next() as p9.l
                    throw NullPointerException()
                }
                Unit
            }
            // Modes 24 to 26 store raw text in the edit-profile inputs; nothing is checked here.
            24 -> {
                (receiver as EditProfileViewModel).bioInput.value = arg as String
                Unit
            }
            25 -> {
                (receiver as EditProfileViewModel).usernameInput.value = arg as String
                Unit
            }
            26 -> {
                (receiver as EditProfileViewModel).nameInput.value = arg as String
                Unit
            }
            // Same rule as mode 14: the follow list reloads from the first page only when the tab
            // actually changes.
            27 -> {
                val tab = arg as FollowListTab
                val follow = receiver as ProfileFollowViewModel
                val selectedTab = follow.selectedTab
                if (selectedTab.value != tab) {
                    selectedTab.value = tab
                    follow.refresh(true)
                }
                Unit
            }
            28 -> {
                (receiver as MainViewModel).openUser(arg as UserResult)
                Unit
            }
            else -> {
                // Hardware key input for a text field: typed characters (with dead-key
                // composition) are committed, other key-downs run their mapped command.
                val nativeEvent = (arg as s3.b).a
                val keyInput = receiver as r1.z0_2
                val selectionState = keyInput.f
                val editable = keyInput.d
                var consumed = true
                val commitCommand: p4.a_2?
                if (nativeEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(nativeEvent.unicodeChar)) {
                    val deadKeyCombiner = keyInput.i
                    val unicodeChar = nativeEvent.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        deadKeyCombiner.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        codePoint = null
                    } else {
                        val pendingDeadChar = deadKeyCombiner.a
                        if (pendingDeadChar != null) {
                            deadKeyCombiner.a = null
                            // getDeadChar merges the saved accent with this character, so a dead
                            // acute followed by 'e' gives 'é'. When no combined form exists it
                            // returns 0, and the plain character is committed without the accent.
                            // The saved accent is cleared either way.
                            val combined = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                            codePoint = if (combined != 0) combined else unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    commitCommand =
                        if (codePoint != null) {
                            // appendCodePoint writes a supplementary code point as a surrogate
                            // pair, so one key can commit two chars.
                            p4.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                        } else {
                            null
                        }
                } else {
                    commitCommand = null
                }
                if (commitCommand != null) {
                    // On a field that can't be edited the character is not consumed, so the key
                    // event is passed on.
                    if (editable) {
                        keyInput.a(listOf(commitCommand))
                        selectionState.a = null
                    } else {
                        consumed = false
                    }
                } else if (s3.c_2.c(nativeEvent) == 2) {
                    val command = keyInput.j.a(nativeEvent)
                    if (command != null && (!command.d || editable)) {
                        val consumedRef = kotlin.jvm.internal.e0_2(0)
                        consumedRef.d = true
                        val execution = c2.z(command, keyInput, consumedRef, 23)
                        val value = keyInput.c
                        val preparedSelection = c2.x0_2(value, keyInput.g, keyInput.a.d(), selectionState)
                        execution.invoke(preparedSelection)
                        if (!k4.p0_2.b(preparedSelection.f, value.b) || preparedSelection.g != value.a) {
                            keyInput.k.invoke(p4.w_2.a(value, preparedSelection.g, preparedSelection.f, 4))
                        }
                        keyInput.h?.e = true
                        consumed = consumedRef.d
                    } else {
                        consumed = false
                    }
                } else {
                    consumed = false
                }
                // false tells the caller the key was not handled here, so it can be offered
                // elsewhere.
                consumed
            }
        }
}
