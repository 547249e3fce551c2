/*
 * Builds each object of the app's dependency graph on demand: get() switches on the index fixed at
 * construction and builds or fetches the one object that index stands for. Dependencies come from
 * the enclosing component's other numbered providers, cast to the expected type. Objects chain:
 * the Json settings (case 1) feed preferences (0), and the HTTP client (8) carries header and
 * token-refresh interceptors (9). Retrofit (7) wraps that client, and the API service (6) is
 * generated from Retrofit. The Room database (4) yields each DAO, which a repository in the case
 * just before it wraps. An unknown index throws AssertionError.
 */
package app.di

import androidx.room.Room
import com.zalnemex.pokerx.data.local.PokerXDatabase
import com.zalnemex.pokerx.data.network.ApiService
import app.sessionstats.SessionReportBuilder
import app.sessionstats.SessionSummaryBuilder
import app.sessionstats.SessionTrackerChartGenerator
import app.sessionstats.SessionTrackerReportGenerator
import app.core.AppReviewConfig
import app.core.AppReviewManager
import app.core.AppleMapKitTokenManager
import app.core.AuthenticationManager
import app.core.ChatRepository
import app.core.MediaUploader
import app.core.MediaUploader2
import app.core.SubscriptionManager
import app.core.SubscriptionRepository
import app.core.UserMetricManager
import hm.HeaderInterceptor
import app.database.AppCacheDao
import app.dispatch2.DispatchLambda
import app.dispatch3.PendingSessionDao
import app.dispatch3.ReplayQueueDao
import app.dispatch3.ReportReadDao
import app.dispatch3.SessionChartStore
import app.dispatch3.SessionDao
import app.dispatch3.SessionLiveStore
import app.dispatch3.SessionRecapStore
import app.dispatch3.SessionReportStore
import app.dispatch3.SyncStateDao
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import app.database.PreferencesManager
import app.database.SecurePrefsManager
import app.api.ApiClient
import app.auth3.TokenRefreshInterceptor
import app.cache.AppCacheRepository
import app.repository.SessionTrackerChartRepository
import app.repository.SessionTrackerCurrencyRepository
import app.repository.SessionTrackerLocationRepository
import app.repository.SessionTrackerReportReadRepository
import app.repository.SessionTrackerReportRepository
import app.repository.SessionTrackerSessionRepository
import app.repository.SessionTrackerSettingRepository
import app.repository.SessionTrackerStakeRepository
import app.repository.SessionTrackerTournamentRepository
import java.util.Objects

/**
 * scope supplies the module context and the sibling providers, and index picks the case in get();
 * because get() returns Any, a provider built with the wrong index only fails at the caller's
 * cast.
 */
class DependencyProvider(
    val scope: AppComponent,
    val index: Int,
) : hk.c_2<Any> {

    /**
     * Each cast assumes the sibling provider at that number was built with the matching index, so
     * renumbering a case means updating every cast that reads it.
     */
    override fun get(): Any? {
        with(scope) {
            return when (index) {
                // Depends on the case 1 Json settings, so case 1 must not in turn need case 0.
                0 -> PreferencesManager(module.context, serviceProvider1.get() as Json)
                // Unknown keys are ignored, non-strict input is accepted, default values are
                // written, and null properties are left out on encode; the same settings reach
                // preferences, the token interceptor, the cache repository and Retrofit's
                // converter.
                1 -> Json { ignoreUnknownKeys = true; isLenient = true; encodeDefaults = true; explicitNulls = false }
                // Building this pulls in ChatRepository, UserMetricManager and
                // SubscriptionManager, each of which also needs case 0 and the case 11 scope, so
                // most of the core graph is created here.
                2 -> AuthenticationManager(
                    context = module.context,
                    preferences = serviceProvider0.get() as PreferencesManager,
                    tokenStore = serviceProvider3.get() as SecurePrefsManager,
                    database = serviceProvider4.get() as PokerXDatabase,
                    sessionListener = lazyProvider5.get() as ChatRepository,
                    metricsTracker = serviceProvider10.get() as UserMetricManager,
                    subscriptionManager = serviceProvider12.get() as SubscriptionManager,
                    scope = serviceProvider11.get() as CoroutineScope,
                )
                3 -> SecurePrefsManager(module.context)
                // Every DAO case below reads this database through serviceProvider4; Room's
                // build() does not open the file, which happens on the first query.
                4 -> Room.databaseBuilder(module.context, PokerXDatabase::class.java, "pokerx.db").build()
                5 -> ChatRepository(
                    context = module.context,
                    apiService = lazyProvider6.get() as ApiService,
                    scope = serviceProvider11.get() as CoroutineScope,
                    pushRepository = serviceProvider0.get() as PreferencesManager,
                )
                // Retrofit generates the ApiService implementation from the interface, so every
                // call goes through case 7's base URL, client and converter.
                6 -> (serviceProvider7.get() as Retrofit).create(ApiService::class.java)
                7 -> {
                    val okHttpClient = serviceProvider8.get() as OkHttpClient
                    val apiClient = serviceProvider1.get() as Json
                    val builder = Retrofit.Builder()
                        .baseUrl(System.getProperty("pokerx.backend.url") ?: "https://api.cardroom.example")
                        .client(okHttpClient)
                    // Request and response bodies are converted with the case 1 Json settings
                    // under the application/json media type.
                    val mediaType = "application/json".toMediaType()
                    val serializer = apiClient.asConverterFactory(mediaType)
                    builder.addConverterFactory(serializer).build()
                }
                8 -> {
                    val securePrefsManager = serviceProvider3.get() as SecurePrefsManager
                    val tokenRefreshInterceptor = serviceProvider9.get() as TokenRefreshInterceptor
                    val builder = OkHttpClient.Builder()
                    val headerInterceptor = HeaderInterceptor(securePrefsManager)
                    val interceptors = builder.interceptors()
                    // Application interceptors run in the order added, so HeaderInterceptor
                    // handles each request before TokenRefreshInterceptor sees it.
                    interceptors.add(headerInterceptor)
                    interceptors.add(tokenRefreshInterceptor)
                    // 45 s to connect and 60 s each for reads and writes, all above OkHttp's 10 s
                    // defaults.
                    builder.connectTimeout(45L, TimeUnit.SECONDS)
                    builder.readTimeout(60L, TimeUnit.SECONDS)
                    builder.writeTimeout(60L, TimeUnit.SECONDS)
                    builder.build()
                }
                9 -> {
                    val securePrefsManager = serviceProvider3.get() as SecurePrefsManager
                    val apiClient = serviceProvider1.get() as Json
                    // The AuthenticationManager provider (lazyProvider2) is wrapped rather than
                    // called; its get() runs only inside onLogout. Calling it here would build
                    // case 2, whose dependencies lead through ApiService and Retrofit back to the
                    // HTTP client that holds this interceptor.
                    val delegateLazy = hk.b(Objects.requireNonNull(lazyProvider2))
                    val userMetricProvider = serviceProvider10
                    // serviceProvider10 is reused unchanged when it already has the wrapper's
                    // type, otherwise wrapped; either way UserMetricManager is not built here,
                    // since it too needs ApiService and would loop back to this case.
                    val userMetricManagerLazy = if (userMetricProvider is hk.b<*>) {
                        userMetricProvider
                    } else {
                        hk.b(Objects.requireNonNull(userMetricProvider))
                    }
                    // Token storage comes from case 3 and the Json settings from case 1; onLogout
                    // resolves AuthenticationManager only when invoked and sets its logged-in
                    // state to false.
                    TokenRefreshInterceptor(
                        secureStorage = securePrefsManager,
                        sessionStore = apiClient,
                        // The login callback, case 27 (the else) of the merged DispatchLambda.
                        onRefreshed = DispatchLambda(27, delegateLazy, userMetricManagerLazy),
                        onLogout = { (delegateLazy.get() as AuthenticationManager).updateLoggedIn(false) },
                    )
                }
                // Reads ApiService and ChatRepository through the lazy providers, as case 2 does,
                // and shares the case 11 scope.
                10 -> UserMetricManager(
                    lazyProvider6.get() as ApiService,
                    serviceProvider0.get() as PreferencesManager,
                    lazyProvider5.get() as ChatRepository,
                    serviceProvider11.get() as CoroutineScope,
                )
                // SupervisorJob keeps one failed child coroutine from cancelling the scope or its
                // siblings, and Dispatchers.Default runs the work off the main thread; nothing
                // here cancels the scope.
                11 -> CoroutineScope(
                    SupervisorJob() + Dispatchers.Default,
                )
                12 -> SubscriptionManager(
                    module.context,
                    lazyProvider6.get() as ApiService,
                    serviceProvider11.get() as CoroutineScope,
                    serviceProvider0.get() as PreferencesManager,
                )
                13 -> AppCacheRepository(
                    dao = serviceProvider14.get() as AppCacheDao,
                    apiClient = serviceProvider1.get() as Json,
                )
                // Every DAO case follows the same three steps: fetch the DAO from the case 4
                // database, pass it to ne.v8_2.a, then return it.
                14 -> {
                    val appCacheDao = (serviceProvider4.get() as PokerXDatabase).appCacheDao()
                    ne.v8_2.a(appCacheDao)
                    appCacheDao
                }
                15 -> MediaUploader2(
                    module.context,
                    lazyProvider6.get() as ApiService,
                )
                16 -> MediaUploader(
                    module.context,
                    serviceProvider1.get() as Json,
                )
                17 -> SubscriptionRepository(api = lazyProvider6.get() as ApiService)
                // Receives the interceptor from case 9, the same one the Retrofit client in case 8
                // uses, together with the secure prefs and the Json settings.
                18 -> ApiClient(
                    securePrefsManager = serviceProvider3.get() as SecurePrefsManager,
                    tokenRefreshInterceptor = serviceProvider9.get() as TokenRefreshInterceptor,
                    apiClient = serviceProvider1.get() as Json,
                )
                // Each tracker repository wraps the DAO built by the case right after it; the type
                // in each cast must match what that database accessor returns, or get() throws
                // ClassCastException at run time.
                19 -> SessionTrackerSessionRepository(serviceProvider20.get() as SessionDao)
                20 -> {
                    val sessionDao = (serviceProvider4.get() as PokerXDatabase).sessionDao()
                    ne.v8_2.a(sessionDao)
                    sessionDao
                }
                21 -> SessionTrackerCurrencyRepository(serviceProvider22.get() as SessionReportStore)
                22 -> {
                    val currencyDao = (serviceProvider4.get() as PokerXDatabase).currencyDao()
                    ne.v8_2.a(currencyDao)
                    currencyDao
                }
                23 -> SessionTrackerLocationRepository(serviceProvider24.get() as SessionRecapStore)
                24 -> {
                    val locationDao = (serviceProvider4.get() as PokerXDatabase).locationDao()
                    ne.v8_2.a(locationDao)
                    locationDao
                }
                25 -> SessionTrackerTournamentRepository(serviceProvider26.get() as SyncStateDao)
                26 -> {
                    val reportReadDao = (serviceProvider4.get() as PokerXDatabase).tournamentDao()
                    ne.v8_2.a(reportReadDao)
                    reportReadDao
                }
                27 -> SessionTrackerStakeRepository(serviceProvider28.get() as ReplayQueueDao)
                28 -> {
                    val chartDao = (serviceProvider4.get() as PokerXDatabase).stakeDao()
                    ne.v8_2.a(chartDao)
                    chartDao
                }
                29 -> SessionTrackerSettingRepository(serviceProvider30.get() as PendingSessionDao)
                30 -> {
                    val settingDao = (serviceProvider4.get() as PokerXDatabase).settingDao()
                    ne.v8_2.a(settingDao)
                    settingDao
                }
                // Combines the session repository (19) and preferences (0) with the review config
                // built in case 32.
                31 -> AppReviewManager(
                    sessionRepository = serviceProvider19.get() as SessionTrackerSessionRepository,
                    preferences = serviceProvider0.get() as PreferencesManager,
                    launcher = serviceProvider32.get() as AppReviewConfig,
                )
                32 -> AppReviewConfig()
                // The summary, report and chart builders below take the same repositories in
                // differing orders, and the arguments are positional, so each list must match its
                // constructor exactly.
                33 -> SessionSummaryBuilder(
                    serviceProvider0.get() as PreferencesManager,
                    serviceProvider29.get() as SessionTrackerSettingRepository,
                    serviceProvider21.get() as SessionTrackerCurrencyRepository,
                    serviceProvider19.get() as SessionTrackerSessionRepository,
                    serviceProvider23.get() as SessionTrackerLocationRepository,
                    serviceProvider27.get() as SessionTrackerStakeRepository,
                    serviceProvider25.get() as SessionTrackerTournamentRepository,
                )
                // Unlike case 33, this takes the Json settings and the tournament repository (25)
                // but not preferences or the settings repository (29).
                34 -> SessionTrackerReportGenerator(
                    module.context,
                    serviceProvider1.get() as Json,
                    serviceProvider21.get() as SessionTrackerCurrencyRepository,
                    serviceProvider19.get() as SessionTrackerSessionRepository,
                    serviceProvider23.get() as SessionTrackerLocationRepository,
                    serviceProvider27.get() as SessionTrackerStakeRepository,
                    serviceProvider25.get() as SessionTrackerTournamentRepository,
                )
                // Passes the stake repository (27) before the location repository (23), the
                // reverse of case 34's order.
                35 -> SessionTrackerChartGenerator(
                    module.context,
                    serviceProvider1.get() as Json,
                    serviceProvider21.get() as SessionTrackerCurrencyRepository,
                    serviceProvider19.get() as SessionTrackerSessionRepository,
                    serviceProvider27.get() as SessionTrackerStakeRepository,
                    serviceProvider23.get() as SessionTrackerLocationRepository,
                )
                // The only builder that uses the report-read repository (37), and it takes no
                // tournament repository.
                36 -> SessionReportBuilder(
                    module.context,
                    serviceProvider0.get() as PreferencesManager,
                    serviceProvider29.get() as SessionTrackerSettingRepository,
                    serviceProvider21.get() as SessionTrackerCurrencyRepository,
                    serviceProvider19.get() as SessionTrackerSessionRepository,
                    serviceProvider23.get() as SessionTrackerLocationRepository,
                    serviceProvider27.get() as SessionTrackerStakeRepository,
                    serviceProvider37.get() as SessionTrackerReportReadRepository,
                )
                37 -> SessionTrackerReportReadRepository(serviceProvider38.get() as ReportReadDao)
                38 -> {
                    val reportDao = (serviceProvider4.get() as PokerXDatabase).reportReadDao()
                    ne.v8_2.a(reportDao)
                    reportDao
                }
                39 -> SessionTrackerReportRepository(serviceProvider40.get() as SessionLiveStore)
                40 -> {
                    val tournamentDao = (serviceProvider4.get() as PokerXDatabase).reportDao()
                    ne.v8_2.a(tournamentDao)
                    tournamentDao
                }
                41 -> SessionTrackerChartRepository(serviceProvider42.get() as SessionChartStore)
                42 -> {
                    val stakeDao = (serviceProvider4.get() as PokerXDatabase).chartDao()
                    ne.v8_2.a(stakeDao)
                    stakeDao
                }
                // The highest index handled; any other value, negative ones included, reaches else
                // and throws AssertionError carrying the index.
                43 -> AppleMapKitTokenManager(api = lazyProvider6.get() as ApiService)
                else -> throw AssertionError(index)
            }
        }
    }
}
