/*
 * Holds the text fields of a stake entry form and the list of recently used stakes for one screen.
 * Construction first loads the saved stakes from preferences. The three text flows are then
 * combined into isValid, which reruns the stake rules whenever any field changes. Callers write
 * the fields through the mutable aliases at the end of the class.
 */
package app.welrobex.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.database.PreferencesManager
import app.logging.AppLogger
import com.zalnemex.pokerx.data.model.WelroBexStake
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.builtins.ListSerializer

class WelroBexViewModel3(
    private val prefs: PreferencesManager
) : ViewModel() {

    private val _stakes = MutableStateFlow<List<WelroBexStake>>(emptyList())
    val stakes: StateFlow<List<WelroBexStake>> = _stakes

    private val _smallBlind = MutableStateFlow("")
    val smallBlind: StateFlow<String> = _smallBlind

    private val _bigBlind = MutableStateFlow("")
    val bigBlind: StateFlow<String> = _bigBlind

    private val _straddle = MutableStateFlow("")
    val straddle: StateFlow<String> = _straddle

    private val maxRecentStakes = 5

    init {
        loadStakes()
    }

    /**
     * Eagerly starts collecting in viewModelScope at construction, so the value follows the fields
     * even with no collectors, and it reads false until the first combined result arrives.
     */
    val isValid: StateFlow<Boolean> = combine(
        smallBlind,
        bigBlind,
        straddle
    ) { sb, bb, a ->
        isValidStakes(sb, bb, a)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )

    // Restores the recently used stakes stored in preferences, if any can be decoded.
    private fun loadStakes() {
        // A missing key gives null, which leaves stakes at its initial empty list.
        val stored = prefs.prefs.getString("hand_recorder_recent_stakes", null)
        val list: List<WelroBexStake>? = if (stored != null) {
            try {
                prefs.json.decodeFromString(ListSerializer(WelroBexStake.serializer()), stored)
            } catch (e: Exception) {
                // A stored value that cannot be decoded is logged and dropped, so the list stays
                // empty and construction does not fail.
                AppLogger.e(e, "[PreferencesManager] Failed to decode object for key: %s", "hand_recorder_recent_stakes")
                null
            }
        } else {
            null
        }
        if (list != null) {
            _stakes.value = list
        }
    }

    /* ---------------- VALIDATION ---------------- */

    private fun isValidStakes(
        smallBlind: String,
        bigBlind: String,
        straddle: String
    ): Boolean {

        // Trimming lets padded input such as " 2 " pass.
        val sb = smallBlind.trim()
        val bb = bigBlind.trim()
        val a = straddle.trim()

        // The straddle is optional: blank passes, but any text present must be a positive integer.
        if (!isPositiveInt(sb)) return false
        if (!isPositiveInt(bb)) return false
        if (a.isNotEmpty() && !isPositiveInt(a)) return false

        val sbInt = sb.toIntOrNull() ?: return false
        val bbInt = bb.toIntOrNull() ?: return false

        if (sbInt < 1) return false
        // A big blind of 1 fails even with a small blind of 1, and the next check rejects a big
        // blind below the small blind, so sb 5 with bb 3 fails.
        if (bbInt < 2) return false
        if (bbInt < sbInt) return false

        if (a.isNotEmpty()) {
            val aInt = a.toIntOrNull() ?: return false
            // The straddle must be at least the big blind, e.g. sb 1, bb 2, straddle 1 fails,
            // straddle 2 passes.
            if (aInt < bbInt) return false
        }

        return true
    }

    private fun isPositiveInt(value: String): Boolean {
        if (value.isEmpty()) return false
        // Text beyond the Int range, such as 9999999999, parses to null and fails.
        val intVal = value.toIntOrNull() ?: return false
        return intVal > 0
    }

    // The names FormSetterFunction and LambdaDispatch use for the same state
    val smallBlindInput get() = _smallBlind
    val bigBlindInput get() = _bigBlind
    val straddleInput get() = _straddle
    val smallBlindText get() = _smallBlind
    val bigBlindText get() = _bigBlind
    val straddleText get() = _straddle
    /**
     * Returns the same MutableStateFlow that backs stakes, so a write here shows up in stakes.
     */
    val recentStakes get() = _stakes
    val preferences get() = prefs
}
