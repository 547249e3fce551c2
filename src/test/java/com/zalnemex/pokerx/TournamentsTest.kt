package com.zalnemex.pokerx

import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.tournament.ui.TournamentFilterScreen
import app.tournament.ui.TournamentCalendarAction
import app.tournament.ui.TournamentEventViewModel
import app.tournament.ui.TournamentFeedViewModel
import app.tournament.ui.TournamentListViewModel
import app.tournament.ui.collectUiEffects
import app.tournament.ui.collectUiEvents
import android.content.Intent
import android.provider.CalendarContract
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.data.model.TournamentEventResult
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.startLoggedIn
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.data.model.TournamentResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Tournaments from the program's start: a user logs in, then the tournament screens and their view models. The filter
 * screen is composed in the activity, since the list screen that opens it waits in src/unbuilt.
 */
@RunWith(RobolectricTestRunner::class)
class TournamentsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() = net.backend.stop()

    private fun tournament(id: String, country: String, end: String) = TournamentResult(id, null, "Open $id", "", startDate = end,
        endDate = end, isOnline = false, countryCode = country, venue = "Casino $id", timezone = "UTC", currencyCode = "EUR",
        currencySymbol = "€", logo = "", createdAt = "c", updatedAt = "u")

    @Test
    fun listFilteredByCountryShowsOnlyThatCountry() {
        net.backend.tournaments += listOf(tournament("fr1", "FR", "2099-05-01"), tournament("us1", "US", "2099-06-01"),
            tournament("fr2", "FR", "2099-07-01"))
        val (activity, _) = startLoggedIn(net)
        var applied = false
        activity.setContent { TournamentFilterScreen(onBack = {}, onApply = { applied = true }) }
        idle(500)
        val root = findRoot(activity.window.decorView)!!
        eventually { idle(); context.getString(R.string.TournamentsFilters_Title) in texts(root) }
        click(root, context.getString(R.string.TournamentsFilters_ButtonSelect))
        eventually { idle(); "France" in texts(root) }
        click(root, "France")
        eventually { idle(); "France" in texts(root) && context.getString(R.string.TournamentsFilters_ButtonApplyFilters) in texts(root) }
        click(root, context.getString(R.string.TournamentsFilters_ButtonApplyFilters))
        assertEquals(true, applied)

        val list = ViewModelProvider(activity)[TournamentListViewModel::class.java]
        eventually { idle(); list.tournaments.value.isNotEmpty() }
        assertEquals(listOf("fr1", "fr2"), list.tournaments.value.map { it.id })
    }

    @Test
    fun addToCalendarAndShareStartTheirIntents() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[TournamentEventViewModel::class.java]
        // As the event details screen's load (ScreenActionCoroutine case 2) and its two context effects do.
        vm.okResult.value = tournament("t1", "FR", "2099-05-03").copy(timezone = "Europe/Paris")
        vm.globalResult.value = TournamentEventResult("e1", "Main Event", "", startDate = "2099-05-01T18:00:00Z", buyIn = "500",
            tournamentId = "t1")
        vm.viewModelScope.launch(block = vm.collectUiEvents(activity))
        vm.viewModelScope.launch(block = vm.collectUiEffects(activity))

        TournamentCalendarAction(vm, 2).invoke()
        idle()
        val calendar = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.data)
        assertEquals("Main Event", calendar.getStringExtra(CalendarContract.Events.TITLE))
        // 18:00 in the tournament's zone, one hour long
        val start = calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0)
        assertEquals(java.time.ZonedDateTime.of(2099, 5, 1, 18, 0, 0, 0, java.time.ZoneId.of("Europe/Paris")).toInstant().toEpochMilli(), start)
        assertEquals(start + 3_600_000, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        assertEquals("Buy-in: €500", calendar.getStringExtra(CalendarContract.Events.DESCRIPTION))

        TournamentCalendarAction(vm, 3).invoke()
        idle()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals(true, text.endsWith("/links/tournaments/t1/events/e1"))
        assertEquals(true, "Main Event" in text)
    }

    @Test
    fun featuredFeedShowsTheFeaturedAndDiscoverTournaments() {
        net.backend.tournaments += listOf(tournament("fr1", "FR", "2099-05-01"), tournament("us1", "US", "2099-06-01"))
        net.backend.featuredTournamentIds += "us1"
        val (activity, _) = startLoggedIn(net)
        val feed = ViewModelProvider(activity)[TournamentFeedViewModel::class.java]
        eventually { idle(); !feed.initialLoading.value }
        assertEquals(listOf("us1"), feed.featuredTournaments.value.map { it.id })
        assertEquals(listOf("fr1", "us1"), feed.discoverTournaments.value.map { it.id })
        assertEquals(false, feed.networkError.value)
    }
}
