package app.ui2

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.repository.SessionTrackerCurrencyRepository
import app.repository.SessionTrackerLocationRepository
import app.repository.SessionTrackerSessionRepository
import app.repository.SessionTrackerStakeRepository
import app.repository.SessionTrackerTournamentRepository

/**
 * View model of the tools screen (ToolsScreen), built by Hilt with the session tracker's
 * repositories; no caller reads them yet.
 */
@HiltViewModel
class ToolsViewModel @Inject constructor(
    private val sessionRepository: SessionTrackerSessionRepository,
    private val currencyRepository: SessionTrackerCurrencyRepository,
    private val locationRepository: SessionTrackerLocationRepository,
    private val tournamentRepository: SessionTrackerTournamentRepository,
    private val stakeRepository: SessionTrackerStakeRepository,
) : ViewModel()
