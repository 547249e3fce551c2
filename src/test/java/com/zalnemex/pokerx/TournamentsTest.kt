/*
 * Checks the tournament screens from a logged-in start under Robolectric. Each test fills the
 * backend behind net with tournaments, events, tours or news, starts the app through startLoggedIn
 * or logInFromStart (fromLink adds a VIEW intent), then clicks texts on the Compose root and
 * checks what shows or which Intent the activity started. Several screens open in windows of their
 * own, so roots gathers every window's root through WindowManagerGlobal by reflection. layOut
 * forces a measure and layout so lazy lists compose their rows. Buttons without words are found by
 * structure: clickable nodes with no text beneath them, picked by position.
 */
package com.zalnemex.pokerx

import androidx.lifecycle.ViewModelProvider
import app.tournament.ui.TournamentFeedViewModel
import android.content.Intent
import android.provider.CalendarContract
import com.zalnemex.pokerx.data.model.Geolocation
import com.zalnemex.pokerx.data.model.TournamentEventResult
import org.robolectric.Shadows.shadowOf
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.allNodes
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.startLoggedIn
import com.zalnemex.pokerx.ComposeTestSupport.tap
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.data.model.TournamentResult
import com.zalnemex.pokerx.data.model.TourResult
import com.zalnemex.pokerx.data.model.TournamentAttachmentResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Tournaments from the program's start: a user logs in, then the tournament screens and their view models.
 */
@RunWith(RobolectricTestRunner::class)
class TournamentsTest {
    /**
     * Turns resource ids into the texts the screens show.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for every test method, so each test has its own AppNetwork and
     * starts from an empty backend that it fills before logging in.
     */
    private val net = AppNetwork()

    /**
     * Runs after every test, failing ones included, so no test leaves its backend running.
     */
    @After fun stop() = net.backend.stop()

    /**
     * Start and end share one date, which places a tournament for the status filter. The tests'
     * 2099 dates show in the default list, while 2020 and 2021 show under Finished. The name Open
     * id and venue Casino id are the texts the tests look for in the list and on the details.
     */
    private fun tournament(id: String, country: String, end: String) = TournamentResult(id, null, "Open $id", "", startDate = end,
        endDate = end, isOnline = false, countryCode = country, venue = "Casino $id", timezone = "UTC", currencyCode = "EUR",
        currencySymbol = "€", logo = "", createdAt = "c", updatedAt = "u")

    /** Every window's Compose root (the filter sheet is a window of its own). */
    private fun roots(): List<ViewRootForTest> {
        // WindowManagerGlobal is not public API, so its singleton and methods are reached by
        // reflection; getViewRootNames names every attached window.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        val getRootView = global.javaClass.getMethod("getRootView", String::class.java)
        // findRoot gives null for a window without a Compose root, and mapNotNull drops it, so the
        // list holds only Compose windows.
        return names.mapNotNull { findRoot(getRootView.invoke(global, it) as View) }
    }

    /**
     * The main window measured and laid out at its size: under Robolectric no layout pass reaches the NavHost's
     * content, and a lazy list composes its items only when it is measured.
     */
    private fun layOut(root: ViewRootForTest) {
        val view = root.view
        // forceLayout drops the cached measurement. Without it, a measure with unchanged specs can
        // be skipped, and the lazy list would stay uncomposed.
        view.forceLayout()
        // EXACTLY at the view's current width and height keeps the window's size while still
        // forcing the pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, view.width, view.height)
        idle()
    }

    /** The program started from [link]: the user logs in from the start and lands where the link points. */
    private fun fromLink(link: String) =
        ComposeTestSupport.logInFromStart(net, "main@example.com", "pw", intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)))

    /**
     * The next activity the app started, past the start's notification permission request.
     */
    private fun nextStarted(activity: android.app.Activity): Intent {
        // Kept across passes so an intent taken from the queue is not lost, since
        // nextStartedActivity removes each started intent as it returns it.
        var started: Intent? = null
        eventually {
            idle()
            if (started == null) started = shadowOf(activity).nextStartedActivity
            // The start's permission request is dropped here, and the next pass reads the
            // following intent, so callers get the first intent their own click caused.
            if (started?.action == "android.content.pm.action.REQUEST_PERMISSIONS") started = null
            started != null
        }
        // started is non-null here only because the block gave true just when it held an intent.
        return started!!
    }

    /** The Games tab's button to all tournaments, then the tournament [id] tapped in the list: its details show. */
    private fun openFromTheList(root: ViewRootForTest, id: String) {
        click(root, context.getString(R.string.BottomNavBar_Games))
        // Each click first waits for its text, since the tab and the list fill only after the
        // backend answers.
        eventually { idle(); context.getString(R.string.Games_ButtonBrowseAllTournaments) in texts(root) }
        click(root, context.getString(R.string.Games_ButtonBrowseAllTournaments))
        eventually { idle(); "Open $id" in texts(root) }
        click(root, "Open $id")
        // layOut runs in every pass because the details sit in the NavHost content that no layout
        // pass reaches otherwise; Casino id is the venue the details show.
        eventually { idle(); layOut(root); "Casino $id" in texts(root) }
    }

    /** The window's scrolling list moved down by a screen. */
    private fun scrollDown(root: ViewRootForTest) {
        // Takes the first node with ScrollBy in nodes order. Scrolling 0 across and 2000 down
        // moves the content up, and first throws if nothing scrolls.
        nodes(root).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
        idle()
    }

    /**
     * Searches every window for the text and clicks in the first window that shows it; if no
     * window shows it, first throws NoSuchElementException.
     */
    private fun clickAnywhere(text: String) = click(roots().first { text in texts(it) }, text)

    /**
     * From the start, the Games tab's "Browse all tournaments" opens the list; its filter button (the last clickable
     * without text: after the header's back and view-mode buttons) opens the filter sheet, where [option] is picked
     * and applied; with [picked], [option] is a row's label whose button opens the picker where [picked] is chosen.
     */
    private fun listFilteredBy(option: String, picked: String? = null): ViewRootForTest {
        val (_, root) = startLoggedIn(net)
        click(root, context.getString(R.string.BottomNavBar_Games))
        eventually { idle(); context.getString(R.string.Games_ButtonBrowseAllTournaments) in texts(root) }
        click(root, context.getString(R.string.Games_ButtonBrowseAllTournaments))
        // Waiting for Open now means every caller must add a tournament with id now that the
        // default list shows.
        eventually { idle(); "Open now" in texts(root) }
        nodes(root).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                allNodes(node).none { it.config.getOrNull(SemanticsProperties.Text) != null }
        }.last().config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet is a window of its own, so every root is searched for the option.
        eventually { idle(); roots().any { option in texts(it) } }
        if (picked == null) clickAnywhere(option) else {
            val sheet = roots().first { option in texts(it) }
            val form = nodes(sheet)
            // The row is found by a Text entry exactly equal to option, and its button is the
            // first clickable from that node on. If no node carries option, indexOfFirst gives -1
            // and drop throws IllegalArgumentException.
            tap(form.drop(form.indexOfFirst { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == option } })
                .first { it.config.getOrNull(SemanticsActions.OnClick) != null })
            // The picker's lazy list composes its rows only once the sheet's window is measured again.
            eventually { layOut(sheet); picked in texts(sheet) }
            // The picked value is clicked in the sheet's own window, not searched for across
            // roots.
            click(sheet, picked)
        }
        // Apply is found in whichever window shows it, then the list's root is returned for the
        // caller's checks.
        clickAnywhere(context.getString(R.string.TournamentsFilters_ButtonApplyFilters))
        return root
    }

    @Test
    fun listFilteredByStatusShowsOnlyThatStatus() {
        // now ends in 2099 and the two past ones in 2020 and 2021, so Finished should hide the
        // first and keep both others.
        net.backend.tournaments += listOf(tournament("now", "US", "2099-06-01"), tournament("past1", "FR", "2020-05-01"),
            tournament("past2", "US", "2021-07-01"))
        val root = listFilteredBy(context.getString(R.string.TournamentsFilters_StatusFinished))
        eventually { idle(); "Open now" !in texts(root) && "Open past1" in texts(root) }
        // The wait needed only past1, so past2 is checked after it.
        assertTrue("Open past2" in texts(root))
    }

    /** The country row's picker lists the countries loaded (LoadListsLambda 0); France picked and applied leaves its tournament alone. */
    @Test
    fun listFilteredByCountryShowsOnlyThatCountry() {
        // Both end in 2099, so the status filter keeps both. Only the country, FR against US,
        // tells them apart once France is picked.
        net.backend.tournaments += listOf(tournament("now", "US", "2099-06-01"), tournament("fr1", "FR", "2099-07-01"))
        val root = listFilteredBy(context.getString(R.string.TournamentsFilters_LabelByCountry), "France")
        eventually { idle(); "Open fr1" in texts(root) && "Open now" !in texts(root) }
    }

    /** The filters' Reset (ResetStateAction 1) puts the status chosen back to the default, coming: the upcoming one shows again. */
    @Test
    fun theFiltersResetPutsTheStatusBackToComing() {
        net.backend.tournaments += listOf(tournament("now", "US", "2099-06-01"), tournament("past1", "FR", "2020-05-01"))
        val root = listFilteredBy(context.getString(R.string.TournamentsFilters_StatusFinished))
        eventually { idle(); "Open now" !in texts(root) && "Open past1" in texts(root) }
        // The filter button is found the same way as in listFilteredBy, to open the sheet again.
        nodes(root).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                allNodes(node).none { it.config.getOrNull(SemanticsProperties.Text) != null }
        }.last().config[SemanticsActions.OnClick].action!!.invoke()
        eventually { idle(); roots().any { context.getString(R.string.TournamentsFilters_ButtonResetFilters) in texts(it) } }
        // Reset comes first, then Apply. The list is checked only once Apply has run, when now
        // returns and past1 leaves.
        clickAnywhere(context.getString(R.string.TournamentsFilters_ButtonResetFilters))
        clickAnywhere(context.getString(R.string.TournamentsFilters_ButtonApplyFilters))
        eventually { idle(); "Open now" in texts(root) && "Open past1" !in texts(root) }
    }

    @Test
    fun aFilterMatchingNothingShowsTheEmptyState() {
        // Only a coming tournament exists, so Finished matches nothing.
        net.backend.tournaments += listOf(tournament("now", "US", "2099-06-01"))
        val root = listFilteredBy(context.getString(R.string.TournamentsFilters_StatusFinished))
        eventually { idle(); context.getString(R.string.Tournaments_DescriptionNoItems) in texts(root) }
        assertTrue("Open now" !in texts(root))
    }

    @Test
    fun anEventsDetailsShowItsCardAndStartTheCalendarTheShareAndItsResults() {
        // Europe/Paris replaces the helper's UTC zone; the calendar's begin time below depends on
        // it.
        net.backend.tournaments += listOf(tournament("t1", "FR", "2099-05-03").copy(timezone = "Europe/Paris"))
        // reEntries -1 is shown on the details as Re-entry: Unlimited. buyIn 500 carries no
        // symbol, so the tournament's € is put in front of it.
        net.backend.tournamentEvents["t1"] = listOf(TournamentEventResult("e1", "Main Event", "The main one", startDate = "2099-05-01T18:00:00Z",
            buyIn = "500", startingStack = "20000", reEntries = -1, resultsUrl = "https://results.example/e1", tournamentId = "t1"))
        val (controller, root) = fromLink("https://www.cardroom.example/links/tournaments/t1/events/e1")
        val activity = controller.get()
        // The event's description is the text waited for, as it shows only on the event's details.
        eventually { idle(); "The main one" in texts(root) }
        val shown = texts(root)
        // shown.toString() is the failure message, so a miss prints every text on the screen.
        assertTrue(shown.toString(), context.getString(R.string.TournamentEventDetails_LabelBuyIn) in shown && "€" in shown && "500" in shown &&
            "Starting stack: 20000" in shown && "Re-entry: Unlimited" in shown)

        click(root, context.getString(R.string.TournamentEventDetails_ButtonAddToCalendar))
        // nextStarted skips the start's permission request, so this is the intent the calendar
        // button started.
        val calendar = nextStarted(activity)
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.data)
        assertEquals("Main Event", calendar.getStringExtra(CalendarContract.Events.TITLE))
        // 18:00 in the tournament's zone, one hour long
        val start = calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0)
        // The event's clock time, 18:00, is read in the tournament's zone, not as the UTC instant
        // the string names. In May, Paris is UTC+2, so the expected begin is 16:00 UTC, two hours
        // before the string's 18:00Z.
        assertEquals(java.time.ZonedDateTime.of(2099, 5, 1, 18, 0, 0, 0, java.time.ZoneId.of("Europe/Paris")).toInstant().toEpochMilli(), start)
        assertEquals(start + 3_600_000, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        // The description joins the label, the tournament's currency symbol and the event's buyIn.
        assertEquals("Buy-in: €500", calendar.getStringExtra(CalendarContract.Events.DESCRIPTION))

        click(root, context.getString(R.string.TournamentEventDetails_ButtonShareEvent))
        val share = nextStarted(activity)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser carries the intent it would send in EXTRA_INTENT, and the shared text is
        // read from that inner intent.
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text ends with the link's path built from the tournament and event ids, and it also
        // names the event.
        assertEquals(true, text.endsWith("/links/tournaments/t1/events/e1"))
        assertEquals(true, "Main Event" in text)

        // The results link is a page, not an image: it opens in the browser
        click(root, context.getString(R.string.TournamentEventDetails_LinkResult))
        // The results page opens as a plain VIEW of the results URL, unlike the image structure
        // link tested further on.
        val results = nextStarted(activity)
        assertEquals(Intent.ACTION_VIEW, results.action)
        assertEquals("https://results.example/e1", results.dataString)
    }

    /** [view] and every view under it. */
    private fun viewsOf(view: View): List<View> = listOf(view) + ((view as? android.view.ViewGroup)?.let { group ->
        (0 until group.childCount).flatMap { viewsOf(group.getChildAt(it)) } } ?: emptyList())

    /**
     * A minimal request for calling the web view client's shouldInterceptRequest by hand. Only the
     * URL varies; the other answers just fill out the interface.
     */
    private fun request(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theMapServesItsPageFromTheAssetsStartsItWithTheTokenAndShowsATappedPin() {
        // The tournament gets a point location whose list holds 48.85 second; the setPins check
        // later looks for that number.
        net.backend.tournaments += listOf(tournament("now", "US", "2099-06-01").copy(location = Geolocation("Point", listOf(2.35, 48.85))))
        val (activity, root) = startLoggedIn(net)
        click(root, context.getString(R.string.BottomNavBar_Games))
        eventually { idle(); context.getString(R.string.Games_ButtonBrowseAllTournaments) in texts(root) }
        click(root, context.getString(R.string.Games_ButtonBrowseAllTournaments))
        eventually { idle(); "Open now" in texts(root) }
        // The header's view-mode button: the clickable without text before the filter button
        nodes(root).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                allNodes(node).none { it.config.getOrNull(SemanticsProperties.Text) != null }
        }.let { it[it.size - 2] }.config[SemanticsActions.OnClick].action!!.invoke()
        var webView: android.webkit.WebView? = null
        // The map is an Android WebView, so it is searched for in the activity's view tree rather
        // than in the semantics tree.
        eventually { idle(); webView = viewsOf(activity.window.decorView).filterIsInstance<android.webkit.WebView>().firstOrNull(); webView != null }
        val map = shadowOf(webView!!)
        assertEquals("https://appassets.androidplatform.net/assets/mapkit_map.html", map.lastLoadedUrl)
        // The page is answered from the app's assets; a path outside /assets/ is left to the web view
        val client = map.webViewClient
        // The client answers the page's own URL with the asset; the !! fails the test if it gives
        // null.
        val page = client.shouldInterceptRequest(webView, request(map.lastLoadedUrl))!!
        assertEquals("text/html", page.mimeType)
        assertTrue("function initMap" in page.data.reader().readText())
        assertEquals(null, client.shouldInterceptRequest(webView, request("https://appassets.androidplatform.net/other/mapkit_map.html")))
        // Once the page has loaded (the web view reports it; its post waits for a window under Robolectric), the map is
        // started with the token the backend issues
        client.onPageFinished(webView, map.lastLoadedUrl)
        eventually { idle(); map.lastEvaluatedJavascript != null }
        // The argument must be a quoted string of 36 hex digits and hyphens, the length of a UUID
        // in its text form.
        assertTrue(map.lastEvaluatedJavascript, Regex("initMap\\(\"[0-9a-f-]{36}\"\\)").matches(map.lastEvaluatedJavascript))
        // The page reports it is ready: the tournaments are pinned; a pin tapped shows its tournament's card
        val bridge = map.getJavascriptInterface("Android") as app.tournament.ui.MapBridge
        bridge.onMapReady()
        // Each check reads only the last script run, so the pins are waited for by the setPins
        // prefix. The same script also fits the camera to the pins.
        eventually { idle(); map.lastEvaluatedJavascript.startsWith("setPins(") }
        assertTrue(map.lastEvaluatedJavascript, "48.85" in map.lastEvaluatedJavascript && "fitCameraToPins()" in map.lastEvaluatedJavascript)
        // The card is absent before the tap, so its appearance after onPinTap comes from the tap.
        assertTrue("Open now" !in texts(root))
        // The pin is named by its tournament's id.
        bridge.onPinTap("now")
        eventually { idle(); "Open now" in texts(root) }
    }

    @Test
    fun anImageStructureLinkOpensInTheSheetWhoseCloseButtonClosesIt() {
        net.backend.tournaments += listOf(tournament("t1", "FR", "2099-05-03"))
        // The structure URL ends in .png; the test expects the sheet to open rather than a browser
        // intent.
        net.backend.tournamentEvents["t1"] = listOf(TournamentEventResult("e1", "Main Event", "The main one", startDate = "2099-05-01T18:00:00Z",
            structureUrl = "https://images.example/structure.png", tournamentId = "t1"))
        val (_, root) = fromLink("https://www.cardroom.example/links/tournaments/t1/events/e1")
        eventually { idle(); "The main one" in texts(root) }
        click(root, context.getString(R.string.TournamentEventDetails_LinkStructure))
        // An image is not opened in the browser but in the sheet, a window of its own
        eventually { idle(); roots().size == 2 }
        // The sheet is the root whose view is not the main one, compared by identity.
        val sheet = roots().first { it.view !== root.view }
        // The sheet's close button: a clickable with neither text nor description (the scrim behind has one)
        nodes(sheet).single { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.ContentDescription) == null &&
            allNodes(node).none { it.config.getOrNull(SemanticsProperties.Text) != null } }.config[SemanticsActions.OnClick].action!!.invoke()
        // Back to one root, so the sheet's window is gone.
        eventually { idle(); roots().size == 1 }
    }

    @Test
    fun featuredFeedShowsTheFeaturedAndDiscoverTournaments() {
        net.backend.tournaments += listOf(tournament("fr1", "FR", "2099-05-01"), tournament("us1", "US", "2099-06-01"))
        // Only us1 is featured, yet it still appears in the discover list checked below.
        net.backend.featuredTournamentIds += "us1"
        val (activity, _) = startLoggedIn(net)
        // ViewModelProvider on the activity returns the view model already stored for it, or
        // creates one; the test reads its state directly.
        val feed = ViewModelProvider(activity)[TournamentFeedViewModel::class.java]
        // Waits for the first load to end before reading the lists.
        eventually { idle(); !feed.initialLoading.value }
        assertEquals(listOf("us1"), feed.featuredTournaments.value.map { it.id })
        // Discover holds both tournaments, fr1 then us1, the featured one included.
        assertEquals(listOf("fr1", "us1"), feed.discoverTournaments.value.map { it.id })
        assertEquals(false, feed.networkError.value)
    }

    @Test
    fun theGamesTabListsTheNewsHighlights() {
        val (_, root) = startLoggedIn(net)
        // The news is published after login, before the Games tab is opened.
        net.backend.publishNews("Main Event kicks off")
        click(root, context.getString(R.string.BottomNavBar_Games))
        eventually { idle(); "Main Event kicks off" in texts(root) }
        // With a highlight listed, the empty-news text must be absent.
        assertTrue(context.getString(R.string.Games_DescriptionNoNews) !in texts(root))
    }

    @Test
    fun aTournamentTappedInTheListOpensItsDetailsWithItsEvents() {
        net.backend.tournaments += listOf(tournament("now", "US", "2099-06-01"))
        // There are two events: Main Event, with a buy-in that already carries its symbol, and
        // Turbo, with an empty description. Turbo must be gone once Main Event opens.
        net.backend.tournamentEvents["now"] = listOf(TournamentEventResult("e1", "Main Event", "The main one", startDate = "2099-06-01T18:00:00Z",
            buyIn = "€500", tournamentId = "now"), TournamentEventResult("e2", "Turbo", "", startDate = "2099-06-02T18:00:00Z", tournamentId = "now"))
        val (_, root) = startLoggedIn(net)
        openFromTheList(root, "now")
        // The events follow the hero and the info card: the list scrolled to them
        eventually { scrollDown(root); layOut(root); "Main Event" in texts(root) && "Turbo" in texts(root) }

        click(root, "Main Event")
        eventually { idle(); "The main one" in texts(root) }
        // €500 here is the event's own buyIn string.
        assertTrue("€500" in texts(root) && "Turbo" !in texts(root))
    }

    @Test
    fun anEventLinkOpensThatEventOfItsTournament() {
        net.backend.tournaments += listOf(tournament("t1", "FR", "2099-05-03"))
        net.backend.tournamentEvents["t1"] = listOf(TournamentEventResult("e1", "Main Event", "The main one", startDate = "2099-05-01T18:00:00Z",
            tournamentId = "t1"))
        val (_, root) = fromLink("https://www.cardroom.example/links/tournaments/t1/events/e1")
        eventually { idle(); "The main one" in texts(root) }
        // The upcoming event's status badge reads Upcoming as soon as the event shows, not Unknown.
        val shown = texts(root)
        // shown.toString() prints every text on failure; the tournament's name must show alongside
        // the event.
        assertTrue(shown.toString(), "Open t1" in shown && context.getString(R.string.TournamentEventDetails_StatusUpcoming) in shown &&
            context.getString(R.string.TournamentEventDetails_StatusUnknown) !in shown)
    }

    @Test
    fun aLinkToAMissingEventShowsItsTournamentAndTheErrorAsAToast() {
        net.backend.tournaments += listOf(tournament("t1", "FR", "2099-05-03"))
        // No events are added, so the event id in the link is missing while its tournament exists.
        val (_, root) = fromLink("https://www.cardroom.example/links/tournaments/t1/events/gone")
        // The wait needs both the tournament's name and a toast; the assertion then checks that
        // the toast has words.
        eventually { idle(); "Open t1" in texts(root) && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().isNotBlank())
    }

    @Test
    fun aTournamentsDetailsShowItsInfoCardWhoseAttachmentOpensInTheBrowserAndWhoseDescriptionOpensTheIntroduction() {
        // The tour's id matches the tournament's tourID below, and the tour's name is the text
        // waited for.
        net.backend.tours += TourResult("wpt", "WPT", "World Tour", "The tour", tier = 1, logo = "", cover = "", createdAt = "c", updatedAt = "u")
        // The guarantee, description and one attachment of kind structure give the info card its
        // rows; the guarantee shows with the tournament's €.
        net.backend.tournaments += listOf(tournament("t1", "FR", "2099-05-03").copy(tourID = "wpt", guarantee = "1,000,000",
            description = "Three days of poker", attachments = listOf(TournamentAttachmentResult("structure", "pdf", "https://files.example/structure.pdf"))))
        val (controller, root) = fromLink("https://www.cardroom.example/links/tournaments/t1")
        eventually { idle(); layOut(root); "World Tour" in texts(root) }
        val shown = texts(root)
        assertTrue(shown.toString(), "Open t1" in shown && "Casino t1" in shown && context.getString(R.string.TournamentDetails_LabelGuarantee) in shown &&
            "€" in shown && "1,000,000" in shown && context.getString(R.string.TournamentDetails_LabelTour) in shown && "Three days of poker" in shown)

        // The attachment's row is named by its kind; a web address opens in the browser
        click(root, context.getString(R.string.TournamentDetails_AttachmentStructure))
        val opened = nextStarted(controller.get())
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The attachment's URL opens as a VIEW, as the results link does.
        assertEquals("https://files.example/structure.pdf", opened.dataString)

        // The description opens the introduction sheet
        val introduction = context.getString(R.string.TournamentDetails_TitleIntroduction)
        click(root, "Three days of poker")
        // The introduction shows in a window of its own, so every root is searched.
        eventually { idle(); roots().any { introduction in texts(it) } }
    }

    @Test
    fun aTournamentsShareButtonOpensTheShareSheetWithItsLink() {
        net.backend.tournaments += listOf(tournament("t1", "FR", "2099-05-03"))
        val (controller, root) = fromLink("https://www.cardroom.example/links/tournaments/t1")
        eventually { idle(); layOut(root); "Casino t1" in texts(root) }
        // The top bar's buttons have no words: the back at its start, the share at its end
        val share = nodes(root).filter { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
            allNodes(node).all { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() } }
            .maxBy { it.boundsInRoot.right }
        tap(share)
        val sent = nextStarted(controller.get())
        assertEquals(Intent.ACTION_CHOOSER, sent.action)
        val text = sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text ends with the tournament's link path.
        assertTrue(text, text.endsWith("/links/tournaments/t1"))
    }

    /**
     * The Games tab shows the discover feed's featured tournament (its card labelled Featured) and the
     * first four of its list that are not deleted (a deleted one takes no place); a tap opens one.
     */
    @Test
    fun theGamesTabShowsAFeaturedTournamentThatOpensIt() {
        // Five tournaments, one of them deleted. us1, a, b and c are the first four not deleted,
        // so c shows only because gone takes no place.
        net.backend.tournaments += listOf(tournament("us1", "US", "2099-06-01"), tournament("gone", "US", "2099-06-01").copy(deletedAt = "d"))
        net.backend.tournaments += listOf("a", "b", "c").map { tournament(it, "US", "2099-06-01") }
        net.backend.featuredTournamentIds += "us1"
        val (_, root) = startLoggedIn(net)
        click(root, context.getString(R.string.BottomNavBar_Games))
        eventually { idle(); context.getString(R.string.DiscoverTournament_LabelFeatured) in texts(root) && "Open us1" in texts(root) }
        assertTrue(texts(root).toString(), "Open c" in texts(root) && "Open gone" !in texts(root))
        // The featured card's name opens its details, whose venue is the text waited for.
        click(root, "Open us1")
        eventually { idle(); layOut(root); "Casino us1" in texts(root) }
    }

    /** A tournament opened from the list shares its link with its id (it was handed in, not loaded by id). */
    @Test
    fun aTournamentOpenedFromTheListSharesItsLink() {
        net.backend.tournaments += listOf(tournament("now", "US", "2099-06-01"))
        val (activity, root) = startLoggedIn(net)
        openFromTheList(root, "now")
        // The top bar's share button: the wordless tap furthest right, as in aTournamentsShareButtonOpensTheShareSheetWithItsLink
        tap(nodes(root).filter { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
            allNodes(node).all { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() } }.maxBy { it.boundsInRoot.right })
        // The chooser's EXTRA_INTENT holds the shared text; its link path must end with the id
        // handed in from the list.
        val text = nextStarted(activity).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.endsWith("/links/tournaments/now"))
    }

    @Test
    fun aLinkToAMissingTournamentShowsTheError() {
        // No tournaments were added, so the link's id matches none.
        val (_, root) = fromLink("https://www.cardroom.example/links/tournaments/gone")
        val goBack = context.getString(R.string.TournamentDetails_ButtonGoBack)
        // The go-back button's text is what the error state shows.
        eventually { idle(); goBack in texts(root) }
    }
}
