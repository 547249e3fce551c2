/*
 * Drives SearchViewModel against the AppNetwork backend, with Ann's tokens saved before each view
 * model is built. The search helper sets queryState, calls submit, waits until users holds the
 * expected pokerXId list, then asserts that list so a failure shows expected and actual. One test
 * checks the history order and that a second view model reads the same history. The others check
 * that a tab switched back to, or a query sent during a page load, shows the last submitted
 * query's results.
 */
package app.chat

import app.database.PreferencesManager
import backend.AppNetwork
import backend.eventually
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** User search against the backend stand-in; each submitted query goes to the front of the kept history. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val net = AppNetwork()
    private val app = RuntimeEnvironment.getApplication()

    @After fun close() = net.backend.stop()

    private fun SearchViewModel.search(text: String, expected: List<String>) {
        queryState.value = text
        submit()
        // Waiting on the ids themselves, not on a loading flag, keeps an earlier query's list from
        // passing: after bob, then bobby, then bob again, the stale bobby-only list never equals
        // bob, bobby.
        eventually { users.value.map { it.pokerXId } == expected }
        assertEquals(expected, users.value.map { it.pokerXId })
    }

    @Test
    fun searchesUsersAndKeepsHistoryMostRecentFirst() = runBlocking {
        net.signUp("bob@example.com", "bob")
        net.signUp("bobby@example.com", "bobby")
        val ann = net.signUp("ann@example.com", "ann")
        // Only Ann's tokens are saved; bob and bobby are signed up just to be found.
        net.securePrefs.saveTokens(ann.accessToken, ann.refreshToken, ann.atExpiry, ann.rtExpiry, ann.issuedAt)

        val vm = SearchViewModel(app, net.api, PreferencesManager(app, net.json))
        vm.tabState.value = SearchTab.USERS
        vm.search("bob", listOf("bob", "bobby"))
        vm.search(" bobby ", listOf("bobby"))
        vm.search("bob", listOf("bob", "bobby"))

        // Three submissions leave two entries: the repeated bob moves to the front instead of
        // being added again, and the padded query is kept trimmed as bobby.
        assertEquals(listOf("bob", "bobby"), vm.searchHistory.value)
        val reopened = SearchViewModel(app, net.api, PreferencesManager(app, net.json))
        // The new instance gets the same history without any search of its own, so the history
        // outlives the view model.
        assertEquals(listOf("bob", "bobby"), reopened.searchHistory.value)
    }

    /** A query submitted on each tab in turn: the tab gone back to lists the query submitted last, not an earlier one. */
    @Test
    fun aTabGoneBackToListsTheLastSubmittedQuery() = runBlocking {
        net.signUp("bob@example.com", "bob")
        net.signUp("bobby@example.com", "bobby")
        val ann = net.signUp("ann@example.com", "ann")
        net.securePrefs.saveTokens(ann.accessToken, ann.refreshToken, ann.atExpiry, ann.rtExpiry, ann.issuedAt)

        val vm = SearchViewModel(app, net.api, PreferencesManager(app, net.json))
        // Waits until neither tab is loading, so each tab switch finishes its load before the next
        // step.
        fun settled() = eventually { !vm.postsLoadingState.value && !vm.usersLoadingState.value }
        vm.tabState.value = SearchTab.USERS
        vm.search("bob", listOf("bob", "bobby"))
        vm.selectTab(SearchTab.POSTS); settled()
        vm.selectTab(SearchTab.USERS); settled()
        vm.search("bobby", listOf("bobby"))
        vm.selectTab(SearchTab.POSTS); settled()
        // The query is sent from the Posts tab, so bob becomes the last submitted query for both
        // tabs, and Users must now list bob's results rather than the earlier bobby ones.
        vm.queryState.value = "bob"
        vm.submit(); settled()
        vm.selectTab(SearchTab.USERS); settled()
        assertEquals(listOf("bob", "bobby"), vm.users.value.map { it.pokerXId })
    }

    /** A query submitted while the next page of the last one loads is searched: its results replace the old ones. */
    @Test
    fun aQuerySubmittedWhileTheNextPageLoadsIsSearched() = runBlocking {
        // 26 bob users and one carl make the bob search span two pages; the helper expects exactly
        // bob0 to bob24 as the first 25.
        repeat(26) { net.signUp("bob$it@example.com", "bob$it") }
        net.signUp("carl@example.com", "carl")
        val ann = net.signUp("ann@example.com", "ann")
        net.securePrefs.saveTokens(ann.accessToken, ann.refreshToken, ann.atExpiry, ann.rtExpiry, ann.issuedAt)

        val vm = SearchViewModel(app, net.api, PreferencesManager(app, net.json))
        vm.tabState.value = SearchTab.USERS
        vm.search("bob", (0 until 25).map { "bob$it" })
        // loadMoreUsers is not awaited, so carl is submitted while the second page may still be
        // loading; the list must then become exactly carl, with no late bob page appended.
        vm.loadMoreUsers()
        vm.search("carl", listOf("carl"))
    }
}
