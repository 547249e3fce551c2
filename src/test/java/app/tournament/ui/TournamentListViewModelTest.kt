/*
 * Tests TournamentListViewModel against the backend and a shared PreferencesManager. It covers
 * paging (a first page of 25, then the rest), a refresh that starts again from page one and later
 * reaches a tournament added since, and a refused first load that a refresh recovers from. It also
 * checks the filters read from the "tournaments_filters_*" preferences, including the fallbacks
 * for unknown or missing values. The view model starts loading as soon as it is built, so each
 * test logs in or seeds data before calling viewModel().
 */
package app.tournament.ui

import app.core.AppleMapKitTokenManager
import app.database.PreferencesManager
import app.welvaro.EventStatus
import app.welvaro.ItemParam
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.data.model.TournamentResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tournaments list: its filters restored from the preferences the filter sheet writes, its pages and refreshes. */
@RunWith(RobolectricTestRunner::class)
class TournamentListViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    /**
     * prefs is created once per test instance, so a filter written here is seen by every view
     * model the test builds.
     */
    private val prefs = PreferencesManager(context, net.json)

    @After fun stop() = net.backend.stop()

    private fun viewModel() = TournamentListViewModel(context, net.api, prefs, AppleMapKitTokenManager(net.api))

    /**
     * Every tournament starts far in the future, in line with the COMING status that the filters
     * default to.
     */
    private fun tournament(id: String) = TournamentResult(id, null, "Open $id", "", startDate = "2099-01-01", endDate = "2099-01-01",
        isOnline = false, countryCode = "FR", venue = "Casino $id", timezone = "UTC", currencyCode = "EUR", currencySymbol = "€",
        logo = "", createdAt = "c", updatedAt = "u")

    private fun logIn() = net.signUp("ann@example.com", "ann").let {
        net.securePrefs.saveTokens(it.accessToken, it.refreshToken, it.atExpiry, it.rtExpiry, it.issuedAt)
    }

    @Test
    fun aPageLoadedAtTheEndDoesNotStopARefreshFromShowingTheTournamentsAddedSince() {
        logIn()
        repeat(30) { net.backend.tournaments += tournament("t$it") }
        val vm = viewModel()
        // The view model refreshes as soon as it is built, so isRefreshing is already true on
        // return.
        assertTrue(vm.isRefreshing.value)
        eventually { vm.tournaments.value.size == 25 && !vm.isRefreshing.value }
        vm.loadTournaments(false)
        // 30 tournaments: 25 on the first page and 5 on the next.
        eventually { vm.tournaments.value.size == 30 && !vm.isLoadingMore.value }
        net.backend.tournaments += tournament("t30")
        // The refresh starts again from the first page; the next one now ends with the new tournament.
        vm.loadTournaments(true)
        // After the refresh, the list is back to one page of 25.
        eventually { vm.tournaments.value.size == 25 && !vm.isRefreshing.value }
        vm.loadTournaments(false)
        // The second page now holds 6 items, so the total is 31.
        eventually { vm.tournaments.value.size == 31 }
    }

    @Test
    fun aRefusedLoadShowsTheErrorAndARefreshLoadsAgain() {
        // The tournament is seeded before login, so the only cause of the error is the missing
        // tokens.
        net.backend.tournaments += tournament("t1")
        // Not logged in yet: the server refuses the first page.
        val vm = viewModel()
        eventually { vm.hasError.value && !vm.isLoadingMore.value }
        logIn()
        vm.loadTournaments(true)
        eventually { vm.tournaments.value.size == 1 }
    }

    @Test
    fun savedFiltersAreRestoredAndUnknownKeysFallBackToDefaults() {
        prefs.prefs.edit().putString("tournaments_filters_distance", "nearby")
            .putString("tournaments_filters_status", "finished").putString("tournaments_filters_country", "FR").commit()
        val vm = TournamentListViewModel(context, net.api, prefs, AppleMapKitTokenManager(net.api))
        // Saved keys map to values: "nearby" to REGION_NEARBY, "finished" to FINISHED, and the
        // country stays "FR".
        assertEquals(TournamentFilters(ItemParam.REGION_NEARBY, EventStatus.FINISHED, "FR", null), vm.filters.value)

        // An unknown distance key and a missing status and country are written next.
        prefs.prefs.edit().putString("tournaments_filters_distance", "moon").remove("tournaments_filters_status")
            .remove("tournaments_filters_country").commit()
        // "moon" falls back to REGION_WORLD, a missing status to COMING and a missing country to
        // ""; loadSavedFilters is called again on the same view model.
        assertEquals(TournamentFilters(ItemParam.REGION_WORLD, EventStatus.COMING, "", null), vm.loadSavedFilters())
    }
}
