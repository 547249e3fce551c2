package app.tournament.ui

import app.core.AppleMapKitTokenManager
import app.database.PreferencesManager
import app.welvaro.EventStatus
import app.welvaro.ItemParam
import backend.AppNetwork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tournaments list filters restored from the preferences the filter sheet writes. */
@RunWith(RobolectricTestRunner::class)
class TournamentListViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    private val prefs = PreferencesManager(context, net.json)

    @After fun stop() = net.backend.stop()

    @Test
    fun savedFiltersAreRestoredAndUnknownKeysFallBackToDefaults() {
        prefs.prefs.edit().putString("tournaments_filters_distance", "nearby")
            .putString("tournaments_filters_status", "finished").putString("tournaments_filters_country", "FR").commit()
        val vm = TournamentListViewModel(context, net.api, prefs, AppleMapKitTokenManager(net.api))
        assertEquals(TournamentFilters(ItemParam.REGION_NEARBY, EventStatus.FINISHED, "FR", null), vm.filters.value)

        prefs.prefs.edit().putString("tournaments_filters_distance", "moon").remove("tournaments_filters_status")
            .remove("tournaments_filters_country").commit()
        assertEquals(TournamentFilters(ItemParam.REGION_WORLD, EventStatus.COMING, "", null), vm.loadSavedFilters())
    }
}
