/*
 * Runs a supplied export request, saves a successful body to a file through the view model and
 * sends that file on exportEvents; every path ends loading, and failures report either a generic
 * or a formatted error.
 */
package app.sessiontracker2

import app.media.AnalyticsHolder
import com.zalnemex.pokerx.R
import app.format.FormatUtil
import app.logging.AppLogger
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

class ExportCsvCoroutine(val viewModel: SessionTrackerViewModel2) {
	suspend fun exportCsv(call: suspend () -> Response<ResponseBody>) {
		val context = viewModel.context
		try {
			val response = call()
			val body: ResponseBody? = response.body()
			if (response.isSuccessful && body != null) {
				val cd = response.headers()["Content-Disposition"]
				// From attachment; filename="s.csv" the 10 characters of filename=" are skipped
				// and s.csv is read up to the closing quote, while an unquoted name gives null.
				// File(...).name drops any directory part, and a blank, "." or ".." name falls
				// back to export.csv.
				val filename = cd?.let { header ->
					val startIndex = header.indexOf("filename=\"")
					if (startIndex >= 0) {
						val endIndex = header.indexOf('\"', startIndex + 10)
						if (endIndex >= 0) header.substring(startIndex + 10, endIndex) else null
					} else {
						null
					}
				}?.let { File(it).name }
					?.takeIf { it.isNotBlank() && it != "." && it != ".." }
					?: "export.csv"
				val file: File = viewModel.exportCsv(body.bytes(), filename)
				viewModel.stopLoading()
				AnalyticsHolder.analytics.logEvent("sessions_exported", null)
				viewModel.exportEvents.trySend(ExportEvent(file, context.getString(R.string.SessionTracker_SettingsExportShareMessage)))
			} else {
				viewModel.stopLoading()
				viewModel.errorChannel.trySend(context.getString(R.string.Error_Generic))
			}
		} catch (e: Exception) {
			AppLogger.d(e, "[SessionTrackerViewModel] exportCSV failed")
			viewModel.stopLoading()
			val message = FormatUtil.getErrorMessage(context, e)
			viewModel.postError(message)
		}
	}
}
