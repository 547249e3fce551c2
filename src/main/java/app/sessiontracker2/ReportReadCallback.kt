package app.sessiontracker2

import com.zalnemex.pokerx.data.model.SessionTrackerReportReadModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Sets the report's read flag to the value chosen by [mode]; choosing the value it already has clears it.
 */
class ReportReadCallback(val mode: Int, val viewModel: SessionTrackerViewModel2, val model: SessionTrackerReportReadModel) : () -> Unit {
	override fun invoke() {
		val s = model.id
		val positive = model.read
		// Mode 0 targets unread (false); any other mode targets read (true).
		val unread = if (mode == 0) false else true
		// If the report already has the target value, null is saved instead, clearing it; e.g.
		// read=true with mode 1 saves null.
		val readVal = if (positive == unread) null else unread
		viewModel.showFirstTimeSetup()
		viewModel.viewModelScope.launch {
			viewModel.saveReportRead(s, readVal)
		}
	}
}
