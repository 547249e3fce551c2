/*
 * Drives MainActivity end to end under Robolectric. Each test logs in through the auth form, opens
 * the session tracker, and taps or reads the Compose semantics tree by the app's string resources,
 * while AppNetwork's backend holds the server state the asserts inspect. The init block signs up
 * and saves tokens before any activity exists, so the net.api calls in withSetting, serverSession
 * and the location setup act for that user. The helpers poll: waitFor and waitUntil retry with a
 * short sleep and an idle, so asserts wait out asynchronous loads, and tap and type first wait for
 * their label. After each test, stop() detaches the content, drains the main looper, stops the
 * backend and resets the Purchases customer info.
 */
package app.sessiontracker2

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import backend.AppNetwork
import com.zalnemex.pokerx.ComposeTestSupport
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.MainActivity
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.request.SessionTrackerSettingRequest
import com.zalnemex.pokerx.data.model.request.SessionTrackerLocationRequest
import app.welvaro.LocationType
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The session tracker screens driven through their string resources, with a user logged in through the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionTrackerScreensTest {
    /**
     * Used both for string lookups and for the cache directory the CSV export writes to.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each test instance has its own AppNetwork, so backend lists such as trackerSessions start
     * empty in every test.
     */
    private val net = AppNetwork()
    /**
     * Set by openTracker, and set again when the restart test builds its second activity.
     */
    private lateinit var root: ViewRootForTest

    // The user signs up through the stand-in; its tokens let the test's own calls put sessions on the server.
    init {
        val login = net.signUp("ann@example.com", "ann")
        net.securePrefs.saveTokens(login.accessToken, login.refreshToken, login.atExpiry, login.rtExpiry, login.issuedAt)
    }

    /**
     * Kept so stop() can detach the current activity's content; it stays null if a test never
     * opened one.
     */
    private var activity: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** Runs out what the screen left queued (Compose's frame dispatcher outlives the test on this thread), then stops the stand-in. */
    @After fun stop() {
        // Swapping in a plain View takes the Compose content off the window, so nothing recomposes
        // while the looper is drained.
        activity?.get()?.let { it.setContentView(android.view.View(it)) }
        // Ten 100 ms rounds of snapshot notices and looper running, then a final idle of
        // everything queued on the main looper.
        repeat(10) { idle(100) }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        net.backend.stop()
        // The customer info lives on the shared Purchases instance across tests, so it is reset to
        // no entitlements after the test that grants one.
        Purchases.sharedInstance.customerInfo = CustomerInfo(EntitlementInfos(emptyMap()), emptySet())
    }

    /**
     * Every label is looked up through the resources, so matches follow the strings the app
     * actually shows.
     */
    private fun s(id: Int) = context.getString(id)

    /** Hands the state written outside composition on to the screen (the global snapshot's apply notice), then runs the looper. */
    private fun idle(ms: Long = 100) {
        Snapshot.sendApplyNotifications()
        ComposeTestSupport.idle(ms)
    }

    /**
     * From the start: the user logs in on the auth screen and opens the tracker from the Home tab's tool card, or
     * [byLink] with the tracker's link (the SessionTracker route's deep link); with a setting, waits until the tracker
     * has synced and shows the bankroll.
     */
    private fun openTracker(synced: Boolean = true, byLink: Boolean = false) {
        // The link is only used when byLink is set; with it, the activity opens on the tracker
        // route and the Home-tab tap is skipped.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.cardroom.example/links/session-tracker"))
        val activity = (if (byLink) Robolectric.buildActivity(MainActivity::class.java, link) else Robolectric.buildActivity(MainActivity::class.java))
            .setup().also { this.activity = it }.get()
        idle(500)
        // The !! fails the test if no Compose root is attached after the first 500 ms.
        root = findRoot(activity.window.decorView)!!
        ComposeTestSupport.passOnboarding(root)
        waitFor(s(R.string.Auth_ButtonLogin))
        // The first two text fields in tree order get the address and the password; zip stops at
        // the shorter list, so any further fields stay untouched.
        nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .zip(listOf("ann@example.com", "pw")) { field, value -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        tap(s(R.string.Auth_Declare))
        tap(s(R.string.Auth_ButtonLogin))
        if (!byLink) tap(s(R.string.SideMenu_SessionTracker))
        // With synced false the caller does its own waiting, because without a setting the tracker
        // shows its setup screen instead of the bankroll.
        if (synced) waitFor(s(R.string.SessionTrackerReport_TitleCurrentBankroll))
    }

    private fun waitFor(text: String) {
        // A round only sleeps and idles while the text is missing, so the loop costs nothing once
        // the text appears; the failure message lists the texts on screen.
        repeat(400) { if (text !in texts(root)) { Thread.sleep(20); idle() } }
        assertTrue("$text in ${texts(root)}", text in texts(root))
    }

    private fun waitUntil(done: () -> Boolean) {
        repeat(400) { if (!done()) { Thread.sleep(20); idle() } }
        // The same 400-round poll as waitFor, for any condition; the failure message prints the
        // screen's texts.
        assertTrue(texts(root).toString(), done())
    }

    /** Clicks the first node holding [text] that is clickable or sits in a clickable node. */
    private fun tap(text: String) {
        waitFor(text)
        // Each node holding the text is walked up its parents to the first with OnClick, so a
        // label inside a button fires the button; firstNotNullOf throws if no match has a
        // clickable ancestor.
        nodes(root).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.firstNotNullOf { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // The 300 ms idle lets the navigation or sheet triggered by the click settle before the
        // next lookup.
        idle(300)
    }

    /** Types into the text field labelled [label]. */
    private fun type(label: String, value: String) {
        waitFor(label)
        // The label and the editable field can be separate nodes, so the search starts at the
        // label and climbs to the first ancestor that accepts SetText; the !! below fails if there
        // is none.
        var node: SemanticsNode? = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
        node!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /**
     * The setting is EUR with a starting bankroll of 1000, so the bankroll reads 1000 plus the
     * nets: one session netting 150 shows EUR 1150.
     */
    private fun withSetting() = runBlocking { net.api.createSessionTrackerSetting(SessionTrackerSettingRequest("EUR", 1000)) }

    /** The server's times as the app sends them, with the device's offset. */
    private val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneId.systemDefault())

    /** A session put on the server; [start] (epoch ms) defaults to 18:00 on the [day] of March 2026, [minutes] long. */
    private fun serverSession(format: String, day: Int, buyIn: Long, cashOut: Long, notes: String = "", itm: Boolean? = null, location: String = "casino-1", live: Boolean = false,
                              variant: String = "nlh", start: Long = Instant.parse("2026-03-0${day}T18:00:00Z").toEpochMilli(), minutes: Int = 120) = runBlocking {
        // The day is placed after a fixed 0 in the default start, so only days 1 to 9 parse there;
        // an explicit start ignores day.
        net.api.createSessionTrackerSession(buildJsonObject {
            put("game_format", JsonPrimitive(format)); put("variant", JsonPrimitive(variant))
            put("currency_code", JsonPrimitive("EUR")); put("location_id", JsonPrimitive(location))
            // The end time is start plus minutes times 60_000 ms, so the default 120 minutes adds
            // 7_200_000; the Long multiplier keeps the product from overflowing Int.
            put("start_time", JsonPrimitive(iso.format(Instant.ofEpochMilli(start)))); put("end_time", JsonPrimitive(iso.format(Instant.ofEpochMilli(start + minutes * 60_000L))))
            put("duration_minutes", JsonPrimitive(minutes)); put("buy_in", JsonPrimitive(buyIn)); put("cash_out", JsonPrimitive(cashOut))
            // The net is sent already worked out, for example buy-in 100 and cash-out 250 give
            // 150.
            put("net", JsonPrimitive(cashOut - buyIn)); put("notes", JsonPrimitive(notes))
            // is_itm is sent only when itm is non-null, and is_live only when live is true;
            // otherwise the keys are left out.
            itm?.let { put("is_itm", JsonPrimitive(it)) }
            if (live) put("is_live", JsonPrimitive(true))
        })
    }

    /**
     * Only buy-in and cash-out are typed; every other field of the form keeps its default.
     */
    private fun addSession(buyIn: String, cashOut: String) {
        tap(s(R.string.SessionTracker_ButtonAddCompletedSession))
        type(s(R.string.SessionTrackerAddSession_LabelBuyIn), buyIn)
        type(s(R.string.SessionTrackerAddSession_LabelCashOut), cashOut)
        tap(s(R.string.SessionTrackerAddSession_ButtonSave))
    }

    @Test
    fun firstRunSetupStoresTheSettingAndOpensTheTracker() {
        // No setting exists yet, so the setup screen shows instead of the bankroll and the test
        // waits for it itself.
        openTracker(synced = false)
        waitFor(s(R.string.SessionTrackerSetup_Title))
        // Typed in lower case; the assert below shows it is stored as EUR.
        type(s(R.string.SessionTrackerSetup_LabelCurrency), "eur")
        type(s(R.string.SessionTrackerSetup_LabelStartingBankroll), "500")
        tap(s(R.string.SessionTrackerSetup_ButtonStart))
        waitFor(s(R.string.SessionTracker_EmptyTitle))
        // The empty tracker shows the starting bankroll of 500 in the chosen currency.
        waitFor("EUR 500")
        assertEquals("EUR" to 500L, net.backend.trackerSetting!!.currencyCode to net.backend.trackerSetting!!.startingBankroll)
    }

    @Test
    fun aSessionAddedShowsInTheListAndTotalsAndEditAndDeleteChangeThem() {
        withSetting()
        openTracker()
        addSession("100", "250")
        // Buy-in 100 and cash-out 250 give a net of 150, and the bankroll becomes 1000 + 150 =
        // 1150.
        waitFor("EUR 150")
        waitFor("EUR 1150")
        // Tapping the session's net opens its details, which have no recap yet.
        tap("EUR 150")
        waitFor(s(R.string.SessionTrackerSessionDetails_DescRecapEmpty))
        tap(s(R.string.SessionTrackerSessionDetails_ButtonEdit))
        type(s(R.string.SessionTrackerAddSession_LabelCashOut), "400")
        tap(s(R.string.SessionTrackerAddSession_ButtonSave))
        // A cash-out of 400 makes the net 300, so the bankroll is 1300, and the backend holds the
        // new net.
        waitFor("EUR 1300")
        assertEquals(300L, net.backend.trackerSessions.single().net)
        tap("EUR 300")
        // Deleting takes two taps: the details' delete button, then the session-card delete button
        // that follows.
        tap(s(R.string.SessionTrackerSessionDetails_ButtonDelete))
        tap(s(R.string.SessionTrackerSessionCard_ButtonDeleteSession))
        waitFor(s(R.string.SessionTracker_EmptyTitle))
        // With no sessions left, the bankroll is back to the starting 1000.
        waitFor("EUR 1000")
        assertTrue(net.backend.trackerSessions.isEmpty())
    }

    /** The form's start and end (DateRangeSection) give the session its times and its length. */
    @Test
    fun theStartAndEndTypedGiveTheSessionItsTimesAndLength() {
        withSetting()
        openTracker()
        tap(s(R.string.SessionTracker_ButtonAddCompletedSession))
        waitFor(s(R.string.SessionTrackerSessionDetails_LabelEndTime))
        // The start and end fields are found by their yyyy-MM-dd HH:mm value, start first; 18:00
        // to 21:30 is 210 minutes.
        listOf("2026-03-05 18:00", "2026-03-05 21:30").forEachIndexed { i, time ->
            nodes(root).filter { it.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty().matches(Regex("""\d{4}-\d\d-\d\d \d\d:\d\d""")) }[i]
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(time))
            idle()
        }
        type(s(R.string.SessionTrackerAddSession_LabelBuyIn), "100")
        type(s(R.string.SessionTrackerAddSession_LabelCashOut), "250")
        tap(s(R.string.SessionTrackerAddSession_ButtonSave))
        waitFor("EUR 150")
        assertEquals(210, net.backend.trackerSessions.single().durationMinutes)
    }

    @Test
    fun aFilterNarrowsTheSessionsAndASearchNarrowsTheLocations() {
        withSetting()
        // The cash session nets +150 and the tournament nets -50.
        serverSession("cash", 1, 100, 250)
        serverSession("tournament", 2, 50, 0)
        openTracker()
        // The tournament's -50 showing means the list has loaded both sessions.
        waitFor("EUR -50")
        tap(s(R.string.SessionTracker_ButtonFilters))
        // The filter sheet's cash choice uses the add-session form's string.
        tap(s(R.string.SessionTrackerAddSession_ButtonCash))
        tap(s(R.string.SessionTrackerFilters_ButtonApply))
        // Filtered: the cash session alone, in the list and in the totals.
        waitUntil { "EUR 150" in texts(root) && "EUR -50" !in texts(root) }

        tap(s(R.string.SessionTracker_ButtonAddCompletedSession))
        tap(s(R.string.SessionTrackerLocationPicker_Title))
        // Each location is added through the picker and is seen in its list before the next one is
        // typed.
        listOf("Aviation Club", "Casino Barrière").forEach {
            type(s(R.string.SessionTrackerLocationPicker_LabelName), it)
            tap(s(R.string.SessionTrackerLocationPicker_ButtonAddLocation))
            waitFor(it)
        }
        // The lower-case "barr" still finds "Casino Barrière", while "Aviation Club" drops out.
        type(s(R.string.SessionTrackerLocationPicker_PlaceholderSearch), "barr")
        waitUntil { "Casino Barrière" in texts(root) && "Aviation Club" !in texts(root) }
    }

    // The list holds the sessions of these nets alone, and the totals (below the bankroll) count them.
    private fun shows(vararg nets: Long) = waitUntil {
        // Only texts from the bankroll title on count; if a label is missing, indexOf gives -1 and
        // after returns that title, which matches no figure, so the poll simply retries.
        val t = texts(root).dropWhile { it != s(R.string.SessionTrackerReport_TitleCurrentBankroll) }
        fun after(label: Int) = t.getOrNull(t.indexOf(s(label)) + 1)
        // Skipping two texts past the net-profit label steps over the label and its own value, so
        // a total such as EUR 150 is not taken for a list row; shows(150, -80) expects sessions
        // "2" and net profit "EUR 70".
        listOf(150L, -80L).all { ("EUR $it" in t.drop(t.indexOf(s(R.string.SessionTrackerReport_SummaryNetProfit)) + 2)) == (it in nets) } && after(R.string.SessionTrackerReport_SummarySessions) == "${nets.size}" &&
            after(R.string.SessionTrackerReport_SummaryNetProfit) == "EUR ${nets.sum()}"
    }
    // Opens the section titled [title] (the first tap below it, its row) and picks [value] from its rows.
    private fun pick(title: Int, value: String) {
        waitFor(s(title))
        // From the first node holding the title onward, only clickable nodes are kept, so the
        // first is the section's own row.
        fun below() = nodes(root).dropWhile { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().none { it.text == s(title) } }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        below().first().config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
        // After the row opens, drop(1) skips that row, and the option chosen is the first
        // clickable node whose subtree holds the value text.
        below().drop(1).first { n -> ComposeTestSupport.allNodes(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == value } } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    /**
     * The sheet's game variant and date range sections (SessionFilterLambda): a Hold'em session of today and an Omaha one of
     * two months ago are told apart by variant, by a preset range and by a custom one; the list and the totals follow.
     */
    @Test
    fun theVariantAndDateRangeFiltersTellTheSessionsApart() {
        val now = System.currentTimeMillis()
        // 60 days of 86_400_000 ms each, well outside a last-7-days range.
        val older = now - 60 * 86_400_000L
        withSetting()
        // Started three hours ago, so it falls inside the last 7 days; its net is 150.
        serverSession("cash", 1, 100, 250, variant = "holdem", start = now - 3 * 3_600_000L)
        // An explicit start overrides day; buy-in 200 and cash-out 120 give -80.
        serverSession("cash", 1, 200, 120, variant = "omaha", start = older, minutes = 300)
        openTracker()
        shows(150, -80)
        tap(s(R.string.SessionTracker_ButtonFilters))
        pick(R.string.SessionTrackerSessionDetails_LabelGameVariant, s(R.string.OddsCalculator_TabOmaha))
        tap(s(R.string.SessionTrackerFilters_ButtonApply))
        shows(-80)
        tap(s(R.string.SessionTracker_ButtonFilters))
        pick(R.string.SessionTrackerSessionDetails_LabelGameVariant, s(R.string.SessionTrackerFilters_ValueAny))
        // The variant goes back to Any first, so only the date range narrows the list.
        pick(R.string.SessionTrackerFilters_LabelDateRange, s(R.string.SessionTrackerFilters_ValueLast7Days))
        tap(s(R.string.SessionTrackerFilters_ButtonApply))
        shows(150)
        // A custom range of the day before the older session through the day after: its start and end date fields.
        tap(s(R.string.SessionTracker_ButtonFilters))
        pick(R.string.SessionTrackerFilters_LabelDateRange, s(R.string.SessionTrackerFilters_ValueCustom))
        waitFor(s(R.string.SessionTrackerSessionDetails_LabelEndTime))
        // The range runs from one day before to one day after the older session's start, formatted
        // in device time as the fields expect, so only the Omaha session falls inside.
        listOf(older - 86_400_000L, older + 86_400_000L).forEachIndexed { i, time ->
            nodes(root).filter { it.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty().matches(Regex("""\d{4}-\d\d-\d\d \d\d:\d\d""")) }[i]
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(SimpleDateFormat("yyyy-MM-dd HH:mm").format(time)))
            idle()
        }
        tap(s(R.string.SessionTrackerFilters_ButtonApply))
        // Only the session inside the custom range is left.
        shows(-80)
        tap(s(R.string.SessionTracker_ButtonFilters))
        pick(R.string.SessionTrackerFilters_LabelDateRange, s(R.string.SessionTrackerFilters_ValueAny))
        tap(s(R.string.SessionTrackerFilters_ButtonApply))
        // With both filters back at Any, both sessions and the total of 70 return.
        shows(150, -80)
    }

    /** The filters applied are saved (session_tracker_filters) and hold again, in the list and the sheet, when the program starts again. */
    @Test
    fun theAppliedFiltersStillHoldAfterTheProgramStartsAgain() {
        withSetting()
        serverSession("cash", 1, 100, 250, variant = "holdem")
        serverSession("cash", 2, 200, 120, variant = "omaha")
        openTracker()
        shows(150, -80)
        tap(s(R.string.SessionTracker_ButtonFilters))
        pick(R.string.SessionTrackerSessionDetails_LabelGameVariant, s(R.string.OddsCalculator_TabOmaha))
        tap(s(R.string.SessionTrackerFilters_ButtonApply))
        shows(-80)
        // The program closed and started again, still logged in; the tracker opened from the Home tab.
        activity!!.pause().stop().destroy()
        idle(1000)
        // The new controller replaces the old one, so stop() detaches the running activity.
        root = findRoot(Robolectric.buildActivity(MainActivity::class.java).setup().also { activity = it }.get().window.decorView)!!
        idle(500)
        tap(s(R.string.SideMenu_SessionTracker))
        shows(-80)
        tap(s(R.string.SessionTracker_ButtonFilters))
        waitFor(s(R.string.SessionTrackerSessionDetails_LabelGameVariant))
        val sheet = texts(root)
        // The text after the variant label in the sheet is the restored Omaha choice.
        assertEquals(s(R.string.OddsCalculator_TabOmaha), sheet[sheet.indexOf(s(R.string.SessionTrackerSessionDetails_LabelGameVariant)) + 1])
        pick(R.string.SessionTrackerSessionDetails_LabelGameVariant, s(R.string.SessionTrackerFilters_ValueAny))
        tap(s(R.string.SessionTrackerFilters_ButtonApply))
        shows(150, -80)
    }

    @Test
    fun theInTheMoneyFilterNarrowsTheTournaments() {
        withSetting()
        // The ITM tournament nets 300 and the other nets -50.
        serverSession("tournament", 1, 100, 400, itm = true)
        serverSession("tournament", 2, 50, 0, itm = false)
        openTracker()
        waitFor("EUR 300")
        tap(s(R.string.SessionTracker_ButtonFilters))
        // The tournament format is picked before the in-the-money choice of No.
        tap(s(R.string.SessionTrackerAddSession_ButtonTournament))
        tap(s(R.string.SessionTrackerSessionDetails_TextITMNo))
        tap(s(R.string.SessionTrackerFilters_ButtonApply))
        waitUntil { "EUR -50" in texts(root) && "EUR 300" !in texts(root) }
    }

    @Test
    fun theFiltersLocationRowNarrowsTheSessionsToThePickedLocation() {
        withSetting()
        // The location is created on the server with the first LocationType's key, and its
        // returned id is used for the first session; the second keeps the default location.
        val club = runBlocking {
            net.api.createSessionTrackerLocation(SessionTrackerLocationRequest(LocationType.entries.first().key, "Aviation Club")).body()!!.result.id
        }
        serverSession("cash", 1, 100, 250, location = club)
        // Buy-in 200 and cash-out 150 give -50.
        serverSession("cash", 2, 200, 150)
        openTracker()
        waitUntil { "EUR 150" in texts(root) && "EUR -50" in texts(root) }
        tap(s(R.string.SessionTracker_ButtonFilters))
        // The rows read Any until a value is picked: currency first, then location.
        waitFor(s(R.string.SessionTrackerAddSession_LabelLocation))
        nodes(root).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == s(R.string.SessionTrackerFilters_ValueAny) } }
            .mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .distinct()[1].config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
        // Picking the club returns to the sheet, where its name now shows on the row.
        tap("Aviation Club")
        waitFor("Aviation Club")
        tap(s(R.string.SessionTrackerFilters_ButtonApply))
        waitUntil { "EUR 150" in texts(root) && "EUR -50" !in texts(root) }
    }

    @Test
    fun aSearchShowsOnlyTheMatchingSessions() {
        withSetting()
        serverSession("cash", 1, 100, 250, notes = "Deep run at the Aviation Club")
        serverSession("cash", 2, 200, 150, notes = "Home game")
        openTracker()
        waitUntil { "EUR 150" in texts(root) && "EUR -50" in texts(root) }
        // The lower-case "aviation" matches the first session's notes only.
        type(s(R.string.SessionTracker_PlaceholderSearchSessions), "aviation")
        waitUntil { "EUR 150" in texts(root) && "EUR -50" !in texts(root) }
    }

    @Test
    fun aStakeALocationAndATournamentAddedAreOfferedInTheForm() {
        withSetting()
        openTracker()
        tap(s(R.string.SessionTracker_ButtonAddCompletedSession))
        tap(s(R.string.SessionTrackerStakePicker_Title))
        type(s(R.string.SessionTrackerStakePicker_LabelSmallBlind), "1")
        type(s(R.string.SessionTrackerStakePicker_LabelBigBlind), "2")
        tap(s(R.string.SessionTrackerStakePicker_ButtonAddStake))
        // A new stake is listed as small blind slash big blind.
        waitFor("1/2")
        tap(s(R.string.SessionTrackerPicker_ButtonDone))
        tap(s(R.string.SessionTrackerLocationPicker_Title))
        type(s(R.string.SessionTrackerLocationPicker_LabelName), "Aviation Club")
        tap(s(R.string.SessionTrackerLocationPicker_ButtonAddLocation))
        waitFor("Aviation Club")
        tap(s(R.string.SessionTrackerPicker_ButtonDone))
        tap("1/2")
        tap(s(R.string.SessionTrackerAddSession_ButtonTournament))
        tap(s(R.string.SessionTrackerTournamentPicker_Title))
        type(s(R.string.SessionTrackerTournamentPicker_InputLabelTournamentName), "Sunday Million")
        tap(s(R.string.SessionTrackerTournamentPicker_ButtonAddTournament))
        waitFor("Sunday Million")
        tap(s(R.string.SessionTrackerPicker_ButtonDone))
        tap("Sunday Million")
        tap(s(R.string.SessionTrackerSessionDetails_TextITMYes))
        tap("Aviation Club")
        type(s(R.string.SessionTrackerAddSession_LabelBuyIn), "100")
        type(s(R.string.SessionTrackerAddSession_LabelCashOut), "0")
        tap(s(R.string.SessionTrackerAddSession_ButtonSave))
        // Buy-in 100 and cash-out 0 show as -100.
        waitFor("EUR -100")
        val saved = net.backend.trackerSessions.single()
        // The saved session points at the only tournament and the only location the backend holds.
        assertEquals(net.backend.trackerTournaments.single().id to net.backend.trackerLocations.single().id, saved.tournamentId to saved.locationId)
        assertEquals(true, saved.isItm)
    }

    @Test
    fun theChartAndTheReportShowTheFiguresOfTheKnownSessions() {
        withSetting()
        // Nets are 150 and -50 for the cash sessions and -50 for the tournament, 50 in total.
        serverSession("cash", 1, 100, 250)
        serverSession("cash", 2, 200, 150)
        serverSession("tournament", 3, 50, 0)
        openTracker()
        waitFor("EUR -50")
        tap(s(R.string.SessionTracker_TabCharts))
        waitFor(s(R.string.SessionTrackerChart_TitleCumProfit))
        tap(s(R.string.SessionTracker_TabReports))
        waitFor(s(R.string.SessionTrackerReport_TitleSummary))
        val summary = texts(root).dropWhile { it != s(R.string.SessionTrackerReport_TitleSummary) }
        assertEquals("3", summary[summary.indexOf(s(R.string.SessionTrackerReport_SummarySessions)) + 1])
        assertEquals("EUR 50", summary[summary.indexOf(s(R.string.SessionTrackerReport_SummaryNetProfit)) + 1])
        // -100.0% fits the tournament alone (net -50 on a 50 buy-in), not all three sessions (50
        // on 350).
        assertEquals("-100.0%", summary[summary.indexOf(s(R.string.SessionTrackerReport_ROI)) + 1])
        val variants = summary.dropWhile { it != s(R.string.SessionTrackerReport_TitleVariants) }
        // All three sessions share the default variant "nlh", shown capitalised, so its row
        // carries the full 50.
        assertEquals(listOf("Nlh", "EUR 50"), variants.drop(1).take(2))
    }

    @Test
    fun anAiReadOfTheReportIsStreamedAndKept() {
        withSetting()
        // Nets are 150, 50, -50 (the tournament, 50 to 0), 0 and 0, which add up to the 150 in the
        // expected read.
        listOf(250L, 150L, 0L, 100L, 100L).forEachIndexed { i, cashOut -> serverSession(if (i == 2) "tournament" else "cash", i + 1, if (i == 2) 50 else 100, cashOut) }
        openTracker()
        tap(s(R.string.SessionTracker_TabReads))
        waitFor(s(R.string.SessionTrackerReport_DescReadEmpty))
        tap(s(R.string.SessionTrackerReport_ButtonGenerateRead))
        val read = "Over 5 sessions you are up EUR 150."
        waitFor(read)
        // The text can appear before the read is stored, so the backend is polled up to 200 more
        // rounds.
        repeat(200) { if (net.backend.trackerReportReads.isEmpty()) { Thread.sleep(20); idle() } }
        assertEquals(listOf(read), net.backend.trackerReportReads.map { it.content })
    }

    @Test
    fun theCsvExportFileHoldsTheSessions() {
        withSetting()
        serverSession("cash", 1, 100, 250)
        // Opened by the link, so the Home-tab step is skipped.
        openTracker(byLink = true)
        waitFor("EUR 150")
        tap(s(R.string.SessionTracker_ButtonSettings))
        tap(s(R.string.SessionTracker_SettingsButtonExportCash))
        waitFor("sessions-cash.csv")
        // The CSV holds a header and one row per cash session; the start time is formatted with
        // the same iso pattern used to send it.
        assertEquals("start_time,variant,buy_in,cash_out,net\n${iso.format(Instant.parse("2026-03-01T18:00:00Z"))},nlh,100,250,150\n",
            File(context.cacheDir, "sessions-cash.csv").readText())
    }

    /** The form's game variant (the first commit's setter, StateUpdateHandler 6) is saved with the session and shown back. */
    @Test
    fun aSessionSavedWithAVariantShowsItInItsDetailsTheReportAndTheCsv() {
        withSetting()
        openTracker()
        tap(s(R.string.SessionTracker_ButtonAddCompletedSession))
        // The form's Omaha choice uses the odds calculator's tab string.
        tap(s(R.string.OddsCalculator_TabOmaha))
        type(s(R.string.SessionTrackerAddSession_LabelBuyIn), "100")
        type(s(R.string.SessionTrackerAddSession_LabelCashOut), "250")
        tap(s(R.string.SessionTrackerAddSession_ButtonSave))
        tap("EUR 150")
        waitFor(s(R.string.SessionTrackerSessionDetails_LabelGameVariant))
        val details = texts(root)
        assertEquals(s(R.string.OddsCalculator_TabOmaha), details[details.indexOf(s(R.string.SessionTrackerSessionDetails_LabelGameVariant)) + 1])
        tap(s(R.string.SessionTrackerSessionDetails_ButtonBack))
        tap(s(R.string.SessionTracker_TabReports))
        waitFor(s(R.string.SessionTrackerReport_TitleVariants))
        val variants = texts(root).dropWhile { it != s(R.string.SessionTrackerReport_TitleVariants) }
        assertEquals(listOf(s(R.string.OddsCalculator_TabOmaha), "EUR 150"), variants.drop(1).take(2))
        tap(s(R.string.SessionTracker_ButtonSettings))
        tap(s(R.string.SessionTracker_SettingsButtonExportCash))
        waitFor("sessions-cash.csv")
        // The second line's second column is the variant, stored in lower case.
        assertEquals("omaha", File(context.cacheDir, "sessions-cash.csv").readLines()[1].split(",")[1])
    }

    /**
     * Apply tapped twice before the filters close: the second reload cancels the first one's load, which is no failure, so
     * no error shows and the list is the filtered one.
     */
    @Test
    fun aFiltersApplyTappedTwiceShowsNoError() {
        withSetting()
        serverSession("cash", 1, 100, 250)
        serverSession("tournament", 2, 50, 0)
        openTracker()
        waitFor("EUR -50")
        tap(s(R.string.SessionTracker_ButtonFilters))
        tap(s(R.string.SessionTrackerAddSession_ButtonCash))
        // The apply action is taken once so it can be called twice with no idle in between, which
        // tap would add.
        val apply = nodes(root).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == s(R.string.SessionTrackerFilters_ButtonApply) } }
            .firstNotNullOf { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!
        // The second call runs before the first load has finished.
        apply(); apply()
        waitUntil { "EUR 150" in texts(root) && "EUR -50" !in texts(root) }
        // The figures of the second load are in: the report shows the cash session alone.
        tap(s(R.string.SessionTracker_TabReports))
        waitUntil {
            val summary = texts(root).dropWhile { it != s(R.string.SessionTrackerReport_TitleSummary) }
            // The index check keeps summary[it + 1] from reading the first text while the label
            // has not appeared.
            summary.indexOf(s(R.string.SessionTrackerReport_SummarySessions)).let { it >= 0 && summary[it + 1] == "1" }
        }
        assertTrue(texts(root).toString(), s(R.string.Error_Generic) !in texts(root))
    }

    @Test
    fun aSessionWithoutABuyInIsRefused() {
        withSetting()
        openTracker()
        // An empty buy-in is refused with its error message, and nothing reaches the backend.
        addSession("", "250")
        waitFor(s(R.string.SessionTrackerAddSession_ErrMsgBuyInEmpty))
        assertTrue(net.backend.trackerSessions.isEmpty())
    }

    @Test
    fun aSessionsAiRecapIsStreamedFromItsDetailsAndKept() {
        // The billing stand-in's customer holds the tracker's AI entitlement (the test's own call), applied at log-in.
        Purchases.sharedInstance.customerInfo = CustomerInfo(EntitlementInfos(mapOf("session_tracker_ai" to EntitlementInfo("session_tracker_ai", null))), emptySet())
        withSetting()
        serverSession("cash", 1, 100, 250)
        openTracker()
        tap("EUR 150")
        tap(s(R.string.SessionTrackerSessionDetails_ButtonGenerateRecap))
        // The 120 minutes and nlh are serverSession's defaults.
        val recap = "You won EUR 150 in 120 minutes of nlh."
        waitFor(recap)
        waitUntil { net.backend.trackerSessions.single().recap?.content == recap }
        // The recap's thumbs: a like is kept on the server, and choosing it again clears it.
        tap(s(R.string.SessionTrackerSessionDetails_ButtonRecapLike))
        waitUntil { net.backend.trackerSessions.single().recap?.liked == true }
        // Chosen on the screen once the saved session is read back.
        waitUntil { nodes(root).any { n -> n.config.getOrNull(SemanticsProperties.Selected) == true &&
            ComposeTestSupport.allNodes(n).any { s(R.string.SessionTrackerSessionDetails_ButtonRecapLike) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } } }
        // A second tap on like clears it, leaving liked null on the server.
        tap(s(R.string.SessionTrackerSessionDetails_ButtonRecapLike))
        waitUntil { net.backend.trackerSessions.single().recap?.liked == null }
    }

    @Test
    fun withoutTheEntitlementARecapIsRefusedForThePaywall() {
        // Customer info is not set here, so the entitlement is absent and the paywall pitch shows
        // instead of a recap.
        withSetting()
        serverSession("cash", 1, 100, 250)
        openTracker()
        tap("EUR 150")
        tap(s(R.string.SessionTrackerSessionDetails_ButtonGenerateRecap))
        waitFor(s(R.string.Paywall_PitchSessionTrackerAI))
        assertEquals(null, net.backend.trackerSessions.single().recap)
    }

    @Test
    fun aLiveSessionsNotesAreAddedFromItsDetailsSheet() {
        withSetting()
        // live sends is_live, which gives the details sheet its add-notes action.
        serverSession("cash", 1, 100, 250, live = true)
        openTracker()
        tap("EUR 150")
        tap(s(R.string.SessionTrackerSessionDetails_LiveAddNotesTitle))
        // The sheet's field shows its placeholder beside it; it is the screen's one text field.
        waitFor(s(R.string.SessionTrackerSessionDetails_LiveAddNotesPlaceholder))
        // single throws unless exactly one text field is on screen.
        nodes(root).single { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Tight table"))
        tap(s(R.string.SessionTrackerSessionDetails_LiveAddNotesConfirm))
        waitUntil { net.backend.trackerSessions.single().notes == "Tight table" }
        // After saving, the notes show on the details as well as on the server.
        waitFor("Tight table")
    }
}
