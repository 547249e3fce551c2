/*
 * Seeds the backend with a tour, one tournament linked to it by tour id "w", and 30 events for
 * that tournament. It then drives TournamentDetailsViewModel against that data. loadTournament
 * must fill both the tournament and its tour. loadEvents(refresh = true) then gives the first 25
 * events, and loadEvents(refresh = false) appends the remaining 5, after which canLoadMore is
 * false.
 */
package app.tournament.ui

import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.data.model.TourResult
import com.zalnemex.pokerx.data.model.TournamentEventResult
import com.zalnemex.pokerx.data.model.TournamentResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A tournament's details, its tour and its events page by page, from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TournamentDetailsViewModelTest {
    private val net = AppNetwork()

    @After fun stop() = net.backend.stop()

    @Test
    fun detailsTourAndPagedEvents() {
        val login = net.signUp("ann@example.com", "ann")
        // The tokens are saved so the API calls that follow are authorised as the signed-up user.
        net.securePrefs.saveTokens(login.accessToken, login.refreshToken, login.atExpiry, login.rtExpiry, login.issuedAt)
        net.backend.tours += TourResult("w", "wsop", "WSOP", "", tier = 1, logo = "", cover = "", createdAt = "c", updatedAt = "u")
        net.backend.tournaments += TournamentResult("t1", "w", "Main", "", startDate = "2026-07-01", endDate = "2026-07-10",
            isOnline = false, venue = "Rio", timezone = "UTC", currencyCode = "USD", currencySymbol = "$", logo = "",
            createdAt = "c", updatedAt = "u")
        // The start day is it % 9 + 1, which keeps it in 1..9; for example, event 9 gives 1 and
        // event 10 gives 2.
        net.backend.tournamentEvents["t1"] = (1..30).map { TournamentEventResult("e$it", "Event $it", "", startDate = "2026-07-0${it % 9 + 1}") }
        val vm = TournamentDetailsViewModel(RuntimeEnvironment.getApplication(), net.api)

        vm.loadTournament("t1")
        // The test waits for both values, because the tour arrives separately from the tournament.
        eventually { vm.isLoaded.value && vm.tour.value != null }
        assertEquals("Main", vm.tournament.value?.name)
        assertEquals("WSOP", vm.tour.value?.name)

        vm.loadEvents(refresh = true)
        eventually { vm.events.value.size == 25 }
        vm.loadEvents(refresh = false)
        eventually { vm.events.value.size == 30 }
        // After 25 plus 5 events, canLoadMore is false and the list ends with e30 in server order.
        assertFalse(vm.canLoadMore.value)
        assertEquals("e30", vm.events.value.last().id)
    }
}
